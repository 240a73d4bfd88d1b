/*
 * Maps each text drawing mode to a fixed integer, 0 or 1, through getValue.
 */
package com.elsatec.vesdk;

public enum VeDrawTextMode {
    USE_TEXTPAINTER(0),
    USE_COREPAINTER(1);
    private int value;

    VeDrawTextMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
