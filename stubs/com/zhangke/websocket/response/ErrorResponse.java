// Stand-in for WebSocketDemo (com.zhangke.websocket), not the library: only what this app calls.
package com.zhangke.websocket.response;

public class ErrorResponse {
    private final String description, requestData;

    public ErrorResponse(String description, String requestData) {
        this.description = description;
        this.requestData = requestData;
    }

    @Override
    public String toString() {
        return "ErrorResponse{description=" + description + ", requestData=" + requestData + "}";
    }
}
