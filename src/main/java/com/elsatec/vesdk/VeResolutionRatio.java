/*
 * Holds ratio constants from 10 to 200, each keeping its integer, and getKeyWords maps an integer
 * back to its constant.
 */
package com.elsatec.vesdk;

public enum VeResolutionRatio {
    RATIO_10(10),
    RATIO_20(20),
    RATIO_30(30),
    RATIO_40(40),
    RATIO_50(50),
    RATIO_60(60),
    RATIO_70(70),
    RATIO_80(80),
    RATIO_90(90),
    RATIO_100(100),
    RATIO_150(150),
    RATIO_200(200);

    VeResolutionRatio(int value) {
        this.value = value;
    }

    private final int value;

    /**
     * Package-private, so only code in com.elsatec.vesdk reads the raw number.
     */
    int getValue() {
        return this.value;
    }

    public static VeResolutionRatio getKeyWords(int value) {
        for (VeResolutionRatio ratio : VeResolutionRatio.values()) {
            if (ratio.value == value) {
                return ratio;
            }
        }
        // Any integer outside the set, such as 25, yields null rather than an exception.
        return null;
    }
}
