package com.elsatec.vesdk;

import java.util.HashMap;
import java.util.Map;

public enum ModuleType {
    INVALID(0),
    TRANSITION(1), ///< transition
    FILTER(2), ///< clip filter, effect filter
    VIDEO_EFFECT(3), ///< video effect
    VIDEO_ANIMATION(4), ///< video animation
    TRACK_ANIMATION(5), ///< track animation
    TEXT_BUBBLE(6), ///< caption bubble
    TEXT_STYLE(7), ///< caption style
    TEXT_ANIMATION(8), ///< caption animation
    GENERIC_EFFECT(9), ///< generic effect
    COMPOSITE(10), ///< composite effect
    KEYFRAME(11), ///< Keyframe
    /**
     * Codes are not contiguous: 12–24, 32–63 and 70–199 have no constant.
     */
    COLOR_ADJUSTMENT(25),
    CHROMAKEY(26),
    GAUSSIAN_BLUR(27),
    FACE_BEAUTY(28),
    MULTIPLE_COLOR_KEY(29),
    TRACK_MATTE(30),
    FAST_BLUR(31),
    MAIN_TRACK(64),  ///< main track
    MEDIA_TRACK(65), ///< media track
    STICKER_TRACK(66), ///< sticker track
    TEXT_TRACK(67), ///< caption track
    AUDIO_TRACK(68), ///< audio track
    TEMPLATE_TRACK(69), ///< template track
    K3D(200),
    TIMER_E_MAP(201),
    SHAPE_LAYER(202);

    private final int value;
    ModuleType(int val) {
        value = val;
    }

    public int getValue() {
        return value;
    }
    /**
     * Filled once at class load; every code is distinct, so no entry overwrites another.
     */
    private static final Map<Integer, ModuleType> keyMap = new HashMap<Integer, ModuleType>();
    static {
        for (ModuleType moduleType: ModuleType.values()) {
            keyMap.put(moduleType.getValue(), moduleType);
        }
    }
    /**
     * Returns null for a code with no constant, such as 12; INVALID (0) is not used as a fallback.
     */
    public static ModuleType fromValue(int value){
        return keyMap.get(value);
    }
}
