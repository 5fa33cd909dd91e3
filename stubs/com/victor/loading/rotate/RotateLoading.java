// Stand-in for LoadingView (com.victor.loading.rotate), not the library: only what this app calls.
package com.victor.loading.rotate;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class RotateLoading extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private boolean started;

    public RotateLoading(Context context) { this(context, null); }

    /**
     * No custom XML attributes are read here, unlike the library, which takes colour and width
     * from them; this stub keeps white and 3dp.
     */
    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void start() {
        started = true;
        invalidate();
    }

    public void stop() {
        started = false;
        invalidate();
    }

    public boolean isStart() { return started; }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!started) return;
        float inset = paint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        float angle = SystemClock.uptimeMillis() % 1000 * .36f;
        canvas.drawArc(oval, angle, 120, false, paint);
        canvas.drawArc(oval, angle + 180, 120, false, paint);
        postInvalidateOnAnimation();
    }
}
