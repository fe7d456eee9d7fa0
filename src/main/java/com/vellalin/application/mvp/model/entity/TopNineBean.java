/*
 * Holds a top-nine response: code, message and a plain list of names. toString prints all three
 * for logging, with the message in single quotes and the list in List's own format.
 */
package com.vellalin.application.mvp.model.entity;

import java.util.List;

/**
 * Answer of /api/topNine/{name}: the names most searched in that city.
 */
public class TopNineBean {
    private int code;
    private String message;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getData() {
        return data;
    }

    @Override
    public String toString() {
        return "TopNineBean{code=" + code + ", message='" + message + "', data=" + data + "}";
    }
}
