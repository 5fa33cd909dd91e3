// Stand-in for RxTool RxKit (com.tamsiree.rxkit), not the library: only what this app calls.
package com.tamsiree.rxkit.interfaces;

public interface OnSuccessAndErrorListener {
    void onSuccess(String s);

    void onError(String s);
}
