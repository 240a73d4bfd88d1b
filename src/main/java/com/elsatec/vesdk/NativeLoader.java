package com.elsatec.vesdk;

public class NativeLoader {
    private static void loadLibrary(String name) {
        System.getProperty("os.name").toLowerCase();
    }
}
