/*
 * Pairs one TemplateAsset with a list of TimeRange values, and
 * ConfigUtils.getReplaceableAssetTimeRange returns a list of these pairs. Both references are
 * stored as given, so the getters return the same objects.
 */
package com.elsatec.vesdk.utils;

import java.util.ArrayList;

public class TemplateAssetTimeRange {

    private TemplateAsset asset;
    private ArrayList<TimeRange> ranges;

    public TemplateAssetTimeRange(TemplateAsset asset, ArrayList<TimeRange> ranges) {
        this.asset = asset;
        this.ranges = ranges;
    }

    public TemplateAsset getAsset() {
        return asset;
    }

    public void setAsset(TemplateAsset asset) {
        this.asset = asset;
    }

    public ArrayList<TimeRange> getRanges() {
        return ranges;
    }

    public void setRanges(ArrayList<TimeRange> ranges) {
        this.ranges = ranges;
    }
}
