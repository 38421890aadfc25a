package com.lanlaren.app.util;

import android.content.Context;

import com.google.gson.Gson;
import com.lanlaren.app.MyApplication;
import com.lanlaren.app.base.BusFactory;
import com.lanlaren.app.base.RxUtil;
import com.lanlaren.app.dc.UserCenter;
import com.lanlaren.app.dc.UserCenterFactory;
import com.lanlaren.app.model.pay.BanoFriends;
import com.lanlaren.app.ui.payment.utils.ContactUtils;

import io.reactivex.Flowable;

/**
 * Sends the phone book to the server, which matches it against Bano users. The upload time is
 * kept for the once-a-day check, and ContactUploadResult is posted when it is done.
 */
public class ContactAddressUtils {

    private static final long ONE_DAY_MS = 24 * 60 * 60 * 1000L;

    /**
     * @param forceRefresh false uploads only when the last upload is more than a day old.
     */
    public static void uploadAddress(Context context, boolean forceRefresh) {
        UserCenter userCenter = UserCenterFactory.getInstance(context);
        long lastUpload = userCenter.getUploadFriendTime();
        if (!forceRefresh && lastUpload != -1 && System.currentTimeMillis() - lastUpload <= ONE_DAY_MS) {
            return;
        }
        Flowable.fromCallable(() -> new Gson().toJson(ContactUtils.INSTANCE.readContacts(context)))
                .flatMap(contacts -> MyApplication.Companion.instance().getRetrofitHelper().getPhoneContacts(contacts))
                .compose(RxUtil.Companion.<BanoFriends>rxFlowableSchedulerHelper())
                .subscribe(result -> {
                    userCenter.setUploadFriendTime(System.currentTimeMillis());
                    BusFactory.getEventBus().post(new ContactUploadResult());
                }, Throwable::printStackTrace);
    }

    public static void syncContacts(Context context, boolean forceRefresh) {
        uploadAddress(context, forceRefresh);
    }
}
