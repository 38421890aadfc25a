/*
 * One answer record with a name, a numeric record type, a TTL and data, plus getters and a TTL
 * setter so callers can change the lifetime.
 */
package com.almenix.gp.model;

@JsonBean
public class DomainBean {

    public String name;
    public int type;
    public long TTL;
    public String data;

    public String getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public long getTTL() {
        return TTL;
    }

    public int getType() {
        return type;
    }

    public void setTTL(long TTL) {
        this.TTL = TTL;
    }
}
