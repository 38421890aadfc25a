/*
 * A ScrollView that shrinks a title bar and a square header image as the content scrolls.
 * setViews() must run first, since it supplies the views, the size limits and scrollRange.
 * onScrollChanged turns the scroll offset into a progress value (0 at the top, 1 at scrollRange)
 * and passes it to updateHeader(). updateHeader() interpolates the title height, chooses a text
 * size step and then calls updateImage(), which sizes the image and reports the result to the
 * optional listener.
 */
package com.lanlaren.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class HeaderScaleScrollView extends ScrollView {

    public ImageView headerImage;
    public TextView titleView;


    public int imageMaxSize;
    public int imageMinSize;
    public int headerMaxHeight;
    public int headerMinHeight = 0;
    public int scrollRange = 0;
    public boolean headerFixed = false;
    public float lastProgress = 0;
    public OnImageHeightChange imageHeightListener;

    public enum ChangeType{
        Narrow,Enlarge;
        public static ChangeType[] getAll(){
            return new ChangeType[]{Narrow,Enlarge};
        }
    }

    public HeaderScaleScrollView(Context context) {
        super(context);

    }

    public HeaderScaleScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public HeaderScaleScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * Requires titleView to be set. A progress of 0 gives the full headerMaxHeight and a progress
     * of 1 gives headerMinHeight.
     */
    public final void updateHeader(double progress) {
        if (progress > 1.0) progress = 1.0;
        ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
        // With a maximum of 200, a minimum of 50 and progress 0.5, the height is 200 - 75 = 125.
        layoutParams.height = headerMaxHeight - (int) ((headerMaxHeight - headerMinHeight) * progress);
        if (layoutParams.height <= headerMinHeight) {
            layoutParams.height = headerMinHeight;
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else if (layoutParams.height >= headerMaxHeight) {
            layoutParams.height = headerMaxHeight;
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
        } else {
            // With a maximum of 200 and a minimum of 50, the thresholds are 150 and 100: above 150
            // the text is 19sp, above 100 it is 17sp, and below that the text size is left as it
            // was.
            if (layoutParams.height > headerMinHeight + (headerMaxHeight - headerMinHeight) * 2 / 3) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
            } else if (layoutParams.height > headerMinHeight + (headerMaxHeight - headerMinHeight) / 3) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            } else {
                if (layoutParams.height < 0) {
                    layoutParams.height = 0;
                }
            }
        }
        titleView.setLayoutParams(layoutParams);
        // The clamped progress is passed on, together with the final title height, so the listener
        // sees both.
        updateImage(progress, layoutParams.height);
    }

    /**
     * Does nothing when no headerImage is set. The image height is interpolated between
     * imageMaxSize and imageMinSize, clamped to that range, and the width is set equal to the
     * height so the image stays square.
     */
    public final void updateImage(double progress, int titleHeight) {
        if (headerImage != null) {
            if(progress > 1.0) progress = 1.0;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerImage.getLayoutParams();
            layoutParams.height = (int) (imageMaxSize - (imageMaxSize - imageMinSize) * progress);

            if(layoutParams.height >= imageMaxSize){
                layoutParams.height = imageMaxSize;
            }
            if(layoutParams.height <= imageMinSize){
                layoutParams.height = imageMinSize;
            }
            layoutParams.width = layoutParams.height;
            // The listener is called before the new size is applied, with the clamped progress.
            if(imageHeightListener != null) imageHeightListener.onHeightChanged(progress,layoutParams.height,titleHeight);
            headerImage.setLayoutParams(layoutParams);
        }
    }

    /**
     * Must be called before any scrolling, because onScrollChanged and updateHeader read these
     * values.
     */
    public void setViews(TextView titleView, ImageView headerImage, int headerMaxHeight, int headerMinHeight, int imageMaxSize, int imageMinSize, int scrollRange) {
        this.titleView = titleView;
        this.headerImage = headerImage;
        this.imageMaxSize = imageMaxSize;
        this.headerMaxHeight = headerMaxHeight;
        this.imageMinSize = imageMinSize;
        this.headerMinHeight = headerMinHeight;
        this.scrollRange = scrollRange;
    }

    @Override
    public void onScrollChanged(int x, int y, int old_x, int old_y) {
        super.onScrollChanged(x, y, old_x, old_y);
        // With a scrollRange of 0, the quotient is Infinity or NaN, and neither passes the check
        // below, so nothing is updated.
        double progress = (double) y / scrollRange;
            // Offsets up to 1.5 × scrollRange still update the header, so a fast fling past
            // scrollRange still reaches the fully collapsed state, clamped to 1.0.
            if (progress < 1.5 ) {
                updateHeader(progress);
            }
    }

    public void setOnImageHeightChange(OnImageHeightChange imageHeightListener) {
        this.imageHeightListener = imageHeightListener;
    }

    public interface OnImageHeightChange{
        void onHeightChanged(double progress, int imageHeight,int titleHeight);
    }

}
