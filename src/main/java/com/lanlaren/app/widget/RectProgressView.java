/*
 * A bar that fills its width and then shrinks in steps on a timer until it disappears. start()
 * shows the bar at full width and starts an RxJava interval on the main thread. Each tick narrows
 * the center layout by a fixed step. Once the tick count passes maxTick, the bar is hidden and the
 * timer is disposed. stop() disposes the timer and hides the bar at once.
 */
package com.lanlaren.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.lanlaren.app.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class RectProgressView extends LinearLayout {
    public View centerLayout;
    public View centerChildLayout;

    public Context context;

    /**
     * Holds the running timer, so start() and stop() can cancel the previous one before anything
     * else touches the layout.
     */
    public Disposable timerDisposable;

    public RectProgressView(Context context) {
        super(context);
        this.context = context;
        init();
    }



    public RectProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public RectProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Disposing first stops any further ticks from resizing the bar after it has been hidden.
     */
    public void stop() {
        if (timerDisposable !=null){
            timerDisposable.dispose();
        }
        hide();
    }

    public void start() {
        startAnimation();
    }


    public void init(){
        View myView = LayoutInflater.from(context).inflate(R.layout.rect_progress_layout,null);
        centerLayout = myView.findViewById(R.id.center_layout);
        centerChildLayout = myView.findViewById(R.id.center_layout_child);
        addView(myView,new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
    }

    /**
     * Both show() and hide() reset the bar to the view's current width, so it starts from full
     * width every time. The width is 0 before the first layout pass.
     */
    public final void show(){
        int width = getWidth();
        LayoutParams childParams = new LayoutParams(width, LayoutParams.MATCH_PARENT);
        centerChildLayout.setLayoutParams(childParams);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width,LayoutParams.MATCH_PARENT);
        centerLayout.setLayoutParams(params);
        centerLayout.setVisibility(VISIBLE);
    }

    public final void hide(){
        int width = getWidth();
        LayoutParams childParams = new LayoutParams(width, LayoutParams.MATCH_PARENT);
        centerChildLayout.setLayoutParams(childParams);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width,LayoutParams.MATCH_PARENT);
        centerLayout.setLayoutParams(params);
        centerLayout.setVisibility(INVISIBLE);
    }

    /**
     * Must run after layout, because the width is read here once and kept for the whole animation.
     */
    public final void startAnimation() {
        show();
        // Cancels an earlier timer, so two animations never resize the same views.
        if (timerDisposable !=null){
            timerDisposable.dispose();
        }
        final int totalWidth = getWidth();
        final int maxTick;
        final int step;
        // The step is 3 pixels when the width divides by 3, and 2 otherwise. For a width of 300,
        // maxTick is 101 and the step is 3; for 301, maxTick is 151 and the step is 2.
        if (totalWidth % 3== 0) {
            maxTick = (totalWidth / 3) + 1 ;
            step = 3;
        } else {
            maxTick = totalWidth / 2 + 1;
            step = 2;
        }
        // The period is 14500 / maxTick ms, so the whole run lasts about 14.5 s whatever the
        // width: 143 ms for a width of 300. maxTick is at least 1, so the division is always
        // defined. The count of 150000 is only an upper bound, because the consumer disposes the
        // timer after maxTick + 1 ticks.
        timerDisposable = Flowable.intervalRange(0L,
                150000L,
                0L,
                14500 / maxTick , TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Tick 0 arrives at once, with no delay, and is skipped; the first resize
                        // happens on tick 1.
                        if (aLong == 0){
                        }else if (aLong > maxTick){
                            hideProgress(RectProgressView.this);
                            timerDisposable.dispose();
                        }else{
                            // For a width of 300 and a step of 3, tick 1 gives 300 and tick 101
                            // gives 0. For 301 and a step of 2, tick 151 leaves 1.
                            final int bufferLength = totalWidth - (int)(aLong-1)*step;
                        LayoutParams params = new LinearLayout.LayoutParams(getWidth(), LayoutParams.MATCH_PARENT);
                        centerChildLayout.setLayoutParams(params);
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(bufferLength, LayoutParams.MATCH_PARENT);
                        centerLayout.setLayoutParams(layoutParams);}
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }).doOnCancel(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }).subscribe();
    }


    /**
     * Hide progress
     *
     */
    public static void hideProgress(RectProgressView progressBar) {
        progressBar.hide();
    }



}
