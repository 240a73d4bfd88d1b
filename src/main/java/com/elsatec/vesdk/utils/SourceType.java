/*
 * Enumerates asset source kinds with integer codes 0 to 6; TemplateAsset.isValid treats
 * UnknownSource as invalid.
 */
package com.elsatec.vesdk.utils;

public enum SourceType {
    UnknownSource(0),
    AVFile(1),
    GLTexture(2),
    RenderComp(3),
    SolidColor(4),
    CustomVideoProvider(5),
    PowerText(6);

    SourceType(int type) {
        this.value = type;
    }

    private int value;
}
