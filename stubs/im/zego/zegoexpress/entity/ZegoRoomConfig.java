// Stand-in for ZEGO Express (im.zego.zegoexpress), not the library: only what this app calls.
package im.zego.zegoexpress.entity;

public class ZegoRoomConfig {
    public String token;
}
