/*
 * Holds one permission request: its listener and request code, the permissions still to ask with
 * their parallel messages and titles, and a map from each originally requested permission to its
 * result. The map is filled with -1 at construction and updated as permissions are found granted
 * or answered. getPermissionKeys and getGrantResultValues turn it back into the two arrays the
 * listener receives.
 */
package com.lanlaren.app.permission;

import java.util.HashMap;
import java.util.Map;

public class PermissionRequestInfo {
    public PermissionCheckHelper.PermissionCallbackListener listener;//申请权限回调接口
    public String[] permissions;
    public String[] messages;
    public String[] titles;
    public int requestCode;
    /**
     * Set once in initGrantMap and never changed, so it stays the original permission count after
     * setPermissions narrows the array.
     */
    public int count=0;
    /**
     * Values follow PackageManager results: 0 means granted, and -1 means denied or not yet
     * answered.
     */
    public Map<String, Integer> grantResults;

    public PermissionRequestInfo(PermissionCheckHelper.PermissionCallbackListener listener, int requestCode, String[] permissions, String[] messages, String[] titles) {
        this.listener = listener;
        this.requestCode = requestCode;
        this.permissions = permissions;
        this.messages = messages;
        this.titles=titles;
        initGrantMap();
    }

    public PermissionCheckHelper.PermissionCallbackListener getListener() {
        return listener;
    }

    public String[] getMessages() {
        return messages;
    }

    public String[] getTitles(){
        return titles;
    }

    public String[] getPermissions() {
        return permissions;
    }

    public int getCount() {
        return count;
    }

    public Map<String, Integer> getGrantResults() {
        return grantResults;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String[] getPermissionKeys(){
        // This method and getGrantResultValues read the same HashMap, whose keys and values
        // iterate in the same order, so keys[i] matches values[i]; that order is the map's own,
        // not the request order.
        String[] keys = new String[count];
        if (grantResults != null&& count>0) {
            keys =  grantResults.keySet().toArray(new String[count]);
        }
        return keys;
    }

    public int[] getGrantResultValues() {
        // With no permissions count is 0, and both methods return empty arrays.
        int[] values = new int[count];
        if (grantResults != null&& count>0) {
            Integer[] valueArray = grantResults.values().toArray(new Integer[count]);
            for (int i = 0; i < count; i++)
                values[i] = valueArray[i];
        }
        return values;
    }

    public final void initGrantMap(){
        grantResults = new HashMap<>();
        if (permissions == null || permissions.length == 0) return;
        for(String permission: permissions) {
            grantResults.put(permission, -1);
            count++;
            //初始结果设为-1(未授权)
        }
    }

    public void setMessages(String[] messages) {
        this.messages = messages;
    }

    /**
     * Only narrows what is asked next; the grant map and count keep covering the original list.
     */
    public void setPermissions(String[] permissions) {
        this.permissions = permissions;
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }
}
