package com.torsarex.mc.api;

public class KeyCenter {
    private static KeyCenter instance;

    private KeyCenter() {
    }

    public static synchronized KeyCenter getInstance() {
        if (instance == null) {
            instance = new KeyCenter();
        }
        return instance;
    }
}
