// Stand-in for ZEGO Express (im.zego.zegoexpress), not the library: only what this app calls.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoViewMode;

public class ZegoCanvas {
    public Object view;
    public ZegoViewMode viewMode;

    public ZegoCanvas(Object view) {
        this.view = view;
    }
}
