// Stand-in for XPopup (com.lxj.xpopup), not the library: only what this app calls.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
