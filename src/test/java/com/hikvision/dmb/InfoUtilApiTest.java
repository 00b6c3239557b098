/*
 * Runs each InfoUtilApi call against a StubInfoService registered before every test. Return codes
 * are checked directly, and what the service stored is read back through the public fields of
 * device.util. Most setters return 0 or true when they accept a value. A value outside the range
 * gives -1, a nonzero code or false, and leaves the earlier stored value in place, as the
 * read-backs after each rejected call show.
 */
package com.hikvision.dmb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.hikvision.dmb.stub.StubInfoService;
import com.hikvision.dmb.util.InfoUtilApi;
import com.hikvision.dmb.util.InfoUtilManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

import java.io.File;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class InfoUtilApiTest {
    /**
     * Gives the silent-install test a real file that exists, and a path that does not.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private StubInfoService device;

    /**
     * The returned object is kept so that tests can inspect what the service recorded.
     */
    @Before
    public void registerDevice() {
        device = StubInfoService.register();
    }

    @Test
    public void availableOnlyWhenTheSdkPropertyIsOne() {
        // The result follows the system property sys.hik.sdk: "1" gives true, and after overriding
        // it with "0" the result is false.
        assertTrue(InfoUtilApi.isAvailable());
        assertEquals("1", InfoUtilApi.getProperty("sys.hik.sdk"));
        ShadowSystemProperties.override("sys.hik.sdk", "0");
        assertFalse(InfoUtilApi.isAvailable());
    }

    @Test
    public void protectionTracksWhatIsStarted() {
        // The id is per package. Adding com.a again, even with another process, returns the same
        // id n, and com.b gets n + 1.
        int id = InfoUtilApi.addProtection(new PackageInfo("com.a", "com.a", true, "A", "act"));
        assertEquals(id, InfoUtilApi.addProtection("com.a", "com.a:x", false, "B", "act2"));
        assertEquals(id + 1, InfoUtilApi.addProtection("com.b", "com.b", true, "B", "act"));
        InfoUtilApi.enableProtection("com.a", true);
        assertTrue(device.util.protectionEnabled.get("com.a"));
        // Nothing has been started yet, so this is false.
        assertFalse(InfoUtilApi.isStartup());

        // The last package started is on top: after com.a and then com.b, com.b is the top package
        // and com.a still exists.
        InfoUtilApi.startUp("com.a", "A");
        InfoUtilApi.startUp("com.b", "B");
        assertTrue(InfoUtilApi.isStartup());
        TaskInfo task = InfoUtilApi.getTaksInfo("com.a");
        assertTrue(task.getIsExist());
        assertEquals("com.b", task.getTopPackageName());

        // Closing the top package brings the previous one back on top. Closing the last one makes
        // isStartup false again.
        InfoUtilApi.closeDown("com.b");
        assertEquals("com.a", InfoUtilApi.getTaksInfo("com.a").getTopPackageName());
        assertFalse(InfoUtilApi.getTaksInfo("com.b").getIsExist());
        InfoUtilApi.closeDown("com.a");
        assertFalse(InfoUtilApi.isStartup());
    }

    @Test
    public void dmbStartFlag() {
        assertFalse(InfoUtilApi.isStartDMB());
        assertTrue(InfoUtilApi.setStartDMBFlag());
        assertTrue(InfoUtilApi.isStartDMB());
    }

    @Test
    public void swingCardRegistersOnce() {
        SwingCardCallback callback = new SwingCardCallback.Stub() {};
        // A callback can be removed only once; the second unregister gives false.
        assertTrue(InfoUtilApi.swingCard(callback));
        assertTrue(device.util.swingCards.contains(callback));
        assertTrue(InfoUtilApi.unregisterSwingCard(callback));
        assertFalse(InfoUtilApi.unregisterSwingCard(callback));
    }

    @Test
    public void idCardRegistersOnce() {
        IDCardInfoCallback callback = new IDCardInfoCallback.Stub() {};
        assertTrue(InfoUtilApi.registerIDCardInfoCallback(callback));
        assertTrue(device.util.idCards.contains(callback));
        assertTrue(InfoUtilApi.unregisterIDCardInfoCallback(callback));
        assertFalse(InfoUtilApi.unregisterIDCardInfoCallback(callback));
    }

    @Test
    public void wiegandSendChecksTheFrameSize() {
        // 16777215 is 2^24 - 1, the largest value in 24 bits, and 16777216 is one more. The 34-bit
        // send takes 16777216 but refuses 4294967296, which is 2^32. A value that is not a number
        // is refused.
        assertTrue(InfoUtilApi.sendWiegand26("16777215"));
        assertFalse(InfoUtilApi.sendWiegand26("16777216"));
        assertTrue(InfoUtilApi.sendWiegand34("16777216"));
        assertFalse(InfoUtilApi.sendWiegand34("4294967296"));
        assertFalse(InfoUtilApi.sendWiegand26("card"));
    }

    @Test
    public void wiegandReceiveTakesOnlyKnownModes() {
        SwingCardCallback callback = new SwingCardCallback.Stub() {};
        // A mode other than the known ones is refused, and unregistering a callback that was never
        // registered also gives false.
        assertFalse(InfoUtilApi.registerWiegandCallback(callback, 0x0200));
        assertFalse(InfoUtilApi.unregisterWiegandCallback(callback));
        assertTrue(InfoUtilApi.registerWiegandCallback(callback, InfoUtilManager.RECV_MODE_34));
        assertTrue(InfoUtilApi.unregisterWiegandCallback(callback));
    }

    @Test
    public void alarmButtonRegistersOnce() {
        AlarmButtonCallback callback = new AlarmButtonCallback.Stub() {};
        assertTrue(InfoUtilApi.registerAlarmButtonCallback(callback));
        assertTrue(InfoUtilApi.unregisterAlarmButtonCallback(callback));
        assertFalse(InfoUtilApi.unregisterAlarmButtonCallback(callback));
    }

    @Test
    public void bleThermometerScansWhileRegistered() {
        ThermometerCallback first = new ThermometerCallback.Stub() {};
        ThermometerCallback second = new ThermometerCallback.Stub() {};
        // The state is 0 before any registration and 3 while at least one callback is registered.
        // It changes to 4 only when the last callback is removed, as the two unregister steps
        // show.
        assertEquals(0, InfoUtilApi.getBleConnectState());
        assertTrue(InfoUtilApi.bleThermometer(first));
        assertTrue(InfoUtilApi.bleThermometer(second));
        assertEquals(3, InfoUtilApi.getBleConnectState());
        assertFalse(InfoUtilApi.isBleThermometerConnected());
        assertTrue(InfoUtilApi.unregisterBleThermometer(first));
        assertEquals(3, InfoUtilApi.getBleConnectState());
        assertTrue(InfoUtilApi.unregisterBleThermometer(second));
        assertEquals(4, InfoUtilApi.getBleConnectState());
    }

    @Test
    public void ghzHostAndPairing() {
        // Host state 1 is accepted and 3 is refused, and the read-back stays 1. Clearing the
        // serial number leaves an empty string, not null.
        assertTrue(InfoUtilApi.setGhzState((byte) 1));
        assertFalse(InfoUtilApi.setGhzState((byte) 3));
        assertEquals(1, InfoUtilApi.getGhzState());
        assertTrue(InfoUtilApi.clearGhzSerialNum());
        assertEquals("", InfoUtilApi.getGhzSerialNum());
        // Pairing state 1 gives 0; state 2 gives -1 and does not replace the 1.
        assertEquals(0, InfoUtilApi.setPairingFuncState(1));
        assertEquals(-1, InfoUtilApi.setPairingFuncState(2));
        assertEquals(1, InfoUtilApi.getPairingFuncState());
    }

    @Test
    public void usbSwitchAndState() {
        UsbConfig config = new UsbConfig();
        assertEquals(0, InfoUtilApi.setUsbSwitch(true));
        assertEquals(0, InfoUtilApi.setUsbState(config));
        assertTrue(device.util.usbSwitch);
        // The service holds the same UsbConfig object that was passed in.
        assertSame(config, device.util.usbState);
    }

    @Test
    public void whiteList() {
        assertEquals(0, InfoUtilApi.setWhiteListState(true));
        // An empty whitelist is reported as null, not as an empty list, both before the add and
        // after the remove.
        assertNull(InfoUtilApi.getWhiteList());
        assertEquals(0, InfoUtilApi.addWhiteList("com.a"));
        assertEquals(Collections.singletonList("com.a"), InfoUtilApi.getWhiteList());
        assertTrue(InfoUtilApi.isInWhiteList("com.a"));
        assertEquals(0, InfoUtilApi.removeWhiteList("com.a"));
        // Removing a package that is not in the list gives a nonzero code.
        assertNotEquals(0, InfoUtilApi.removeWhiteList("com.a"));
        assertFalse(InfoUtilApi.isInWhiteList("com.a"));
        assertNull(InfoUtilApi.getWhiteList());
    }

    @Test
    public void silentInstallNeedsAnExistingFile() throws Exception {
        File apk = folder.newFile("app.apk");
        // An existing file installs with code 0, and a path with no file gives a nonzero code.
        assertEquals(0, InfoUtilApi.silentInstallation(apk.getPath()));
        assertNotEquals(0, InfoUtilApi.silentInstallation(new File(folder.getRoot(), "missing.apk").getPath()));
        assertEquals(0, InfoUtilApi.getRoot());
    }

    @Test
    public void accessControl() {
        InfoUtilApi.setAccessControl(true);
        assertTrue(InfoUtilApi.getAccessControl());
    }

    @Test
    public void electricLockPerChannel() {
        // Only channel 2 was set, so channel 1 reads false. Channel 3 is refused and reads false.
        assertEquals(0, InfoUtilApi.setElectricLock(2, true));
        assertTrue(InfoUtilApi.getElectricLock(2));
        assertFalse(InfoUtilApi.getElectricLock(1));
        assertNotEquals(0, InfoUtilApi.setElectricLock(3, true));
        assertFalse(InfoUtilApi.getElectricLock(3));
    }

    @Test
    public void breathingLamp() {
        BreathingLampConfig config = new BreathingLampConfig(2, 3, 1);
        assertEquals(0, InfoUtilApi.setBlnControl(config));
        assertSame(config, device.util.breathingLamp);
    }

    @Test
    public void v56Module() {
        assertTrue(InfoUtilApi.setLcdV56WatchDog(true));
        assertTrue(InfoUtilApi.getLcdV56WatchDog());
        assertTrue(InfoUtilApi.setLcdV56Update());
        // The screen parameter is passed through unchanged.
        assertTrue(InfoUtilApi.setLcdV56ScreenParam(4));
        assertEquals(4, device.util.v56ScreenParam);
        assertEquals("V56-STANDIN-1.0", InfoUtilApi.getLcdV56Version());
        // 13 is accepted and 5 is refused; the stored colour stays 13.
        assertTrue(InfoUtilApi.setLcdV56LedColor(13));
        assertFalse(InfoUtilApi.setLcdV56LedColor(5));
        assertEquals(13, device.util.v56LedColor);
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

        // The indicator and 3D flags are separate: 3D starts false, and switching the indicator
        // off leaves 3D on.
        assertTrue(InfoUtilApi.setLedIndicatorEnable(true));
        assertTrue(InfoUtilApi.getLedIndicatorEnable());
        assertFalse(InfoUtilApi.getLed3DEnable());
        assertTrue(InfoUtilApi.setLed3DEnable(true));
        assertTrue(InfoUtilApi.setLedIndicatorEnable(false));
        assertFalse(InfoUtilApi.getLedIndicatorEnable());
        assertTrue(InfoUtilApi.getLed3DEnable());
    }

    @Test
    public void launcherNeedsAPackage() {
        assertEquals(0, InfoUtilApi.setAppAsLauncher("com.kiosk"));
        // An empty package name is refused, and the launcher stays com.kiosk.
        assertEquals(-1, InfoUtilApi.setAppAsLauncher(""));
        assertEquals("com.kiosk", InfoUtilApi.getLauncherApp());
    }

    @Test
    public void cameraDirectionInRange() {
        // 3 is accepted and 4 is refused, so the read-back is still 3.
        assertEquals(0, InfoUtilApi.setCameraDir(3));
        assertEquals(-1, InfoUtilApi.setCameraDir(4));
        assertEquals(3, InfoUtilApi.getCameraDir());
    }

    @Test
    public void fanLevels() {
        // Level 2 is accepted and 3 is refused; the stored level stays 2.
        assertEquals(0, InfoUtilApi.controlFan(2));
        assertEquals(-1, InfoUtilApi.controlFan(3));
        assertEquals(2, device.util.fanLevel);
    }

    @Test
    public void gpioLevelPerBankAndIndex() {
        // The level is stored per bank and index. Bank 1, index 5 reads 1, while index 6 in bank 1
        // and index 5 in bank 2 read 0.
        assertEquals(0, InfoUtilApi.setGpioState(1, 5, 1, 1));
        assertEquals(1, InfoUtilApi.getGpioState(1, 5, 0));
        assertEquals(0, InfoUtilApi.getGpioState(1, 6, 0));
        assertEquals(0, InfoUtilApi.getGpioState(2, 5, 0));
    }

    @Test
    public void lcdUpgrade() {
        // The path reaches the service unchanged.
        InfoUtilApi.upgrade_lcd("/sdcard/lcd.bin");
        assertEquals("/sdcard/lcd.bin", device.util.lcdUpgradePath);
    }
}
