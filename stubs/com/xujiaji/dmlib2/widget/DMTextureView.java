// Stand-in for DMView (com.xujiaji.dmlib2), not the library: only what this app calls.
package com.xujiaji.dmlib2.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A plain View drawing on the UI thread in onDraw, not a TextureView. Each added view enters at
 * the right edge and scrolls left at a fixed 0.1 px per ms times density (300 px/s at density 3).
 * Lanes are dealt round-robin as view height divides this view's height, and a view is dropped
 * once fully off the left.
 */
public class DMTextureView extends View {
    private final List<Item> items = new ArrayList<>();
    private final Controller controller = new Controller();
    private boolean running;
    private long lastFrame;
    private int lane;

    public DMTextureView(Context context) { this(context, null); }

    public DMTextureView(Context context, AttributeSet attrs) { super(context, attrs); }

    public Controller getController() { return controller; }

    public class Controller {
        public void add(View item) {
            item.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            item.layout(0, 0, item.getMeasuredWidth(), item.getMeasuredHeight());
            int h = Math.max(1, item.getMeasuredHeight()), lanes = Math.max(1, getHeight() / h);
            items.add(new Item(item, getWidth(), lane++ % lanes * h));
            running = true;
            lastFrame = SystemClock.uptimeMillis();
            invalidate();
        }

        public void pause() { running = false; }

        public void resume() {
            running = true;
            lastFrame = SystemClock.uptimeMillis();
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        float step = running ? (now - lastFrame) * .1f * getResources().getDisplayMetrics().density : 0;
        lastFrame = now;
        for (Iterator<Item> it = items.iterator(); it.hasNext(); ) {
            Item item = it.next();
            item.x -= step;
            if (item.x + item.view.getWidth() < 0) { it.remove(); continue; }
            canvas.save();
            canvas.translate(item.x, item.y);
            item.view.draw(canvas);
            canvas.restore();
        }
        if (running && !items.isEmpty()) postInvalidateOnAnimation();
    }

    private static class Item {
        final View view;
        float x;
        final float y;

        Item(View view, float x, float y) {
            this.view = view;
            this.x = x;
            this.y = y;
        }
    }
}
