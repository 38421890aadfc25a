/*
 * Polls an announcement endpoint on an IO thread, then on the main thread opens each usable
 * announcement through RouterUtils and records in a static flag whether one is showing. start()
 * cancels any running poll and begins a new one, and stop() cancels it. Both go through the lazily
 * created disposables container.
 */
package com.lanlaren.app.ui.announcement;

import android.content.Context;
import android.text.TextUtils;

import com.lanlaren.app.base.Constants;
import com.lanlaren.app.model.announcement.AnnouncementBean;
import com.lanlaren.app.model.announcement.AnnouncementResult;
import com.lanlaren.app.net.RetrofitHelper;
import com.lanlaren.app.router.RouterUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;

public class AnnouncementUtils {
    public Context context;
    public RetrofitHelper retrofitHelper;
    /**
     * Stays null until the first addDisposable call, which is why clearDisposables checks for
     * null.
     */
    public CompositeDisposable disposables;
    /**
     * Static, so every instance shares it, and only the consumer below sets it.
     */
    public static boolean announcementVisible;

    public AnnouncementUtils(Context context, RetrofitHelper retrofitHelper) {
        this.context = context;
        this.retrofitHelper = retrofitHelper;
    }

    /**
     * Clearing first means that calling start() twice leaves one poll running, not two.
     */
    public void start() {
        clearDisposables();
        addDisposable(pollAnnouncement());
    }

    public void stop() {
        clearDisposables();
    }

    public final void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    /**
     * clear() disposes each held subscription but keeps the container usable, so a later start()
     * can add to it again.
     */
    public final void clearDisposables() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    // Polls the announcement endpoint after 5 seconds and then every 60 seconds
    public final Disposable pollAnnouncement() {
        // onBackpressureDrop drops ticks that arrive while a call is still running instead of
        // queuing them. The first observeOn moves the blocking execute() onto an IO thread, and
        // the second brings results back to the main thread.
        return Flowable.interval(
                        5L,
                        60L,
                        TimeUnit.SECONDS
                )
                .onBackpressureDrop()
                .observeOn(Schedulers.io())
                .map(new Function<Long, AnnouncementResult>() {
                    @Override
                    public AnnouncementResult apply(Long tick) {
                        try {
                            Response<AnnouncementResult> response = retrofitHelper.getAnnouncement()
                                    .execute();
                            // An unsuccessful status or a null body falls through to the fallback
                            // below.
                            if (response.isSuccessful()) {
                                AnnouncementResult result = response.body();
                                if (result != null) {
                                    return result;
                                }
                            }
                        } catch (IOException e) {
                        }
                        // A failed or refused call hands on an empty result, which the consumer
                        // hides as no announcement; RxJava 2 refuses a null and would end the poll.
                        return new AnnouncementResult(-1, "", new AnnouncementBean("", "", "", 0, ""));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<AnnouncementResult>() {
                    @Override
                    public void accept(AnnouncementResult result) throws Exception {
                        // Swallowing exceptions keeps the poll alive, because an exception thrown
                        // from this consumer would end the subscription.
                        try {
                            // Only code 0 with a non-null data id and a non-empty title or content
                            // counts. The fallback's code -1 therefore always clears the flag.
                            if (result != null && result.getCode() == 0 && result.getData() != null && result.getData().getId() != null
                                    && (!TextUtils.isEmpty(result.getData().getContent()) || !TextUtils.isEmpty(result.getData().getTitle()))) {
                                if (!result.getData().getId().equals(Constants.INSTANCE.getLoginType())) {
                                    RouterUtils.Companion.openAnnouncement(result);
                                    // The announcement is opened either way. For example, code 0
                                    // with title "Notice" and closed 1 opens it but leaves
                                    // announcementVisible false.
                                    if (result.getData().getClosed() == 1) {
                                        announcementVisible = false;
                                    } else {
                                        announcementVisible = true;
                                    }
                                } else {
                                    announcementVisible = false;
                                }
                            } else {
                                announcementVisible = false;
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }
}
