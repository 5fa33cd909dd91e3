// Stand-in for XPopup (com.lxj.xpopup), not the library: only what this app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;


public class BasePopupView extends FrameLayout {
    public boolean destroyOnDismiss, dismissOnBackPressed = true, dismissOnTouchOutside = true, autoFocusEditText = true;
    protected final BasePopupView dialog = this;
    int gravity = Gravity.CENTER;
    private boolean created, showing;
    private Activity activity;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x80000000);
    }

    protected int getImplLayoutId() { return 0; }

    protected int getMaxWidth() { return 0; }

    protected int getMaxHeight() { return 0; }

    protected void onCreate() { }

    protected void doAfterShow() { }

    /**
     * Shows at once with no enter animation, and doAfterShow runs on the next posted message,
     * whereas the library calls it after its animation ends.
     */
    public BasePopupView show() {
        if (showing) return this;
        activity = activityOf(getContext());
        // over the activity's dialogs too, as the library's own window is: in the topmost shown window of the activity
        ViewGroup host = (ViewGroup) activity.getWindow().getDecorView();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews())
            if (root.isShown() && root instanceof ViewGroup && activityOf(root.getContext()) == activity) host = (ViewGroup) root;
        host.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
                ((LayoutParams) content.getLayoutParams()).gravity = gravity;
                addView(content);
            }
            onCreate();
        }
        // Back reaches the popup first, as it reaches the library's own window before the activity
        setFocusableInTouchMode(true);
        requestFocus();
        EditText edit = autoFocusEditText ? firstEditText(this) : null;
        if (edit != null && edit.requestFocus()) imm().showSoftInput(edit, 0);
        post(() -> { if (showing) doAfterShow(); });
        return this;
    }

    /**
     * Removes the view immediately, without the exit animation the library plays before detaching
     * it.
     */
    public void dismiss() {
        if (!showing) return;
        showing = false;
        imm().hideSoftInputFromWindow(getWindowToken(), 0);
        ((ViewGroup) getParent()).removeView(this);
        if (destroyOnDismiss) { removeAllViews(); created = false; }
    }

    public boolean isShow() { return showing; }

    @Override
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        super.measureChildWithMargins(child, cap(widthSpec, getMaxWidth()), widthUsed, cap(heightSpec, getMaxHeight()), heightUsed);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP && dismissOnTouchOutside) {
            Rect r = new Rect();
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).getHitRect(r);
                if (r.contains((int) e.getX(), (int) e.getY())) return true;
            }
            dismiss();
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent e) {
        if (e.getKeyCode() != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(e);
        if (e.getAction() == KeyEvent.ACTION_UP && dismissOnBackPressed) dismiss();
        return true;
    }

    private static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    private InputMethodManager imm() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    private static int cap(int spec, int max) {
        return max > 0 && max < MeasureSpec.getSize(spec) ? MeasureSpec.makeMeasureSpec(max, MeasureSpec.getMode(spec)) : spec;
    }

    private static EditText firstEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = firstEditText(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }
}
