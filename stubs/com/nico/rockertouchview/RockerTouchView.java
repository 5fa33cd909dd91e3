// Stand-in for RockerTouchView (com.nico.rockertouchview), not the library: only what this app calls.
package com.nico.rockertouchview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RockerTouchView extends View {
    private final Paint base = new Paint(Paint.ANTI_ALIAS_FLAG), knob = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RockerTouchViewListener listener;
    private float knobX, knobY;

    public RockerTouchView(Context context) { this(context, null); }

    public RockerTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        base.setColor(0x55FFFFFF);
        knob.setColor(0xCCFFFFFF);
    }

    public void setRockerTouchViewListener(RockerTouchViewListener listener) { this.listener = listener; }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, travel = Math.min(cx, cy) * 2 / 3;
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            knobX = knobY = 0;
            invalidate();
            if (listener != null) listener.onUp(e);
            return true;
        }
        if (action == MotionEvent.ACTION_DOWN && listener != null) listener.onDown(e);
        float dx = e.getX() - cx, up = cy - e.getY(), dist = (float) Math.hypot(dx, up);
        float progress = travel <= 0 ? 0 : Math.min(1f, dist / travel), scale = dist == 0 ? 0 : progress * travel / dist;
        knobX = dx * scale;
        knobY = -up * scale;
        invalidate();
        int angle = (int) ((Math.toDegrees(Math.atan2(dx, up)) + 360) % 360);
        if (listener != null) {
            listener.onAllChange(angle, progress);
            listener.onFourChange(angle < 45 || angle >= 315 ? Direction.UP : angle < 135 ? Direction.RIGHT : angle < 225 ? Direction.DOWN : Direction.LEFT, progress);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        canvas.drawCircle(cx, cy, r, base);
        canvas.drawCircle(cx + knobX, cy + knobY, r / 3, knob);
    }

    public enum Direction { UP, RIGHT, DOWN, LEFT }

    public interface RockerTouchViewListener {
        void onDown(MotionEvent event);

        void onAllChange(int angle, float progress);

        void onFourChange(Direction direction, float progress);

        void onUp(MotionEvent event);
    }
}
