// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not the library: only what this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/**
 * Jumps, without the library's sliding, to the chosen title; uses only the first colour, and any
 * mode but 1 spans the whole title.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mode;
    private View title;

    public LinePagerIndicator(Context context) { super(context); }

    public int getMode() { return mode; }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setColors(Integer... colors) {
        if (colors.length > 0) paint.setColor(colors[0]);
        invalidate();
    }

    @Override
    public void onPageSelected(View title) {
        this.title = title;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (title == null) return;
        float left = title.getLeft(), right = title.getRight(), h = 3 * getResources().getDisplayMetrics().density;
        if (mode == 1 && title instanceof ViewGroup && ((ViewGroup) title).getChildCount() > 0) {
            View content = ((ViewGroup) title).getChildAt(0);
            left += content.getLeft();
            right = left + content.getWidth();
        }
        canvas.drawRect(left, getHeight() - h, right, getHeight(), paint);
    }
}
