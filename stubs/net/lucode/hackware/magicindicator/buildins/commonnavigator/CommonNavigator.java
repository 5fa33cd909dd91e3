// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not the library: only what this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Builds one title per adapter item in setAdapter and, on a selection, marks titles selected or
 * deselected, moves the indicator and centres the chosen title; unlike the library it passes on no
 * scroll progress, so titles get no enter or leave calls.
 */
public class CommonNavigator extends HorizontalScrollView implements IPagerNavigator {
    private final FrameLayout frame;
    private final LinearLayout titles;
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;

    public CommonNavigator(Context context) {
        super(context);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        frame = new FrameLayout(context);
        titles = new LinearLayout(context);
        frame.addView(titles, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(frame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public CommonNavigatorAdapter getAdapter() { return adapter; }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        titles.removeAllViews();
        if (indicator != null) frame.removeView((View) indicator);
        for (int i = 0; i < adapter.getCount(); i++) {
            titles.addView((View) adapter.getTitleView(getContext(), i),
                    new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, adapter.getTitleWeight(getContext(), i)));
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator != null) frame.addView((View) indicator, 0, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onPageSelected(int position) {
        int count = titles.getChildCount();
        if (position < 0 || position >= count) return;
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titles.getChildAt(i);
            if (i == position) title.onSelected(i, count);
            else title.onDeselected(i, count);
        }
        View selected = titles.getChildAt(position);
        if (indicator != null) indicator.onPageSelected(selected);
        post(() -> smoothScrollTo(selected.getLeft() - (getWidth() - selected.getWidth()) / 2, 0));
    }
}
