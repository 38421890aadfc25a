/*
 * Exposes native Android operations to React Native JavaScript under the module name
 * BANONativeModule. JS calls rnCallNative to show an error toast, startActivityRN to open an
 * activity by class name, and req for everything else. req switches on a string id, casts the
 * current activity to MyReactActivity for most ids, and either settles the Promise itself or hands
 * it to an activity method. Every rejection made here uses code "1". The activity is looked up
 * through getCurrentActivity on each call, so results depend on which activity is in front at that
 * moment.
 */
package com.lanlaren.app.ui.rn;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lanlaren.app.base.BaseActivity;
import com.lanlaren.app.util.Utility;
import com.facebook.react.bridge.JSApplicationIllegalArgumentException;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

//RN的方法
public class BanoNativeModule extends ReactContextBaseJavaModule {

    public static final String TAG = "TAG";
    public static final String REACT_NATIVE_CLASSNAME= "BANONativeModule";

    public BanoNativeModule(ReactApplicationContext context){
        super(context);
        mContext = context;
    }

    private ReactApplicationContext mContext;

    @Override
    public String getName() {
        return REACT_NATIVE_CLASSNAME;
    }

    @Nullable
    @Override
    public Map<String, Object> getConstants() {
        // A fresh map is built on each call; JS reads its single entry under the key Constant.
        Map<String, Object> constants = new HashMap<>();
        constants.put("Constant", "我是Native常量，传递给RN");
        return constants;
    }

