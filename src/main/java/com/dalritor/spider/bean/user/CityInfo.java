/*
 * Region tree that does not extend BaseBean, so it has no code or msg. Reaching one area name
 * takes three indexes, e.g. getProvinces().get(0).getCity().get(2).getArea().get(1); each list can
 * be null and each index must be below its list's size.
 */
package com.dalritor.spider.bean.user;

import java.util.List;

/**
 * The region tree of the address picker: province, then city, then area names
 * ({"provinces":[{"name":..,"city":[{"name":..,"area":[..]}]}]}).
 */
public class CityInfo {

    private List<ProvincesBean> provinces;

    public List<ProvincesBean> getProvinces() {
        return provinces;
    }

    public void setProvinces(List<ProvincesBean> provinces) {
        this.provinces = provinces;
    }

    public static class ProvincesBean {
        private String name;
        private List<CityBean> city;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<CityBean> getCity() {
            return city;
        }

        public void setCity(List<CityBean> city) {
            this.city = city;
        }

        public static class CityBean {
            private String name;
            /**
             * Areas are plain strings rather than beans, so the tree ends here with names that
             * have no children.
             */
            private List<String> area;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<String> getArea() {
                return area;
            }

            public void setArea(List<String> area) {
                this.area = area;
            }
        }
    }
}
