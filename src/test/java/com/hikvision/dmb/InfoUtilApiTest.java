package com.hikvision.dmb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hikvision.dmb.stub.StubInfoService;
import com.hikvision.dmb.util.InfoUtilApi;
import com.hikvision.dmb.util.InfoUtilManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoUtilApiTest {
    private StubInfoService device;

    @Before
    public void registerDevice() {
        device = StubInfoService.register();
    }

    @Test
    public void ledSettingsReadBackAndIndicatorLeaves3DAlone() {
        assertTrue(InfoUtilApi.setLedBrightness(80));
        assertEquals(80, InfoUtilApi.getLedBrightness());
        assertTrue(InfoUtilApi.setLedVolume(true, 30));
        assertTrue(InfoUtilApi.getLedVolumeEnable());
        assertEquals(30, InfoUtilApi.getLedVolumeVlaue());
        assertTrue(InfoUtilApi.setLedSource(true, InfoUtilManager.LED_SOURCE_DVI));
        assertTrue(InfoUtilApi.ledSourceIsAuto());
        assertEquals(InfoUtilManager.LED_SOURCE_DVI, InfoUtilApi.getLedSource());
        assertTrue(InfoUtilApi.setLedScene(InfoUtilManager.LED_SCENE_PPT));
        assertEquals(InfoUtilManager.LED_SCENE_PPT, InfoUtilApi.getLedScene());

        assertTrue(InfoUtilApi.setLedIndicatorEnable(true));
        assertTrue(InfoUtilApi.getLedIndicatorEnable());
        assertFalse(InfoUtilApi.getLed3DEnable());
        assertTrue(InfoUtilApi.setLed3DEnable(true));
        assertTrue(InfoUtilApi.setLedIndicatorEnable(false));
        assertFalse(InfoUtilApi.getLedIndicatorEnable());
        assertTrue(InfoUtilApi.getLed3DEnable());
    }
}
