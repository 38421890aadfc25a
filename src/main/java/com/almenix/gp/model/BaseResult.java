/*
 * Common response envelope with a numeric status code and a message, inherited and printed by the
 * result beans below.
 */
package com.almenix.gp.model;

@JsonBean
public class BaseResult {
    public int code;
    public String msg;

    @Override
    public String toString() {
        return "BaseResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                '}';
    }
}
