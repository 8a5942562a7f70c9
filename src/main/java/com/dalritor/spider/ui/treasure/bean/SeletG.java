package com.dalritor.spider.ui.treasure.bean;

import java.util.List;

/**
 * One spec group of a product (e.g. colour) with its values, as the spec dialog shows them.
 */
public class SeletG {

    private String name;
    private List<Values> values;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Values> getValues() {
        return values;
    }

    public void setValues(List<Values> values) {
        this.values = values;
    }

    public static class Values {
        private String name;
        private boolean select;
        /** No value is ruled out by another group's choice yet. */
        private boolean canSelect = true;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public boolean isCanSelect() {
            return canSelect;
        }
    }
}
