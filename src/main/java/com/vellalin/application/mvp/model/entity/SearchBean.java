/*
 * Holds a search response: code, message and rows with a name and a type. Only name can be set
 * from code. type starts as "" and has no setter, so a row made with new keeps "".
 */
package com.vellalin.application.mvp.model.entity;

import java.util.List;

/**
 * Answer of /api/search. Rows made by the app itself (search history) keep the type "".
 */
public class SearchBean {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String type = "";

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }
    }
}
