/*
 * Polls a health endpoint every five seconds and turns its reply into app-wide server-state
 * actions. startMonitoring clears earlier subscriptions and starts startHealthCheck, whose map
 * step performs a blocking OkHttp POST and whose consumer parses the JSON into SeverStateBean and
 * switches on the data type. Type 1 stores the notice, raises the Constants debug-mode flag and
 * posts SeverDownType1Event, and showDownWindow shows that notice only while the flag is set.
 * Types 2 and 3 open a server screen through RouterUtils, and type 0 closes the window and posts
 * SeverDownEvent. Two ids in SharedPreferences and the last-sync value in Constants keep the same
 * notice from being acted on twice.
 */
package com.lanlaren.app.ui.serverState;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lanlaren.app.MyApplication;
import com.lanlaren.app.base.BusFactory;
import com.lanlaren.app.base.Constants;
import com.lanlaren.app.model.serverstate.SeverState;
import com.lanlaren.app.model.serverstate.SeverStateBean;
import com.lanlaren.app.net.OkHttpClientProvider;
import com.lanlaren.app.router.RouterUtils;
import com.lanlaren.app.util.Utility;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class ServerDownUtils {

    /**
     * Created lazily by getInstance with the application context.
     */
    private static ServerDownUtils instance;
    private Context                context;
    private Gson    gson;
    private SeverState severState = null;
    private CompositeDisposable disposables;
    private SharedPreferences   prefs;
    /**
     * The last window built by showDownWindow; dismissDownWindow closes only this one.
     */
    private SeverDownType1Window downWindow = null;

    public ServerDownUtils(Context context) {
        this.context = context;
        gson = new GsonBuilder().serializeNulls().create();
        // Private "server_down" preferences keep the announced and the last-shown notice ids
        // across restarts.
        prefs = this.context.getSharedPreferences("server_down", Context.MODE_PRIVATE);
    }

    public static ServerDownUtils getInstance() {

        if (instance == null) {
            instance = new ServerDownUtils(MyApplication.Companion.instance());
        }
        return instance;
    }

    /**
     * The composite is created on first use; disposeAll clears it but leaves it usable, so
     * startMonitoring can add to it again.
     */
    public final void addDisposable(Disposable d) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(d);
    }

    /**
     * Shows the stored notice only while the debug-mode flag set by a type-1 reply is on, and only
     * if its id differs from the last one shown; the window uses the caller's context, not the one
     * held here. Because the flag is cleared and the id recorded before showing, a second call for
     * the same notice does nothing; e.g. showing notice 7 stores 7, and a repeat call finds the
     * flag off.
     */
    public void showDownWindow(Context context) {
        if (Constants.INSTANCE.getDebugMode() && severState != null) {
            //避免展示过时消息
            long lastId = readLastShownId();
            if (severState.getId() != lastId) {
                downWindow = new SeverDownType1Window(context, severState);
                Constants.INSTANCE.setDebugMode(false);
                writeLastShownId(severState.getId());
                downWindow.showPopupWindow();
            }
        }
    }


    public void dismissDownWindow() {
        if (downWindow != null) {
            downWindow.dismiss();
        }
    }

    public String getServerUrl() {
        // The "health.server" setting points the health check at another server.
        String setting = System.getProperty("health.server");
        if (setting != null) {
            return setting;
        }
        // Without the property, the base URL is picked by build code; any code other than 1 or 2
        // falls through to the same host as code 0.
        if (Constants.INSTANCE.getBuildCode() == 0) {
            return "http://203.0.113.10:6700";
        } else if (Constants.INSTANCE.getBuildCode() == 1) {
            return "http://203.0.113.20:6700";
        } else if (Constants.INSTANCE.getBuildCode() == 2) {
            return "http://203.0.113.20:6700";
        }
        return "http://203.0.113.10:6700";
    }

    public final Disposable startHealthCheck() {
        // The first poll fires five seconds after subscribing and then every five seconds; ticks
        // that arrive while downstream cannot accept them are dropped instead of queued.
        return Flowable.interval(5, 5, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .map(new Function<Long, String>() {
                    @Override
                    public String apply(Long twoLong) {
                        // Stays empty on any exception or unsuccessful status, and the consumer
                        // ignores empty results, so a failed poll changes no state.
                        String result = "";
                        try {
                            OkHttpClient client = OkHttpClientProvider.getClient();

                            MediaType         JSON     = MediaType.parse("application/json; charset=UTF-8");
                            JSONObject params = new JSONObject();
                            String            lang     = Constants.INSTANCE.getOsName();
                            params.put("lang", lang);
                            RequestBody requestBody = RequestBody.create(JSON, params.toString());
                            // Posts {"lang": OS name from Constants} as JSON to
                            // /bano_service/health on the base URL, which getServerUrl re-reads on
                            // every poll.
                            Request request = new Request.Builder().url(getServerUrl() + "/bano_service/health")
                                    .post(requestBody)
                                    .build();

                            Utility.i("ServerDownUtils", "start" + ":-- " + request.url().toString());
                            // execute() blocks this worker thread until the reply arrives or the
                            // client's timeouts end the call.
                            Response response = client.newCall(request).execute();
                            if (response != null) {
                                Utility.i("ServerDownUtils", "end" + ":-- " + response.toString());
                            }
                            if (response != null && response.isSuccessful()) {
                                result = response.body().string();
                            }
                            if (response != null) {
                                response.close();
                            }
                        } catch (Exception e) {
                            Utility.i("ServerDownUtils", "start" + ":--" + "Exception " + e.toString());
                        }
                        return result;
                    }
                })
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(final String result) throws Exception {
                        // Because of observeOn this consumer runs on an io thread, so UI work
                        // below is posted to the main thread or sent as events.
                        try {
                            if (gson != null) {
                                Utility.i("ServerDownUtils", "result:== " + result);
                                if (!TextUtils.isEmpty(result)) {
                                    SeverStateBean stateBean = gson.fromJson(result, SeverStateBean.class);
                                    // Only replies with code 0 and non-null data go further; after
                                    // that, a data id equal to the last-sync value in Constants is
                                    // skipped, which keeps types 2 and 3 from reopening the same
                                    // screen on every poll.
                                    if (stateBean != null && stateBean.getCode() == 0) {
                                        if (stateBean.getData() == null) {
                                            return;
                                        }
                                        //过滤重复信息
                                        if(stateBean.getData().getId()==Constants.INSTANCE.getLastSyncTime()){
                                            return;
                                        }
                                        int type = stateBean.getData().getType();
                                        if (type == 1) {
                                            // The stored "server_error_id" holds the last type-1
                                            // id announced; e.g. id 42 arriving first finds a
                                            // different stored id, is announced and stored, and
                                            // the same reply five seconds later returns here.
                                            if (readDismissedId() == stateBean.getData().getId()) {
                                                return;
                                            } else {
                                                //弹窗
                                                severState = stateBean.getData();
                                                // showDownWindow checks both this flag and
                                                // severState, so both are set before the event tells
                                                // listeners a notice is waiting.
                                                Constants.INSTANCE.setDebugMode(true);
                                                BusFactory.getEventBus().post(new SeverDownType1Event());
                                                writeDismissedId(stateBean.getData().getId());
                                            }

                                        } else if (type == 2) {
                                            // Types 2 and 3 clear any pending type-1 notice,
                                            // record the id as the last-sync value so later polls
                                            // skip it, and pass the data and type to
                                            // RouterUtils.openServer.
                                            Constants.INSTANCE.setDebugMode(false);
                                            Constants.INSTANCE.setLastSyncTime(stateBean.getData().getId());
                                            RouterUtils.Companion.openServer(stateBean.getData(),stateBean.getData().getType());
                                        } else if (type == 3) {
                                            Constants.INSTANCE.setDebugMode(false);
                                            Constants.INSTANCE.setLastSyncTime(stateBean.getData().getId());
                                            RouterUtils.Companion.openServer(stateBean.getData(),stateBean.getData().getType());
                                        } else if (type == 0) {
                                            // Type 0 clears the pending-notice flag, and the
                                            // window is dismissed on the main thread because this
                                            // consumer runs on an io thread.
                                            Constants.INSTANCE.setDebugMode(false);
                                            //关闭已展示的弹窗
                                            AndroidSchedulers.mainThread().scheduleDirect(() -> dismissDownWindow());
                                            // Resetting the last-sync value lets a later type 2 or
                                            // 3 reply with an id seen before open its screen
                                            // again.
                                            Constants.INSTANCE.setLastSyncTime(0L);
                                            BusFactory.getEventBus().post(new SeverDownEvent());
                                        }
                                    }
                                }
                            }

                        } catch (Exception e) {
                            // Parse and handling errors are printed and caught, so the
                            // subscription and the poll loop keep running.
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Id of the last type-1 notice announced; 0 when nothing was stored.
     */
    public final long readDismissedId() {
        if (prefs != null) {
            return prefs.getLong("server_error_id", 0);
        }
        return 0;
    }

    /**
     * Id of the notice last shown by showDownWindow, under key "server_error_1"; 0 when unset.
     */
    public final long readLastShownId() {
        if (prefs != null) {
            return prefs.getLong("server_error_1", 0);
        }
        return 0;
    }

    /**
     * commit() writes synchronously and returns only after the write finishes.
     */
    public final void writeDismissedId(long id) {
        if (prefs != null) {
            prefs.edit().putLong("server_error_id", id).commit();
        }
    }

    public final void writeLastShownId(long id) {
        if (prefs != null) {
            prefs.edit().putLong("server_error_1", id).commit();
        }
    }

    /**
     * Clears any earlier poll subscription first, so repeated calls keep a single loop running in
     * this composite.
     */
    public void startMonitoring() {
        disposeAll();
        addDisposable(startHealthCheck());
    }

    /**
     * Stops polling; the stored notice, the flags and the saved ids are left as they are.
     */
    public void stopMonitoring() {
        disposeAll();
    }


    public final void disposeAll() {
        if (disposables != null) {
            disposables.clear();
        }
    }
}
