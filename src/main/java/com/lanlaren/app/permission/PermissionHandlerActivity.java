/*
 * Shows the system permission dialogs for queued requests one by one and reports each result to
 * the request's listener. requestNextPermission takes the next request from PermissionCheckHelper
 * and asks the system with request code 0, and onRequestPermissionsResult stores the answers in
 * the request's grant map. If some denial can no longer be prompted, a dialog collects the
 * messages for those permissions and offers the app settings screen (request code 2), after which
 * onActivityResult rechecks the grants. Otherwise the result is reported and the next request
 * starts. When the queue is empty the activity finishes, and onDestroy clears the helper's
 * requesting flag.
 */
package com.lanlaren.app.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.lanlaren.app.R;
import com.lanlaren.app.base.BaseActivity;
import com.lanlaren.app.widget.CustomDialog;

public class PermissionHandlerActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback { //依次发起队列中的权限请求并处理结果

    /**
     * The request now being handled; the result handlers and dialog buttons all read it, and it is
     * null once the queue is empty.
     */
    public PermissionRequestInfo currentInfo;
    /**
     * Taken from the intent extra in onCreate, because the helper's static flag is reset by
     * getInstance.
     */
    public boolean hideCancel;
    private CustomDialog rationaleDialog;

    public final void goToAppSettings(){
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            // Request code 2 routes the return from settings to onActivityResult.
            startActivityForResult(intent, 2);
        } catch (Exception e) {
            // When settings cannot be opened, the current results are reported as they stand and
            // the queue moves on.
            invokeCallback();
            //没办法.
             requestNextPermission();
        }
    }

    public final void requestNextPermission(){

        currentInfo = PermissionCheckHelper.getInstance().nextRequest(this);
        if (currentInfo != null) {//队列中还有权限请求,直接调用系统接口请求
            String[] permissions = currentInfo.getPermissions();
            if (permissions != null && permissions.length > 0)
                ActivityCompat.requestPermissions(this, permissions, 0);
        } else {
            // finish leads to onDestroy, which resets the helper so later requests start a new
            // activity.
            finish();//队列为空则结束该Activity
        }
    }

    public final boolean showRationaleIfDenied(String[] permissionArray, String[] rationaleArray, String[] titleArray, int[] grantResults){
        String rationale = "", title="";
        boolean rationaleFlag = false;
        // Results are checked in array order. Granted results are skipped, so every denial is
        // considered.
        for (int i = 0; i < permissionArray.length; i++) {//逐个检查结果，跳过非拒绝的结果
            // A denial for which the system will not show a rationale is treated as one that can
            // no longer be prompted and needs the settings screen.
            if (grantResults[i] == PackageManager.PERMISSION_DENIED && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissionArray[i])){ //系统不再显示该权限的申请对话框
                //汇总这些权限的说明，用Dialog提示用户并引导到APP的系统设置界面
                if (!rationaleArray[i].isEmpty()) {//如果申请权限解释不为空
                    // Example: denied permissions with messages "X" and "Y" build "X\nY\n", which
                    // is trimmed below to "X\nY".
                    rationale = rationale + rationaleArray[i] + "\n";
                    // Titles are added only when the arrays line up, so the empty titles array
                    // that filterRequest can leave makes them skipped.
                    if(titleArray!=null&&titleArray.length==rationaleArray.length){
                        title=title+titleArray[i]+"\n";
                    }
                }
                // Set even when the message is empty, so the dialog can appear with blank text.
                rationaleFlag = true;//展示权限获取合理性的阐述
            }
        }

        if (rationaleFlag) {
            if (!TextUtils.isEmpty(rationale) && rationale.endsWith("\n")) {
                rationale = rationale.substring(0, rationale.length() - 1);
            }
            if (!TextUtils.isEmpty(title) && title.endsWith("\n")) {
                title = title.substring(0, title.length() - 1);
            }
            showRationaleDialog(PermissionHandlerActivity.this,rationale,title);
            // Returning true hands control to the dialog buttons, which report the result and
            // continue the queue themselves.
            return true;
        }
        return false;
    }


    public final void showRationaleDialog(Context context, String text, String title) {
        StringBuilder textBuilder = new StringBuilder(text);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_permission,null);
        TextView information = view.findViewById(R.id.info);
        information.setText(textBuilder.toString());

        if (!TextUtils.isEmpty(title)){
            ((TextView)view.findViewById(R.id.title)).setVisibility(View.VISIBLE);
            ((TextView)view.findViewById(R.id.title)).setText(title);
        }

        // With the cancel button gone the user can only go to settings, since the dialog also
        // ignores back presses and outside touches.
        if (hideCancel){
            view.findViewById(R.id.not_button).setVisibility(View.GONE);
        }
        view.findViewById(R.id.not_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reports the current results, denials included, and then moves on to the
                // next request.
                rationaleDialog.dismiss();
                notifyCallback(PermissionHandlerActivity.this);
                requestNext(PermissionHandlerActivity.this);
            }
        });

        view.findViewById(R.id.ok_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rationaleDialog.dismiss();
                // The result is reported only after returning from settings, in onActivityResult.
                openSettings(PermissionHandlerActivity.this);
            }
        });

        CustomDialog.Builder dialog = new CustomDialog.Builder(context)
                .setCanceledOnTouchOutside(false)// 触摸外面不消失
                .setCancelable(false)// 点击返回键不消失
                .setBackground(getResources().getDrawable(R.drawable.pay_tl_tr_bg,null))
                .setCustomView(view);
        rationaleDialog = dialog.build();
        rationaleDialog.show();
    }

    /**
     * Static wrappers called from the button listeners.
     */
    public static void notifyCallback(PermissionHandlerActivity instance) {
        instance.invokeCallback();
    }

    public static void requestNext(PermissionHandlerActivity instance) {
        instance.requestNextPermission();
    }

    public final void invokeCallback(){
        // The listener receives every key of the grant map, including permissions that were
        // already held and were filtered out before the request.
        PermissionCheckHelper.PermissionCallbackListener listener = currentInfo.getListener();
        if (listener != null){
            listener.onPermissionResult(currentInfo.getRequestCode(),currentInfo.getPermissionKeys(),currentInfo.getGrantResultValues());
        }
    }

    public static void openSettings(PermissionHandlerActivity instance) {
        instance.goToAppSettings();
    }

    @Override
    public int getLayoutId() {
        return R.layout.permission_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key must match the one written in PermissionCheckHelper.enqueue.
        hideCancel=((Intent)getIntent()).getBooleanExtra("hide_cancle",false);
        requestNextPermission();//开始处理队列中的权限请求
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this reset the helper would keep requesting set and never launch the activity
        // again.
        PermissionCheckHelper.getInstance().reset();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {//判断请求码是自己的
            // filterRequest rechecks each permission; if all are now granted it answers the
            // listener itself and returns null, so invokeCallback runs only when something is
            // still missing and the listener is not called twice.
            currentInfo = PermissionCheckHelper.getInstance().filterRequest(PermissionHandlerActivity.this, currentInfo);
            if (currentInfo != null)//权限列表中还是剩下有权限没有许可，那么就直接回调结果
                invokeCallback();
            requestNextPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissionArray, int[] grantResults) { // 授权结果的回调
        if (requestCode == 0) { //判断权限请求的时候，输入的请求码是否是自己定义的让PermissionHandlerActivity来处理
            // The system's arrays line up with currentInfo's narrowed permissions, so each answer
            // is stored under its permission name.
            for (int index = 0; index < permissionArray.length; index++) {//往currentInfo的权限映射图里面填数据
                currentInfo.getGrantResults().put(permissionArray[index], grantResults[index]);
            }

            // messages and titles were narrowed together with permissions in filterRequest, so
            // index i refers to the same permission in every array.
            if (!showRationaleIfDenied(permissionArray, currentInfo.getMessages(),currentInfo.getTitles(), grantResults)) {
                //没有需要引导去设置的权限时，直接回调并处理下一个请求
                invokeCallback();//权限的回调
                requestNextPermission();//处理队列中的下一个请求
            }
        }
    }

}
