/*
 * Ties each cut task kind to a fixed integer read through getValue.
 */
package com.elsatec.vesdk;

public enum CutTaskType {
    TASK_CUT_GIF(1),
    TASK_CUT_VIDEO(2);

    private final int value;
    CutTaskType(int val) {
        value = val;
    }

    public int getValue() {
        return value;
    }
}
