/*
 * Maps each fill mode to a fixed integer from 0 to 3, read through getValue.
 */
package com.elsatec.vesdk;

public enum RenderCutFillType {
   TILE(0),
   FIT(1),
   FIT_WIDTH(2),
   FIT_HEIGHT(3);

    private final int value;
    RenderCutFillType(int val) {
        value = val;
    }

    public int getValue() {
        return value;
    }
}
