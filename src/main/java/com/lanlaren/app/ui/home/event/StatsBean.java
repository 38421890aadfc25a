/*
 * Event data holding a string key and a string value, both set together.
 */
package com.lanlaren.app.ui.home.event;

/**
 * 埋点事件的数据类
 */
public class StatsBean {
    public String key;
    public String value;

    public StatsBean(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
