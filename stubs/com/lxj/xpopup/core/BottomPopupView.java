// Stand-in for XPopup (com.lxj.xpopup), not the library: only what this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
        gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }
}
