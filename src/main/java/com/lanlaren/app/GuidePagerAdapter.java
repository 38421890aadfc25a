package com.lanlaren.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.airbnb.lottie.LottieAnimationView;

public class GuidePagerAdapter extends PagerAdapter {

    public Context context;

    public GuidePagerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Must match the three positions handled in instantiateItem; a larger count would show a page
     * with no animation set.
     */
    @Override
    public int getCount() {
        return 3;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View parentLayout = inflater.inflate(R.layout.guide_item, container, false);
        LottieAnimationView lottieView = (LottieAnimationView) parentLayout.findViewById(R.id.lottieView);

        // The page position is kept as the view tag so the page can be identified later.
        lottieView.setTag(position);
        if (position == 0) {
            lottieView.setImageAssetsFolder("slide01/slide01_images");
            lottieView.setAnimation("slide01/slide01.json");
        } else if (position == 1) {
            lottieView.setImageAssetsFolder("slide02/slide02_images");
            lottieView.setAnimation("slide02/slide02.json");
        } else if (position == 2) {
            lottieView.setImageAssetsFolder("slide03/slide03_images");
            lottieView.setAnimation("slide03/slide03.json");
        }
        // Inserted at index 0; destroyItem removes the same view object.
        container.addView(parentLayout, 0);
        return parentLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
