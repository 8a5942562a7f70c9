/*
 * Describes one dish record. It does not extend BaseBean, and every field is a String, including
 * the count and the price.
 */
package com.dalritor.spider.ui.treasure.bean;

/**
 * One dish of the order, sent as JSON in dishesJson.
 */
public class TakeOrderMenuBean {

    private String foodId;
    private String foodName;
    /**
     * A count kept as a String, so totals need parsing. For example, "2" + "3" gives "23", while
     * Integer.parseInt on each gives 2 + 3 = 5.
     */
    private String foodNum;
    private String description;
    /**
     * price and foodType are Strings as well. No field is required or checked, so an unset one
     * stays null.
     */
    private String price;
    private String foodType;

    public String getFoodId() {
        return foodId;
    }

    public void setFoodId(String foodId) {
        this.foodId = foodId;
    }

    public String getFoodName() {
        return foodName;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }

    public String getFoodNum() {
        return foodNum;
    }

    public void setFoodNum(String foodNum) {
        this.foodNum = foodNum;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFoodType() {
        return foodType;
    }

    public void setFoodType(String foodType) {
        this.foodType = foodType;
    }
}
