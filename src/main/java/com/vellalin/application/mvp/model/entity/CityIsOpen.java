/*
 * Holds a city-open response: a code, a message and a list of entries, each with a city name and
 * the int field opend. No setter or constructor assigns these fields, so they keep Java defaults
 * (0 and null) unless filled by reflection.
 */
package com.vellalin.application.mvp.model.entity;

import java.util.List;

/**
 * Answer of /api/city/{name}: one entry per matching city, with its opened flag.
 */
public class CityIsOpen {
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
        private String city;
        private int opend;

        public String getCity() {
            return city;
        }

        public int getOpend() {
            return opend;
        }
    }
}
