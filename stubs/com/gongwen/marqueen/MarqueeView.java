// Stand-in for MarqueeViewLibrary (com.gongwen.marqueen), not the library: only what this app calls.
package com.gongwen.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

public class MarqueeView<T extends View, E> extends ViewFlipper {
    public MarqueeView(Context context) { this(context, null); }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    public void setMarqueeFactory(MarqueeFactory<T, E> factory) {
        stopFlipping();
        removeAllViews();
        for (T view : factory.views) addView(view);
    }

    @Override
    public void showNext() { if (getChildCount() > 0) super.showNext(); } // an empty flipper stays as it is (Robolectric's ViewAnimator divides by the child count)

    private static Animation slide(float from, float to) {
        Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to);
        a.setDuration(500);
        return a;
    }
}
