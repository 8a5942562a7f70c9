/*
 * Carries an id, a food type and a refresh flag. Each setter returns this, so calls chain, as in
 * new NumberOfMealsEventBean().setId(3).setFoodType(1).setRefreshFeatures(true). Fields that are
 * never set read as 0 and false.
 */
package com.dalritor.spider.ui.treasure.bean;

public class NumberOfMealsEventBean {
    private int id;
    private int foodType;
    private boolean refreshFeatures;

    public int getId() {
        return id;
    }

    public NumberOfMealsEventBean setId(int id) {
        this.id = id;
        return this;
    }

    public int getFoodType() {
        return foodType;
    }

    public NumberOfMealsEventBean setFoodType(int foodType) {
        this.foodType = foodType;
        return this;
    }

    public boolean isRefreshFeatures() {
        return refreshFeatures;
    }

    public NumberOfMealsEventBean setRefreshFeatures(boolean refreshFeatures) {
        this.refreshFeatures = refreshFeatures;
        return this;
    }
}
