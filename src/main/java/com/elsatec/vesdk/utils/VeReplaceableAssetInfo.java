package com.elsatec.vesdk.utils;

/**
 * One replacement file handed to a template.
 */
public class VeReplaceableAssetInfo {

    private String filePath;

    public VeReplaceableAssetInfo(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
