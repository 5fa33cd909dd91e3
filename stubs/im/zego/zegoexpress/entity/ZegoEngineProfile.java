// Stand-in for ZEGO Express (im.zego.zegoexpress), not the library: only what this app calls.
package im.zego.zegoexpress.entity;

import android.app.Application;
import im.zego.zegoexpress.constants.ZegoScenario;

public class ZegoEngineProfile {
    public long appID;
    public ZegoScenario scenario;
    public Application application;
}
