/*
 * Enumerates replacement kinds, each tied to a fixed integer code from 0 to 3.
 */
package com.elsatec.vesdk.utils;

public enum ReplaceType {
    None(0),
    MediaFile(1),
    Text(2),
    PowerText(3);

    ReplaceType(int type) {
        this.value = type;
    }

    private int value;
}
