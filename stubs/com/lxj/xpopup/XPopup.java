// Stand-in for XPopup (com.lxj.xpopup), not the library: only what this app calls.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {
    public static class Builder {
        private final Context context;
        private boolean destroyOnDismiss, dismissOnBackPressed = true, dismissOnTouchOutside = true, autoFocusEditText = true;

        public Builder(Context context) { this.context = context; }

        public Builder isDestroyOnDismiss(boolean b) { destroyOnDismiss = b; return this; }

        public Builder dismissOnBackPressed(boolean b) { dismissOnBackPressed = b; return this; }

        public Builder dismissOnTouchOutside(boolean b) { dismissOnTouchOutside = b; return this; }

        public Builder autoFocusEditText(boolean b) { autoFocusEditText = b; return this; }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.destroyOnDismiss = destroyOnDismiss;
            popup.dismissOnBackPressed = dismissOnBackPressed;
            popup.dismissOnTouchOutside = dismissOnTouchOutside;
            popup.autoFocusEditText = autoFocusEditText;
            return popup;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText, CharSequence confirmText,
                                          OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean isHideCancel) {
            return (ConfirmPopupView) asCustom(new ConfirmPopupView(context, title, content, cancelText, confirmText, confirmListener, cancelListener, isHideCancel));
        }
    }
}