    //RN调用Native的方法
    @ReactMethod
    public void rnCallNative(String args){
        // If there is no current activity or it is not a BaseActivity, the cast or the call throws
        // and the error is only printed; JS gets no result either way because the method returns
        // nothing.
        try {
            BaseActivity activity = (BaseActivity) getCurrentActivity();
            activity.showErrorToast(args);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //RN打开Activity，js 调用 android activity 需要activity 在 manifest 中配置的name,包括包名
    @ReactMethod
    public void startActivityRN(String args, String params) {

        try {
            Activity activity = (Activity) getCurrentActivity();
            // With no current activity nothing is started and no error reaches JS.
            if (activity != null) {
                // args must be a fully qualified class name, e.g.
                // com.lanlaren.app.ui.rn.MyReactActivity2. Any failure reaches JS as an exception.
                Class<?> newActivity = Class.forName(args);
                Intent intent = new Intent(activity, newActivity);
                // params travels as a string extra under the key params for the new activity to
                // read.
                intent.putExtra("params", params);
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            throw new JSApplicationIllegalArgumentException("不能打开Activity " + e.getMessage());
        }

    }

    /**
     * Dispatches on id, matched exactly and case-sensitively; an id matching no branch is rejected
     * with "error  req". Any exception inside a branch, including a ClassCastException when the
     * front activity is not a MyReactActivity, becomes a rejection with an empty message and the
     * exception attached.
     */
    @ReactMethod
    public void req(String id, ReadableMap params, Promise promise) {
        Utility.i(TAG, "req---id-"+id);
        // TextUtils.isEmpty catches both a null and an empty id, so these are rejected with "id
        // null" before any activity is touched.
        if(TextUtils.isEmpty(id)){
            promise.reject("1","id null");
            return;
        }
        if (id.equals("exit")) {
            try {
                final Activity activity = getCurrentActivity();
                // The promise is resolved first and only then is the current activity finished.
                promise.resolve(null);
                activity.finish();
            }catch (Exception e){
                promise.reject("1","",e);
            }
        }
        else if (id.equals("loading")) {
            try {
                final MyReactActivity activity = (MyReactActivity) getCurrentActivity();
                // applyShowFlag runs on the UI thread, but the promise is resolved right away
                // without waiting for it; null params still resolve, just without any flag change.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(params != null){
                            activity.presenter.applyShowFlag(params.toHashMap());
                        }

                    }
                });
                promise.resolve(null);
            }catch (Exception e){
                promise.reject("1","",e);
            }
        }
        else if (id.equals("request_api")) {
            try {
                final MyReactActivity activity = (MyReactActivity) getCurrentActivity();
                if(params != null){
                    // Here the promise is handed to the activity and this method does not settle
                    // it; the same holds for the payment, Google Play, Google Pay, currency,
                    // account-list, toast and event branches.
                    activity.forwardToPresenter(params.toHashMap(), promise);
                }else{
                    promise.reject("1","params null");
                }
            }catch (Exception e){
                promise.reject("1","",e);
            }
         }
        else if (id.equals("request_pay")) {//请求支付
            try {
                final MyReactActivity activity = (MyReactActivity) getCurrentActivity();
                if(params != null){
                    activity.startGooglePayment(params.toHashMap(), promise);
                }else{
                    promise.reject("1","params null");
                }
            }catch (Exception e){
                promise.reject("1","",e);
            }
         }
        else if(id.equals("support_google_play")){//是否支持google play
            try {
                final MyReactActivity activity = (MyReactActivity) getCurrentActivity();
                activity.checkGooglePlayServices(promise);
            }catch (Exception e){
                promise.reject("1","",e);
            }
        }
        else if(id.equals("support_googlepay")){//是否支持google pay
            try {
                final MyReactActivity activity = (MyReactActivity) getCurrentActivity();
                if(params != null){
                    activity.possiblyShowGooglePayButton(params.toHashMap(),promise);
                }else{
                    promise.reject("1","params null");
                }
            }catch (Exception e){
                promise.reject("1","",e);
            }
        }
        else if(id.equals("get_home_currency")){//获取系统货币类型
            try {
                final MyReactActivity activity = (MyReactActivity) getCurrentActivity();
                activity.resolveSelectedAccount(promise);
            }catch (Exception e){
                promise.reject("1","",e);
            }
        }
        else if(id.equals("show_multi_accountlist")){//打开选择可用账户的弹窗
            try {
                final MyReactActivity activity = (MyReactActivity) getCurrentActivity();
                if(params != null){
                    Utility.i("rn_test", " account_list_show  " );
                    activity.showAccountChooseWindow(params.toHashMap(),promise);
                }else{
                    promise.reject("1","params null");
                }
            }catch (Exception e){
                promise.reject("1","",e);
            }
        }
        else if(id.equals("refresh_user_info")){//刷新用户数据
            // Resolves immediately with no native work.
            promise.resolve(null);
        }
        else if(id.equals("toast")){//RN 通知native 弹toast
            try {
                final MyReactActivity activity = (MyReactActivity) getCurrentActivity();
                if(params != null){
                    Utility.i("rn_test", " toast  " );
                    activity.showMessageOnUiThread(params.toHashMap(),promise);
                }else{
                    promise.reject("1","params null");
                }
            }catch (Exception e){
                promise.reject("1","",e);
            }
        }
        else if(id.equals("statis_report")){//统计
            try {
                final ReactBasePresenterActivity activity = (MyReactActivity) getCurrentActivity();
                if(params != null){
                    // pos and data default to empty strings when absent; a non-string value fails
                    // the cast and ends in a rejection. For example {pos: "home"} leads to
                    // requestByTwoParams("home", "") on the presenter, which is cast to
                    // MyReactActivityPresenter.
                    HashMap<String,Object> resultMap = params.toHashMap();
                    String pos = "";
                    if(resultMap.get("pos") != null){
                        pos = (String)resultMap.get("pos");
                    }
                    String data = "";
                    if(resultMap.get("data") != null){
                        data = (String)resultMap.get("data");
                    }
                    ((MyReactActivityPresenter)activity.presenter).requestByTwoParams(pos,data);
                    // Resolves with null once requestByTwoParams returns; nothing from that call
                    // is passed back to JS.
                    promise.resolve(null);
                }else{
                    promise.reject("1","params null");
                }
            }catch (Exception e){
                promise.reject("1","",e);
            }
        }
        else if(id.equals("copy")){//复制
            try {
                final MyReactActivity activity = (MyReactActivity) getCurrentActivity();
                if(params != null){
                    HashMap<String,Object> resultMap = params.toHashMap();
                    // The string is placed on the system clipboard as a plain-text clip labelled
                    // Label, replacing the current primary clip; a missing str key is rejected
                    // with "str null".
                    if(resultMap.get("str") != null){
                        String str = (String)resultMap.get("str");
                        ClipboardManager clipboardManager = (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("Label",str);
                        clipboardManager.setPrimaryClip(clipData);
                        promise.resolve(null);
                    }else{
                        promise.reject("1","str null");
                    }
                }else{
                    promise.reject("1","params null");
                }
            }catch (Exception e){
                promise.reject("1","",e);
            }
        }
        else if(id.equals("universal_jsevent_noti")){
            try {
                final MyReactActivity activity = (MyReactActivity) getCurrentActivity();
                if(params != null){
                    activity.sendMessageToRn(params.toHashMap(),promise);
                }else{
                    promise.reject("1","params null");
                }
            }catch (Exception e){
                promise.reject("1","",e);
            }
        }
        else {
            promise.reject("1","error  req");
        }
    }
}
