package com.elsatec.vesdk.utils;

/**
 * One span of a template's timeline, in seconds.
 */
public class TimeRange {

    private float start;
    private float end;

    public TimeRange(float start, float end) {
        this.start = start;
        this.end = end;
    }

    public float getStart() {
        return start;
    }

    public float getEnd() {
        return end;
    }
}
