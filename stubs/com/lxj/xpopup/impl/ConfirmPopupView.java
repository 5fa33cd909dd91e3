// Stand-in for XPopup (com.lxj.xpopup), not the library: only what this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final CharSequence title, content, cancelText, confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean hideCancel;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content, CharSequence cancelText, CharSequence confirmText,
                            OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean hideCancel) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.hideCancel = hideCancel;
    }

    @Override
    protected void onCreate() {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        int pad = dp(20);
        box.setPadding(pad, pad, pad, pad / 2);
        TextView t = text(title, 18, Color.BLACK);
        t.setTypeface(Typeface.DEFAULT_BOLD);
        t.setGravity(Gravity.CENTER);
        box.addView(t);
        TextView c = text(content, 15, 0xFF666666);
        box.addView(c);
        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(Gravity.END);
        if (!hideCancel) {
            TextView cancel = text(cancelText, 16, 0xFF666666);
            // The stub dismisses before calling the listener; XPopup calls onCancel first and then
            // dismisses, and for confirm calls onConfirm first and dismisses only when
            // auto-dismiss is on.
            cancel.setOnClickListener(v -> { dismiss(); if (cancelListener != null) cancelListener.onCancel(); });
            row.addView(cancel);
        }
        TextView confirm = text(confirmText, 16, 0xFF1F8FE5);
        confirm.setOnClickListener(v -> { dismiss(); if (confirmListener != null) confirmListener.onConfirm(); });
        row.addView(confirm);
        box.addView(row);
        addView(box, new LayoutParams((int) (getResources().getDisplayMetrics().widthPixels * .8f), LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    private TextView text(CharSequence s, int sp, int color) {
        TextView v = new TextView(getContext());
        v.setText(s);
        v.setTextSize(sp);
        v.setTextColor(color);
        v.setPadding(dp(12), dp(10), dp(12), dp(10));
        return v;
    }

    private int dp(int v) { return (int) (v * getResources().getDisplayMetrics().density); }
}
