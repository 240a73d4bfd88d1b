/*
 * Wraps a native object, held as a long handle, that VideoEngine builds from a config JSON string
 * plus replacement data. Every query passes the handle to a matching VideoEngine call. While the
 * handle is zero, queries return 0, false or null without calling native code. Call destroy when
 * finished: it releases the handle and zeroes it, so later queries fall back to those defaults.
 */
package com.elsatec.vesdk.utils;

import com.elsatec.vesdk.VideoEngine;

import java.util.ArrayList;

public class ConfigUtils {

    /**
     * The three constructors differ only in which VideoEngine factory they call and in how
     * replacements are given: a file count, a list of VeReplaceableAssetInfo, or a replacement
     * JSON string.
     */
    public ConfigUtils(String configJson, int replaceFileCount){
        nativeUtil = VideoEngine.nCreateConfigUtils(configJson, replaceFileCount);
    }

    public ConfigUtils(String configJson, ArrayList<VeReplaceableAssetInfo> replaceableAssetInfos, boolean adaptiveSize){
        nativeUtil = VideoEngine.nCreateConfigUtilsWithReplaceFiles(configJson, replaceableAssetInfos, adaptiveSize);
    }

    public ConfigUtils(String configJson, String replaceJson, boolean adaptiveSize){
        nativeUtil = VideoEngine.nCreateConfigUtilsWithReplaceJson(configJson, replaceJson, adaptiveSize);
    }

    //when config json is invalid or not set to ConfigUtils, 0 is return
    public float getDuration() {
        return nativeUtil > 0 ? VideoEngine.nConfigUtilsGetDuration(nativeUtil) : 0;
    }

    //return true if ConfigUtils is set with configjson and valid
    public boolean isValid() {
        return nativeUtil > 0 ? VideoEngine.nConfigUtilsIsValid(nativeUtil) : false;
    }

    public float getFps(){
        return nativeUtil > 0 ? VideoEngine.nConfigUtilsGetFps(nativeUtil) : 0.0f;
    }

    public long getFrameCount(){
        return nativeUtil > 0 ? VideoEngine.nConfigUtilsGetFrameCount(nativeUtil) : 0;
    }

    public int getWidth(){
        return nativeUtil > 0 ? VideoEngine.nConfigUtilsGetWidth(nativeUtil) : 0;
    }

    public int getHeight(){
        return nativeUtil > 0 ? VideoEngine.nConfigUtilsGetHeight(nativeUtil) : 0;
    }

    public int getTemplateType() {
        return nativeUtil > 0 ? VideoEngine.nConfigUtilsGetTemplateType(nativeUtil) : 0;
    }

    public String getVersion() {
        return nativeUtil > 0 ? VideoEngine.nConfigUtilsGetVersion(nativeUtil) : null;
    }

    public String getUIVersion() {
        return nativeUtil > 0 ? VideoEngine.nConfigUtilsGetUIVersion(nativeUtil) : null;
    }

    public String getDescription() {
        return nativeUtil > 0 ? VideoEngine.nConfigUtilsGetDescription(nativeUtil) : null;
    }

    public String getUUid() {
        return nativeUtil > 0 ? VideoEngine.nConfigUtilsGetUUid(nativeUtil) : null;
    }

    // wrong or empty config json will return null
    public ArrayList<TemplateAsset> getReplaceableAsset() {
        return nativeUtil > 0 ? VideoEngine.nConfigUtilsGetReplaceableAsset(nativeUtil) : null;
    }

    public TemplateAsset getAssetByUIKey(String key) {
        return nativeUtil > 0 ? VideoEngine.nConfigUtilsGetAssetByUIKey(nativeUtil,key) : null;
    }

    /**
     * replaceFileIndex is forwarded unchecked, and with no handle the result is null rather than
     * an empty list.
     */
    public  ArrayList<TemplateAsset> getRelatedAssetForFile(int replaceFileIndex) {
        return nativeUtil > 0 ? VideoEngine.nConfigUtilsGetRelatedAssetForFile(nativeUtil,replaceFileIndex) : null;
    }

    public ArrayList<TemplateAssetTimeRange> getReplaceableAssetTimeRange() {
        return nativeUtil > 0 ? VideoEngine.nConfigUtilsGetReplaceableAssetTimeRange(nativeUtil) : null;
    }

    public void destroy(){
        // Zeroing after the release makes a second call a no-op, so finalize can call destroy
        // again after an explicit destroy without releasing twice.
        if(nativeUtil > 0){
            VideoEngine.nConfigUtilsRelease(nativeUtil);
            nativeUtil = 0;
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        destroy();
    }

    /**
     * Field initializers run before any constructor body, so this 0 is set first and then replaced
     * by the handle the constructor stores, even though the field is declared last.
     */
    private long nativeUtil = 0;

}
