/*
 * Pairs each result constant with an integer code and a lowercase message string, and maps a raw
 * integer back to its constant through getEnum.
 */
package com.elsatec.vesdk;

public enum LicenseErrorCode {
    SX_NO_ERROR(0, "sx_no_error"), ///无错误
    SX_LICENSE_INVALID(1, "sx_license_invalid"), ///无效的许可证
    SX_PLATFORM_INCOMPATIBLE(2, "sx_platform_incompatible"), ///不兼容该平台
    SX_EXPIRED(3, "sx_expired"), ///过期
    SX_BUNDLE_ID_NOT_MATCH(4, "sx_bundle_id_not_match"), ///Bundle ID or Package name 不匹配
    SX_NO_FEATURE_OR_EXPIRED(5, "sx_no_feature_or_expired"), ///权限过期或者没有该权限
    SX_DOMAIN_NOT_MATCH(6, "sx_domain_not_match"), ///域名不匹配
    SX_OUT_OF_MAX_DURATION(7, "sx_out_of_max_duration"), ///超出了最大时长
    SX_OUT_OF_MAX_RESOLUTION(8, "sx_out_of_max_resolution"), ///超过最大分辨率
    SX_OUT_OF_MAX_FPS(9, "sx_out_of_max_fps"), ///超过最大帧速率
    SX_OUT_OF_MAX_REPLACEABLE(10, "sx_out_of_max_replaceable"), ///超过最大替换数量
    SX_UNKNOWN(-1, "sx_unknown"); ///未知的错误

    private final int licenseErrCode;
    private final String licenseErrMsg;

    LicenseErrorCode(int licenseErrCode, String msg) {
        this.licenseErrCode = licenseErrCode;
        this.licenseErrMsg = msg;
    }

    public int getLicenseErrCode() {
        return licenseErrCode;
    }

    public String getLicenseErrMsg() {
        return licenseErrMsg;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code equals value,
     * so 7 gives SX_OUT_OF_MAX_DURATION; every code is distinct, so at most one constant matches.
     */
    public static LicenseErrorCode getEnum(int value) {
        for (LicenseErrorCode p : LicenseErrorCode.values()) {
            if (p.licenseErrCode == value) {
                return p;
            }
        }
        // A code with no match, such as 11 or -5, gives SX_UNKNOWN rather than null, and -1
        // reaches SX_UNKNOWN through the loop itself.
        return LicenseErrorCode.SX_UNKNOWN;
    }
}
