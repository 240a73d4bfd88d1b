/*
 * Holds one template asset's description in plain mutable fields, filled either by the all-fields
 * constructor or by the no-argument constructor followed by setters. ConfigUtils returns these
 * from its asset queries. Apart from isValid and getAssetName, each accessor reads or writes its
 * field directly.
 */
package com.elsatec.vesdk.utils;

public class TemplateAsset {

    private String key;
    private String uiKey;
    private String assetName;
    private SourceType assetType;
    private int width;
    private int height;
    private String assetJson;
    private boolean replaceable;
    private ReplaceType replaceType;

    public TemplateAsset(){}

    /**
     * Stores every argument as given with no validation, so a zero or negative width or height is
     * kept unchanged.
     */
    public TemplateAsset(String key, String uiKey, String assetName, SourceType assetType, int width,
                  int height, String assetJson, boolean replaceable, ReplaceType replaceType){
        this.key=key;
        this.uiKey=uiKey;
        this.assetName=assetName;
        this.assetType=assetType;
        this.width=width;
        this.height=height;
        this.assetJson=assetJson;
        this.replaceable=replaceable;
        this.replaceType=replaceType;
    }

    /**
     * Only UnknownSource counts as invalid, so an asset from the no-argument constructor, whose
     * type is still null, reports valid.
     */
    public boolean isValid(){
        return assetType != SourceType.UnknownSource;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUiKey() {
        return uiKey;
    }

    public void setUiKey(String uiKey) {
        this.uiKey = uiKey;
    }

    public String getAssetName() {
        // The name is exposed only for AVFile and SolidColor assets; for any other type, such as
        // GLTexture, or a null type, this returns an empty string even when setAssetName stored a
        // value.
        return assetType == SourceType.AVFile || assetType == SourceType.SolidColor ? assetName : "";
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public SourceType getAssetType() {
        return assetType;
    }

    public void setAssetType(SourceType assetType) {
        this.assetType = assetType;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getAssetJson() {
        return assetJson;
    }

    public void setAssetJson(String assetJson) {
        this.assetJson = assetJson;
    }

    public boolean isReplaceable() {
        return replaceable;
    }

    public void setReplaceable(boolean replaceable) {
        this.replaceable = replaceable;
    }

    public ReplaceType getReplaceType() {
        return replaceType;
    }

    public void setReplaceType(ReplaceType replaceType) {
        this.replaceType = replaceType;
    }
}
