/*
 * Plain @JsonBean holder of public string fields: app version values, two tokens and device model,
 * name and version.
 */
package com.lanlaren.app.model.push;

import com.lanlaren.app.model.JsonBean;

@JsonBean
public class PushParams {

    public String appVersionName;
    public String appVersion;
    public String alitoken;
    public String token;
    public String deviceModel;
    public String deviceName;
    public String deviceVersion;

}
