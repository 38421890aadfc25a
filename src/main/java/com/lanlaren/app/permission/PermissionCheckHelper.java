/*
 * Runs a single app-wide queue of runtime-permission requests. requestPermissions drops
 * permissions already held, answering the listener at once when nothing is left. enqueue adds the
 * rest to pendingRequests and, when no request is in progress, launches PermissionHandlerActivity.
 * That activity pulls requests one at a time through nextRequest, which re-filters each request
 * and clears requesting when the queue runs dry; reset does the same when the activity is
 * destroyed. The queue and the requesting flag are shared state guarded by lock, and hideCancel is
 * a static flag passed to the activity as an intent extra.
 */
package com.lanlaren.app.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限检查
 */
public class PermissionCheckHelper {
    // 待处理权限请求的FIFO队列
    public List<PermissionRequestInfo> pendingRequests = new ArrayList<>();
    /**
     * Created lazily and without synchronization by the two getters, and the constructor writes
     * the static hideCancel too.
     */
    public static PermissionCheckHelper instance = null;
    // 是否在请求权限
    public boolean requesting = false;
    /**
     * Static, so every getter call overwrites it: getInstance sets it back to false, and only its
     * value at the moment enqueue builds the intent reaches the activity.
     */
    public static boolean hideCancel=false;
    public final Object lock = new Object();

    public PermissionCheckHelper(boolean hide){
        hideCancel=hide;
    }

    /**
     * Always resets hideCancel to false, including when the activity itself calls it, which is why
     * the activity keeps its own copy taken from the intent.
     */
    public static PermissionCheckHelper getInstance() {
        if (instance == null) {
            instance = new PermissionCheckHelper(false);
        }
        hideCancel=false;
        return instance;
    }

    public static PermissionCheckHelper getInstanceWithHideCancel(boolean hide) {
        if (instance == null) {
            instance = new PermissionCheckHelper(hide);
        }
        hideCancel=hide;
        return instance;
    }

    public interface PermissionCallbackListener {
        /**
         * 权限申请的回调
         *
         * @param requestCode   请求码
         * @param permissions   请求的权限
         * @param grantResults  权限请求的结果
         */
        void onPermissionResult(int requestCode, String[] permissions, int[] grantResults);
    }

