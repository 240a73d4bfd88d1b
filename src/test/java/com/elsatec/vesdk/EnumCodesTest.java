/*
 * Checks that numeric codes map to enum constants. An unmatched license code falls back to
 * SX_UNKNOWN, while unmatched ModuleType and VeResolutionRatio codes yield null.
 */
package com.elsatec.vesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class EnumCodesTest {

    @Test
    public void codeLookUps() {
        assertEquals(LicenseErrorCode.SX_EXPIRED, LicenseErrorCode.getEnum(3));
        assertEquals(LicenseErrorCode.SX_UNKNOWN, LicenseErrorCode.getEnum(42));
        assertEquals(ModuleType.CHROMAKEY, ModuleType.fromValue(26));
        assertNull(ModuleType.fromValue(12));
        assertEquals(VeResolutionRatio.RATIO_50, VeResolutionRatio.getKeyWords(50));
        assertNull(VeResolutionRatio.getKeyWords(55));
    }
}
