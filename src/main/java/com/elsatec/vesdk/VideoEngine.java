/*
 * Declares the engine's native entry points as static methods. The three create methods each
 * return a long that identifies a config object, built from a file count, a list of replacement
 * files, or a replacement JSON string. Every getter takes that long as nativeUtil.
 * nConfigUtilsRelease also takes it as the last call for that config.
 */
package com.elsatec.vesdk;

import com.elsatec.vesdk.utils.TemplateAsset;
import com.elsatec.vesdk.utils.TemplateAssetTimeRange;
import com.elsatec.vesdk.utils.VeReplaceableAssetInfo;

import java.util.ArrayList;

/**
 * The engine's native calls. Loading this class loads the engine library.
 */
public class VideoEngine {
    static {
        // Runs once, when the class is first initialised, so the library is loaded before any
        // native method below is bound.
        NativeLoader.loadLibrary("vesdk");
    }

    public static native long nCreateConfigUtils(String configJson, int replaceFileCount);

    /**
     * Takes each replacement file as a path wrapped in VeReplaceableAssetInfo; adaptiveSize is
     * passed through to the engine unchanged.
     */
    public static native long nCreateConfigUtilsWithReplaceFiles(String configJson,
            ArrayList<VeReplaceableAssetInfo> replaceableAssetInfos, boolean adaptiveSize);

    public static native long nCreateConfigUtilsWithReplaceJson(String configJson, String replaceJson,
            boolean adaptiveSize);

    public static native float nConfigUtilsGetDuration(long nativeUtil);

    public static native boolean nConfigUtilsIsValid(long nativeUtil);

    public static native float nConfigUtilsGetFps(long nativeUtil);

    public static native long nConfigUtilsGetFrameCount(long nativeUtil);

    public static native int nConfigUtilsGetWidth(long nativeUtil);

    public static native int nConfigUtilsGetHeight(long nativeUtil);

    public static native int nConfigUtilsGetTemplateType(long nativeUtil);

    public static native String nConfigUtilsGetVersion(long nativeUtil);

    public static native String nConfigUtilsGetUIVersion(long nativeUtil);

    public static native String nConfigUtilsGetDescription(long nativeUtil);

    public static native String nConfigUtilsGetUUid(long nativeUtil);

    public static native ArrayList<TemplateAsset> nConfigUtilsGetReplaceableAsset(long nativeUtil);

    /**
     * Looks up an asset by its ui key rather than its key.
     */
    public static native TemplateAsset nConfigUtilsGetAssetByUIKey(long nativeUtil, String key);

    /**
     * replaceFileIndex is zero-based, in the order the files were given at creation.
     */
    public static native ArrayList<TemplateAsset> nConfigUtilsGetRelatedAssetForFile(long nativeUtil,
            int replaceFileIndex);

    public static native ArrayList<TemplateAssetTimeRange> nConfigUtilsGetReplaceableAssetTimeRange(long nativeUtil);

    /**
     * Releases the config identified by nativeUtil; the getters above take the same value.
     */
    public static native void nConfigUtilsRelease(long nativeUtil);
}