    /**
     * 判断某权限是否允许
     *
     * @param context    上下文
     * @param permission 权限
     * @return 是否允许
     */
    public static synchronized boolean hasPermission(Context context, String permission) {
        // Null or empty input counts as not granted rather than throwing.
        if (context == null || permission == null || "".equals(permission)) return false;
        int result;
        try {
            result = ContextCompat.checkSelfPermission(context, permission);
        } catch (Exception e) {
            // If the compat check throws, falls back to asking the package manager about this
            // app's own package.
            result = context.getPackageManager().checkPermission(permission, context.getPackageName());
        }
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Builds the all-granted result array, since 0 is PackageManager.PERMISSION_GRANTED; the loop
     * only restates Java's default of 0.
     */
    public final int[] zeroArray(int length) {
        int[] array = new int[length];
        for (int i = 0; i < length; i++) {
            array[i] = 0;
        }
        return array;
    }

    /**
     * 预过滤请求
     */
    public PermissionRequestInfo filterRequest(Context context, PermissionRequestInfo info) {
        String[] srcPermissions = info.getPermissions();
        int length = srcPermissions.length;
        // A single-permission request is either answered in full or passed through untouched, so
        // its arrays are never rewritten.
        if (length == 1) {
            boolean granted = grantIfGranted(context, info);
            if (granted) return null;
            return info;
        } else {
            List<String> requestList = new ArrayList<>(length);
            List<String> messageList = new ArrayList<>(length);
            List<String> titleList = new ArrayList<>(length);
            // messages is indexed with the permission index, so it must have at least as many
            // entries as permissions.
            for (int i = 0; i < length; i++) {
                String permission = srcPermissions[i];
                    /*如果已经拥有权限,将grantResults中对应的权限值设为0,不再申请权限*/
                if (hasPermission(context, permission)) {
                    // Held permissions are marked 0 in the grant map so the final callback still
                    // reports them, even though they are dropped from the system request.
                    info.getGrantResults().put(permission, 0);
                } else {
                    requestList.add(permission);
                    messageList.add(info.getMessages()[i]);
                    // Titles are kept only when their array lines up one-to-one with messages;
                    // otherwise titleList stays empty and the activity later shows no titles.
                    if (info.getTitles()!=null&&info.getTitles().length==info.getMessages().length) {
                        titleList.add(info.getTitles()[i]);
                    }
                }
            }

        /*全都已经允许,直接返回所有权限都允许*/
            if (requestList.size() == 0) {
                // The listener gets every originally requested key with count zeros, because count
                // is never lowered by the narrowing below.
                info.getListener().onPermissionResult(info.getRequestCode(), info.getPermissionKeys(), zeroArray(info.getCount()));
                return null;
            }

        /*更新requestInfo中的数组*/
            info.setPermissions(requestList.toArray(new String[requestList.size()]));
            // Example: permissions [A, B] with A already held gives the map {A:0, B:-1},
            // permissions [B] and only B's message, which keeps permissions and messages parallel
            // for the activity's result handling.
            info.setMessages(messageList.toArray(new String[messageList.size()]));
            info.setTitles(titleList.toArray(new String[titleList.size()]));
        }
        return info;
    }

    public PermissionRequestInfo nextRequest(Context context) {
        synchronized (lock) {
            // Requests that became fully granted while waiting are answered inside filterRequest
            // and skipped, so the loop continues until it finds one that still needs the system
            // dialog.
            while (pendingRequests != null && pendingRequests.size() > 0) {
                PermissionRequestInfo request = pendingRequests.get(0);
                pendingRequests.remove(0);
                request = filterRequest(context, request);
                if (request != null) return request;
            }
            // Clearing the flag once the queue is empty lets the next enqueue launch a fresh
            // activity.
            requesting = false;
            return null;
        }
    }

    /**
     * 如果已经同意,返回允许
     */
    public final boolean grantIfGranted(Context context, PermissionRequestInfo info) {
        // Only the first permission is checked, matching the single-permission path in
        // filterRequest.
        if (hasPermission(context, info.getPermissions()[0])) {
            info.getListener().onPermissionResult(info.getRequestCode(), info.getPermissionKeys(), zeroArray(info.getCount()));
            return true;
        }
        return false;
    }

    public final void enqueue(Context context, PermissionRequestInfo info) {
        synchronized (lock) {
            pendingRequests.add(info);
            // While an activity is already working through the queue, the new request just waits
            // in the list for nextRequest.
            if (!requesting) {
                try {
                    Intent intent = new Intent(context, PermissionHandlerActivity.class);
                    if (hideCancel){
                        intent.putExtra("hide_cancle",true);
                    }
                    // Needed because the caller's context need not be an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);//启动Activity来处理权限请求,requesting表示正在处理请求
                    requesting = true;
                } catch (Exception e) {
                    // If the launch fails, the request stays queued and the next enqueue tries to
                    // start the activity again.
                    requesting = false;
                }
            }
        }
    }

    /**
     * 申请权限
     *
     * @param context     上下文
     * @param requestCode 请求码
     * @param permissions 权限列表
     * @param messages    权限解释列表
     * @param titles      权限标题列表
     * @param listener    监听器
     */
    public void requestPermissions(Context context, int requestCode, String[] permissions, String[] messages,String[] titles, PermissionCallbackListener listener) {
        // Invalid arguments are dropped silently, with no callback.
        if (context == null) return;
        if (permissions == null || permissions.length == 0) return;
        if (messages == null || messages.length == 0) return;
        if (listener == null) return;
        PermissionRequestInfo info = new PermissionRequestInfo(listener, requestCode, permissions, messages,titles);
        info = filterRequest(context, info);
        if (info != null) enqueue(context, info);//所有需要请求的权限都允许就不需要进入队列了,否则就将请求加入队列
    }

    /**
     * Called from the activity's onDestroy; pending requests stay queued and are picked up by the
     * next enqueue.
     */
    public void reset() {
        synchronized (lock) {
            requesting = false;
        }
    }
}
