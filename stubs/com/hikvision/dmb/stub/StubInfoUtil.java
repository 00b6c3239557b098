/*
 * Stand-in for the device service's IInfoUtil interface, for tests and the example on
 * Robolectric. The device's state lives in memory; every answer comes from the calls made before.
 */
package com.hikvision.dmb.stub;

import android.text.TextUtils;

import com.hikvision.dmb.AlarmButtonCallback;
import com.hikvision.dmb.BreathingLampConfig;
import com.hikvision.dmb.IDCardInfoCallback;
import com.hikvision.dmb.IInfoUtil;
import com.hikvision.dmb.PackageInfo;
import com.hikvision.dmb.SwingCardCallback;
import com.hikvision.dmb.TaskInfo;
import com.hikvision.dmb.ThermometerCallback;
import com.hikvision.dmb.UsbConfig;
import com.hikvision.dmb.util.InfoUtilManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StubInfoUtil extends IInfoUtil.Stub {
    private static final List<Integer> V56_LED_COLORS = Arrays.asList(0, 1, 2, 3, 12, 13, 14);
    private static final int BLE_NONE = 0;
    private static final int BLE_SCANNING = 3;
    private static final int BLE_STOPPED = 4;

    public final List<SwingCardCallback> swingCards = new ArrayList<>();
    public final List<IDCardInfoCallback> idCards = new ArrayList<>();
    private final List<SwingCardCallback> wiegandReceivers = new ArrayList<>();
    private final List<AlarmButtonCallback> alarmButtons = new ArrayList<>();
    private final List<ThermometerCallback> thermometers = new ArrayList<>();

    private boolean accessControl;
    private final boolean[] electricLocks = new boolean[2];
    public BreathingLampConfig breathingLamp;
    private int pairingState;
    private int ghzState;
    private final List<String> ghzSerials = new ArrayList<>();
    public boolean usbSwitch;
    public UsbConfig usbState;
    private boolean v56WatchDog;
    public int v56ScreenParam;
    public int v56LedColor;
    private int bleState = BLE_NONE;
    private int ledBrightness;
    private boolean ledVolumeEnable;
    private int ledVolume;
    private boolean ledSourceAuto;
    private int ledSource;
    private int ledScene;
    private boolean ledIndicator;
    private boolean led3D;
    private String launcher;
    private int cameraDir;
    public int fanLevel;
    private final Map<String, Integer> gpioLevels = new HashMap<>();
    public String lcdUpgradePath;
    private boolean dmbStarted;
    private boolean whiteListEnabled;
    private final List<String> whiteList = new ArrayList<>();
    private final List<PackageInfo> protections = new ArrayList<>();
    public final Map<String, Boolean> protectionEnabled = new HashMap<>();
    private final List<String> running = new ArrayList<>();

    @Override
    public void setAccessControl(boolean enable) {
        accessControl = enable;
    }

    @Override
    public boolean getAccessControl() {
        return accessControl;
    }

    @Override
    public int setElectricLock(int whichOne, boolean state) {
        if (!isLock(whichOne)) {
            return -1;
        }
        electricLocks[whichOne - 1] = state;
        return 0;
    }

    @Override
    public boolean getElectricLock(int whichOne) {
        return isLock(whichOne) && electricLocks[whichOne - 1];
    }

    /** The two lock channels are numbered 1 and 2. */
    private boolean isLock(int whichOne) {
        return whichOne >= 1 && whichOne <= electricLocks.length;
    }

    @Override
    public int setBlnControl(BreathingLampConfig breathingLampConfig) {
        breathingLamp = breathingLampConfig;
        return 0;
    }

    @Override
    public int setPairingFuncState(int state) {
        if (state != 0 && state != 1) {
            return -1;
        }
        pairingState = state;
        return 0;
    }

    @Override
    public int getPairingFuncState() {
        return pairingState;
    }

    @Override
    public boolean startAlarmButtonListenerService(AlarmButtonCallback callback) {
        return alarmButtons.add(callback);
    }

    @Override
    public boolean stopAlarmButtonListenerService(AlarmButtonCallback callback) {
        return alarmButtons.remove(callback);
    }

    @Override
    public boolean bleThermometer(ThermometerCallback callBack) {
        bleState = BLE_SCANNING;
        return thermometers.add(callBack);
    }

    @Override
    public boolean unregisterBleThermometer(ThermometerCallback callBack) {
        boolean removed = thermometers.remove(callBack);
        if (removed && thermometers.isEmpty()) {
            bleState = BLE_STOPPED;
        }
        return removed;
    }

    @Override
    public int getBleConnectState() {
        return bleState;
    }

    @Override
    public boolean isBleThermometerConnected() {
        // No thermometer is ever near this stand-in, so none connects.
        return false;
    }

    @Override
    public boolean setLcdV56WatchDog(boolean enable) {
        v56WatchDog = enable;
        return true;
    }

    @Override
    public boolean setLcdV56Update() {
        return true;
    }

    @Override
    public boolean setLcdV56ScreenParam(int idx) {
        v56ScreenParam = idx;
        return true;
    }

    @Override
    public String getLcdV56Version() {
        return "V56-STANDIN-1.0";
    }

    @Override
    public boolean getLcdV56WatchDog() {
        return v56WatchDog;
    }

    @Override
    public boolean setLcdV56LedColor(int color) {
        if (!V56_LED_COLORS.contains(color)) {
            return false;
        }
        v56LedColor = color;
        return true;
    }

    @Override
    public boolean registerIDcardCallback(IDCardInfoCallback callback) {
        return idCards.add(callback);
    }

    @Override
    public boolean unregisterIDcardCallback(IDCardInfoCallback callback) {
        return idCards.remove(callback);
    }

    @Override
    public boolean setLedBrightness(int brightness) {
        ledBrightness = brightness;
        return true;
    }

    @Override
    public int getLedBrightness() {
        return ledBrightness;
    }

    @Override
    public boolean setLedVolume(boolean enable, int volume) {
        ledVolumeEnable = enable;
        ledVolume = volume;
        return true;
    }

    @Override
    public int getLedVolumeVlaue() {
        return ledVolume;
    }

    @Override
    public boolean getLedVolumeEnable() {
        return ledVolumeEnable;
    }

    @Override
    public boolean setLedSource(boolean isAuto, int type) {
        ledSourceAuto = isAuto;
        ledSource = type;
        return true;
    }

    @Override
    public int getLedSource() {
        return ledSource;
    }

    @Override
    public boolean ledSourceIsAuto() {
        return ledSourceAuto;
    }

    @Override
    public boolean setLedScene(int scene) {
        ledScene = scene;
        return true;
    }

    @Override
    public int getLedScene() {
        return ledScene;
    }

    @Override
    public boolean setLedIndicatorEnable(boolean enable) {
        ledIndicator = enable;
        return true;
    }

    @Override
    public boolean getLedIndicatorEnable() {
        return ledIndicator;
    }

    @Override
    public boolean setLed3DEnable(boolean enable) {
        led3D = enable;
        return true;
    }

    @Override
    public boolean getLed3DEnable() {
        return led3D;
    }

    @Override
    public int setAppAsLauncher(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return -1;
        }
        launcher = packageName;
        return 0;
    }

    @Override
    public String getLauncherApp() {
        return launcher;
    }

    @Override
    public int setCameraDir(int dir) {
        if (dir < 0 || dir > 3) {
            return -1;
        }
        cameraDir = dir;
        return 0;
    }

    @Override
    public int getCameraDir() {
        return cameraDir;
    }

    @Override
    public int controlFan(int lowOrHigh) {
        if (lowOrHigh != 1 && lowOrHigh != 2) {
            return -1;
        }
        fanLevel = lowOrHigh;
        return 0;
    }

    @Override
    public int setGpioState(int gpioBank, int gpioId, int gpioDir, int status) {
        gpioLevels.put(gpioPin(gpioBank, gpioId), status);
        return 0;
    }

    @Override
    public int getGpioState(int gpioBank, int gpioId, int gpioDir) {
        Integer level = gpioLevels.get(gpioPin(gpioBank, gpioId));
        return level == null ? 0 : level;
    }

    private static String gpioPin(int gpioBank, int gpioId) {
        return gpioBank + ":" + gpioId;
    }

    @Override
    public void upgrade_lcd(String path) {
        lcdUpgradePath = path;
    }

    @Override
    public int addProtection(PackageInfo packageInfo) {
        for (int id = 0; id < protections.size(); id++) {
            if (protections.get(id).getPackageName().equals(packageInfo.getPackageName())) {
                return id;
            }
        }
        protections.add(packageInfo);
        return protections.size() - 1;
    }

    @Override
    public void enableProtection(String packageName, boolean enable) {
        protectionEnabled.put(packageName, enable);
    }

    @Override
    public void startUp(String packageName, String className) {
        running.remove(packageName);
        running.add(packageName);
    }

    @Override
    public void closeDown(String packageName) {
        running.remove(packageName);
    }

    @Override
    public boolean isStartup() {
        return !running.isEmpty();
    }

    @Override
    public boolean isStartDMB() {
        return dmbStarted;
    }

    @Override
    public boolean setStartDMBFlag() {
        dmbStarted = true;
        return true;
    }

    @Override
    public boolean swingCard(SwingCardCallback callBack) {
        return swingCards.add(callBack);
    }

    @Override
    public boolean unregisterSwingCard(SwingCardCallback callBack) {
        return swingCards.remove(callBack);
    }

    @Override
    public boolean setGhzState(byte state) {
        if (state < 0 || state > 2) {
            return false;
        }
        ghzState = state;
        return true;
    }

    @Override
    public int getGhzState() {
        return ghzState;
    }

    @Override
    public boolean clearGhzSerialNum() {
        ghzSerials.clear();
        return true;
    }

    @Override
    public String getGhzSerialNum() {
        // No remote can pair with this stand-in, so the list stays as clearGhzSerialNum left it.
        return TextUtils.join(",", ghzSerials);
    }

    @Override
    public int setUsbSwitch(boolean offOrOn) {
        usbSwitch = offOrOn;
        return 0;
    }

    @Override
    public int setUsbState(UsbConfig usbConfig) {
        usbState = usbConfig;
        return 0;
    }

    @Override
    public int setWhiteListState(boolean enable) {
        whiteListEnabled = enable;
        return 0;
    }

    @Override
    public int addWhiteList(String packageName) {
        if (!whiteList.contains(packageName)) {
            whiteList.add(packageName);
        }
        return 0;
    }

    @Override
    public int removeWhiteList(String packageName) {
        return whiteList.remove(packageName) ? 0 : -1;
    }

    @Override
    public List<String> getWhiteList() {
        return whiteList.isEmpty() ? null : new ArrayList<>(whiteList);
    }

    @Override
    public boolean isInWhiteList(String packageName) {
        return whiteList.contains(packageName);
    }

    @Override
    public int silentInstallation(String path) {
        return path != null && new File(path).isFile() ? 0 : -1;
    }

    @Override
    public int getRoot() {
        return 0;
    }

    @Override
    public TaskInfo getTaksInfo(String packageName) {
        String top = running.isEmpty() ? "" : running.get(running.size() - 1);
        return new TaskInfo(running.contains(packageName), top);
    }

    @Override
    public boolean sendWiegand26(String number) {
        return fits(number, 24);
    }

    @Override
    public boolean sendWiegand34(String number) {
        return fits(number, 32);
    }

    /** A Wiegand frame carries the card number in 24 (26-bit frame) or 32 (34-bit frame) bits. */
    private static boolean fits(String number, int bits) {
        try {
            long value = Long.parseLong(number);
            return value >= 0 && value < (1L << bits);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public boolean startWiegandRecvService(SwingCardCallback callBack, int recvMode) {
        if (recvMode != InfoUtilManager.RECV_MODE_26 && recvMode != InfoUtilManager.RECV_MODE_34) {
            return false;
        }
        return wiegandReceivers.add(callBack);
    }

    @Override
    public boolean stopWiegandRecvService(SwingCardCallback callBack) {
        return wiegandReceivers.remove(callBack);
    }
}
