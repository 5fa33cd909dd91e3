// Stand-in for XTabLayout (com.androidkun.xtablayout), not the library: only what this app calls.
package com.androidkun.xtablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class XTabLayout extends HorizontalScrollView {
    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final Paint indicator = new Paint();
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            if (position < tabs.size() && tabs.get(position) != selected) tabs.get(position).select();
        }
    };
    private ViewPager pager;
    private Tab selected;

    public XTabLayout(Context context) { this(context, null); }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        // The indicator and tab text colours are fixed here, where the library takes them from XML
        // attributes.
        indicator.setColor(0xFFF1415F);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Tabs are built once from the adapter's titles. The library follows the adapter's data
     * changes, but here a later notifyDataSetChanged does not rebuild them.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        if (pager != null) pager.removeOnPageChangeListener(pageListener);
        pager = viewPager;
        pager.addOnPageChangeListener(pageListener);
        strip.removeAllViews();
        tabs.clear();
        selected = null;
        PagerAdapter adapter = pager.getAdapter();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            TextView v = new TextView(getContext());
            v.setText(adapter.getPageTitle(i));
            v.setGravity(Gravity.CENTER);
            v.setPadding(pad, 0, pad, 0);
            Tab tab = new Tab(this, i, v);
            v.setOnClickListener(x -> tab.select());
            tabs.add(tab);
            strip.addView(v, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f));
        }
        if (!tabs.isEmpty()) tabs.get(Math.min(pager.getCurrentItem(), tabs.size() - 1)).select();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.clear();
        if (listener != null) listeners.add(listener);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) { listeners.add(listener); }

    public Tab getTabAt(int index) { return index >= 0 && index < tabs.size() ? tabs.get(index) : null; }

    private void select(Tab tab) {
        Tab previous = selected;
        selected = tab;
        for (Tab t : tabs) {
            t.view.setSelected(t == tab);
            t.view.setTypeface(t == tab ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            t.view.setTextColor(t == tab ? 0xFF333333 : 0xFF999999);
        }
        if (pager != null && pager.getCurrentItem() != tab.position) pager.setCurrentItem(tab.position);
        for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
            if (previous == tab) l.onTabReselected(tab);
            else {
                if (previous != null) l.onTabUnselected(previous);
                l.onTabSelected(tab);
            }
        }
        post(() -> smoothScrollTo(tab.view.getLeft() - (getWidth() - tab.view.getWidth()) / 2, 0));
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selected == null) return;
        View v = selected.view;
        // The indicator is drawn under the selected tab only and jumps on selection, whereas the
        // library moves it with the pager's scroll offset.
        float h = 2 * getResources().getDisplayMetrics().density, w = v.getWidth() / 4f, x = strip.getLeft();
        canvas.drawRect(x + v.getLeft() + w, getHeight() - h, x + v.getRight() - w, getHeight(), indicator);
    }

    public static final class Tab {
        private final XTabLayout parent;
        private final int position;
        private final TextView view;

        Tab(XTabLayout parent, int position, TextView view) {
            this.parent = parent;
            this.position = position;
            this.view = view;
        }

        public int getPosition() { return position; }

        public void select() { parent.select(this); }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
