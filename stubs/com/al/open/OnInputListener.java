// Stand-in for SplitEditTextView (com.al.open), not the library: only what this app calls.
package com.al.open;

public interface OnInputListener {
    void onInputFinished(String content);

    void onInputChanged(String text);
}
