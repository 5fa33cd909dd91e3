// Stand-in for Aliyun Player (com.aliyun.player.source), not the library: only what this app calls.
package com.aliyun.player.source;

public class UrlSource {
    private String uri;

    public void setUri(String uri) {
        this.uri = uri;
    }
}
