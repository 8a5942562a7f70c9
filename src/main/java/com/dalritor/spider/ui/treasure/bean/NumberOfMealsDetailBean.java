/*
 * Holds a store's dish data in three lists under DataBean: typeFoodList and featuresList share the
 * dish type TypeFoodListBean, while foodTypeList holds the categories. Dishes link to a category
 * only through foodType, an int that nothing here checks against FoodTypeListBean ids.
 * TypeFoodListBean alone implements Parcelable, writing and reading its seven fields in one fixed
 * order so a dish, its count included, survives being passed between components.
 */
package com.dalritor.spider.ui.treasure.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalritor.spider.bean.BaseBean;

import java.util.List;

/**
 * The dishes of a store (noWorries/getFeaturesList): featured dishes, dish types and the dishes of one type.
 */
public class NumberOfMealsDetailBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<TypeFoodListBean> typeFoodList;
        private List<TypeFoodListBean> featuresList;
        private List<FoodTypeListBean> foodTypeList;

        public List<TypeFoodListBean> getTypeFoodList() {
            return typeFoodList;
        }

        public void setTypeFoodList(List<TypeFoodListBean> typeFoodList) {
            this.typeFoodList = typeFoodList;
        }

        public List<TypeFoodListBean> getFeaturesList() {
            return featuresList;
        }

        public void setFeaturesList(List<TypeFoodListBean> featuresList) {
            this.featuresList = featuresList;
        }

        public List<FoodTypeListBean> getFoodTypeList() {
            return foodTypeList;
        }

        public void setFoodTypeList(List<FoodTypeListBean> foodTypeList) {
            this.foodTypeList = foodTypeList;
        }

        public static class FoodTypeListBean {

            private int id;
            private String typeName;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }
        }

        /**
         * A dish; count is how many the user picked. Parcelable: the picked dishes go to the bill as an extra.
         */
        public static class TypeFoodListBean implements Parcelable {

            private int foodId;
            private int foodType;
            private String foodName;
            private double price;
            /**
             * count starts at 0 from the no-arg constructor and is written to and read from the
             * Parcel like every other field, so the picked quantity is kept across the hand-off.
             */
            private int count;
            private String url;
            private String description;

            /**
             * Lets the bean be built empty and filled through setters; every field keeps its
             * default until set.
             */
            public TypeFoodListBean() {
            }

            /**
             * Reads the fields in exactly the order writeToParcel writes them (int, int, String,
             * double, int, String, String); a Parcel carries no field names, so swapping two reads
             * or adding a field on one side only would shift every later value into the wrong
             * field.
             */
            protected TypeFoodListBean(Parcel in) {
                foodId = in.readInt();
                foodType = in.readInt();
                foodName = in.readString();
                price = in.readDouble();
                count = in.readInt();
                url = in.readString();
                description = in.readString();
            }

            /**
             * Any new field must be written here and read in the constructor at the same position;
             * readString returns null for a null written by writeString, so null Strings survive
             * the round trip.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(foodId);
                dest.writeInt(foodType);
                dest.writeString(foodName);
                dest.writeDouble(price);
                dest.writeInt(count);
                dest.writeString(url);
                dest.writeString(description);
            }

            /**
             * 0 because no field holds a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The Parcelable framework finds this by the exact name CREATOR to rebuild instances;
             * the bare name Creator resolves to Parcelable.Creator because the class implements
             * Parcelable.
             */
            public static final Creator<TypeFoodListBean> CREATOR = new Creator<TypeFoodListBean>() {
                @Override
                public TypeFoodListBean createFromParcel(Parcel in) {
                    return new TypeFoodListBean(in);
                }

                // Returns an array of the given size with every slot null; the caller fills it.
                @Override
                public TypeFoodListBean[] newArray(int size) {
                    return new TypeFoodListBean[size];
                }
            };

            public int getFoodId() {
                return foodId;
            }

            public void setFoodId(int foodId) {
                this.foodId = foodId;
            }

            public int getFoodType() {
                return foodType;
            }

            public void setFoodType(int foodType) {
                this.foodType = foodType;
            }

            public String getFoodName() {
                return foodName;
            }

            public void setFoodName(String foodName) {
                this.foodName = foodName;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }
        }
    }
}
