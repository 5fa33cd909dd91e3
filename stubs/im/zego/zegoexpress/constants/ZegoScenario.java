// Stand-in for ZEGO Express (im.zego.zegoexpress), not the library: only what this app calls.
package im.zego.zegoexpress.constants;

public enum ZegoScenario { BROADCAST }
