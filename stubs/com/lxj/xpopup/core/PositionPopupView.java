// Stand-in for XPopup (com.lxj.xpopup), not the library: only what this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
        gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }
}
