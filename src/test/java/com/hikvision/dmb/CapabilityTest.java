/*
 * Registers the device service and checks that InfoCapabilityManager answers with the values that
 * service describes. The answers include named queries, a key lookup, the video capability and
 * decode-resolution checks. The capability values come back as strings, so flags appear as "1" or
 * "0" and not as booleans.
 */
package com.hikvision.dmb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.hikvision.dmb.capability.InfoCapabilityManager;
import com.hikvision.dmb.stub.StubInfoService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CapabilityTest {

    @Test
    public void queriesAnswerTheDeviceDescription() {
        StubInfoService.register();
        InfoCapabilityManager capability = InfoCapabilityManager.getInstance();
        assertEquals("stub_display", capability.getProductType());
        assertEquals("10", capability.getSpeakerPowerLimit());
        assertEquals("80", capability.getTempProtectHigh());
        assertEquals("1", capability.isSupportBacklightAdjust());
        assertEquals("0", capability.isOverSeasDevice());
        assertEquals("0", capability.getDefSadpStatus());
        assertEquals("rgb", capability.getCapabilityByKey(CapabilityParams.DeviceInfo.KEY_PANEL_RGB_TYPE));
        // A key the service does not know gives null, and nothing is thrown.
        assertNull(capability.getCapabilityByKey("no_such_key"));
        assertNotNull(capability.getVideoCapability());
        // Validity depends on codec and size: h265 at 3840x2160 is accepted, and h264 at 7680x4320
        // is refused.
        assertTrue(capability.isDecodeResolutionValid("h265", 3840, 2160));
        assertFalse(capability.isDecodeResolutionValid("h264", 7680, 4320));
    }
}
