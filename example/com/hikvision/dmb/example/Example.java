/*
 * Registers the device-side service first, then asks the library about itself, the device's
 * capabilities, an electric lock, the whitelist and card reading, printing each answer. The
 * registration has to come before any library call, as in the tests; without it the managers have
 * no service to answer from. Each print shows what the call returned, so a failed call appears as
 * null, false or a negative code rather than as an exception.
 */
package com.hikvision.dmb.example;

import com.hikvision.dmb.CapabilityParams;
import com.hikvision.dmb.InfoManager;
import com.hikvision.dmb.JarVersion;
import com.hikvision.dmb.SwingCardCallback;
import com.hikvision.dmb.capability.InfoCapabilityManager;
import com.hikvision.dmb.stub.StubInfoService;
import com.hikvision.dmb.util.InfoUtilApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A caller of the library, run on Robolectric with the stand-in device service from stubs/.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    /**
     * A test method only so that Robolectric supplies the Android classes the library needs; it
     * asserts nothing.
     */
    @Test
    public void run() {
        // The device's part: its service registers at boot.
        StubInfoService.register();

        // The app's part.
        System.out.println("SDK available: " + InfoUtilApi.isAvailable());
        System.out.println("SDK version: " + InfoManager.getInstance().getSdkVersion().getSdkVersionCode());
        System.out.println("Jar version: " + JarVersion.getJarVersionCode());
        InfoCapabilityManager capability = InfoCapabilityManager.getInstance();
        System.out.println("Product type: " + capability.getProductType());
        System.out.println("Bluetooth: " + capability.isSupportBlueTooth());
        System.out.println("Max output resolution: " + capability.getResoltionMax());
        // A key with no entry gives null, as CapabilityTest checks.
        System.out.println("Speaker power (by key): " + capability.getCapabilityByKey(CapabilityParams.DefAttr.KEY_SPEAKER_POWER));
        // Channels 1 and 2 are accepted, and channel 3 gives a nonzero code (see InfoUtilApiTest),
        // so 0 is expected here.
        System.out.println("Open lock 1: " + InfoUtilApi.setElectricLock(1, true));
        System.out.println("Lock 1 open: " + InfoUtilApi.getElectricLock(1));
        System.out.println("Add to whitelist: " + InfoUtilApi.addWhiteList("com.example.kiosk"));
        System.out.println("Whitelist: " + InfoUtilApi.getWhiteList());
        // True only when the service accepted the callback; FaultPathTest shows the library keeps
        // its own copy even on failure.
        System.out.println("Swing card callback registered: " + InfoUtilApi.swingCard(new SwingCardCallback.Stub() {}));
    }
}
