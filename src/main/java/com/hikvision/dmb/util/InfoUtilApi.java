/*
 * Static facade over device services. Every public method fetches the InfoUtilManager singleton
 * through getInstance() on each call, forwards its arguments unchanged, and returns the manager's
 * int code, boolean, String or object as it comes. The class has no fields, so protection entries,
 * the white list, registered callbacks and LED settings are all held behind the manager. Nothing
 * here checks arguments, ranges or null; whatever limits apply are decided by the manager. Each
 * callback registration method has an unregister counterpart taking the same callback type.
 */
package com.hikvision.dmb.util;

import com.hikvision.dmb.AlarmButtonCallback;
import com.hikvision.dmb.BreathingLampConfig;
import com.hikvision.dmb.IDCardInfoCallback;
import com.hikvision.dmb.PackageInfo;
import com.hikvision.dmb.SwingCardCallback;
import com.hikvision.dmb.TaskInfo;
import com.hikvision.dmb.ThermometerCallback;
import com.hikvision.dmb.UsbConfig;

import java.util.List;

public class InfoUtilApi {

    /**
     * Hands the caller's PackageInfo to the manager as is; the int result is the manager's code
     * and is not interpreted here.
     */
    public static int addProtection(PackageInfo pack) {
        return InfoUtilManager.getInstance().addProtection(pack);
    }

    /**
     * Convenience overload that packs the five values into a PackageInfo in constructor order
     * (package, process, isApp, class, action). It then takes the same manager call as the other
     * overload, so both report results the same way.
     */
    public static int addProtection(String packageName, String processName, boolean isApp, String className, String actionName) {
        PackageInfo pack = new PackageInfo(packageName, processName, isApp, className, actionName);
        return InfoUtilManager.getInstance().addProtection(pack);
    }

    /**
     * Returns nothing, so the caller cannot learn from this call whether the package was known to
     * the manager.
     */
    public static void enableProtection(String packageName, boolean enable) {
        InfoUtilManager.getInstance().enableProtection(packageName, enable);
    }

    /**
     * startUp and closeDown are void as well; startUp names both a package and a class, while
     * closeDown identifies its target by package name alone.
     */
    public static void startUp(String packageName, String className) {
        InfoUtilManager.getInstance().startUp(packageName, className);
    }

    public static void closeDown(String packageName) {
        InfoUtilManager.getInstance().closeDown(packageName);
    }

    public static boolean isStartup() {
        return InfoUtilManager.getInstance().isStartup();
    }

    public static boolean isStartDMB() {
        return InfoUtilManager.getInstance().isStartDMB();
    }

    public static boolean setStartDMBFlag() {
        return InfoUtilManager.getInstance().setStartDMBFlag();
    }

    public static boolean swingCard(SwingCardCallback callBack) {
        return InfoUtilManager.getInstance().swingCard(callBack);
    }

    public static boolean unregisterSwingCard(SwingCardCallback callBack) {
        return InfoUtilManager.getInstance().unregisterSwingCard(callBack);
    }

    /**
     * The state goes in as a byte but getGhzState reports an int. Comparing the two relies on Java
     * sign-extending the byte, so (byte) 0xFF compares equal to -1, not 255.
     */
    public static boolean setGhzState(byte state) {
        return InfoUtilManager.getInstance().setGhzState(state);
    }

    public static int getGhzState() {
        return InfoUtilManager.getInstance().getGhzState();
    }

    public static boolean clearGhzSerialNum() {
        return InfoUtilManager.getInstance().clearGhzSerialNum();
    }

    public static String getGhzSerialNum() {
        return InfoUtilManager.getInstance().getGhzSerialNum();
    }

    /**
     * setUsbSwitch takes only an on/off flag, whereas setUsbState takes a whole UsbConfig; both
     * return the manager's int code unchanged.
     */
    public static int setUsbSwitch(boolean on) {
        return InfoUtilManager.getInstance().setUsbSwitch(on);
    }

    public static int setUsbState(UsbConfig usbConfig) {
        return InfoUtilManager.getInstance().setUsbState(usbConfig);
    }

    public static boolean isAvailable() {
        return InfoUtilManager.getInstance().isAvailable();
    }

    public static String getProperty(String key) {
        // Unlike its neighbours, the value is read through InfoUtilManager's static getProperty;
        // getInstance() is called first and its returned instance is not kept.
        InfoUtilManager.getInstance();
        return InfoUtilManager.getProperty(key);
    }

    public static int setWhiteListState(boolean enable) {
        return InfoUtilManager.getInstance().setWhiteListState(enable);
    }

    /**
     * Add and remove each return the manager's int code. getWhiteList hands back the manager's
     * List directly, so whether it may be modified depends on the manager.
     */
    public static int addWhiteList(String packageName) {
        return InfoUtilManager.getInstance().addWhiteList(packageName);
    }

    public static int removeWhiteList(String packageName) {
        return InfoUtilManager.getInstance().removeWhiteList(packageName);
    }

    public static List<String> getWhiteList() {
        return InfoUtilManager.getInstance().getWhiteList();
    }

    public static boolean isInWhiteList(String packageName) {
        return InfoUtilManager.getInstance().isInWhiteList(packageName);
    }

    /**
     * The file path is forwarded without any existence or format check in this method.
     */
    public static int silentInstallation(String filePath) {
        return InfoUtilManager.getInstance().silentInstallation(filePath);
    }

    /**
     * The int result is the manager's code, returned without interpretation.
     */
    public static int getRoot() {
        return InfoUtilManager.getInstance().getRoot();
    }

    public static TaskInfo getTaksInfo(String packageName) {
        return InfoUtilManager.getInstance().getTaksInfo(packageName);
    }

    /**
     * Both Wiegand senders take the card id as a String and differ only in which manager method
     * they call, 26 or 34. No length or digit check happens here.
     */
    public static boolean sendWiegand26(String cardId) {
        return InfoUtilManager.getInstance().sendWiegand26(cardId);
    }

    public static boolean sendWiegand34(String cardId) {
        return InfoUtilManager.getInstance().sendWiegand34(cardId);
    }

    /**
     * 注册韦根卡事件回调接口
     *
     * @param recvMode 韦根接收模式
     */
    public static boolean registerWiegandCallback(SwingCardCallback callBack, int recvMode) {
        // recvMode is passed through unchanged. The callback is the same SwingCardCallback type
        // that swingCard takes, so one callback class can serve both card sources.
        return InfoUtilManager.getInstance().registerWiegandCallback(callBack, recvMode);
    }


    /**
     * 销毁韦根卡事件回调接口
     */
    public static boolean unregisterWiegandCallback(SwingCardCallback callBack) {
        return InfoUtilManager.getInstance().unregisterWiegandCallback(callBack);
    }

    /**
     * The setter is void; the current setting can be read back through getAccessControl.
     */
    public static void setAccessControl(boolean on) {
        InfoUtilManager.getInstance().setAccessControl(on);
    }

    public static boolean getAccessControl() {
        return InfoUtilManager.getInstance().getAccessControl();
    }

    /**
     * 设置电磁锁
     *
     * @param lockNum 电磁锁编号
     * @param isOpen  true开启锁 , false关闭锁
     */
    public static int setElectricLock(int lockNum, boolean isOpen) {
        // lockNum is not range-checked here. The open/close request returns an int code, while
        // getElectricLock reports the state of the same lock number as a boolean.
        return InfoUtilManager.getInstance().setElectricLock(lockNum, isOpen);
    }

    /**
     * 获取电磁锁状态
     * true开启锁 , false关闭锁
     */
    public static boolean getElectricLock(int lockNum) {
        return InfoUtilManager.getInstance().getElectricLock(lockNum);
    }

    /**
     * 设置呼吸灯参数
     */
    public static int setBlnControl(BreathingLampConfig blnsetting) {
        // The whole lamp configuration travels in one BreathingLampConfig object, and the
        // manager's int code comes back unchanged.
        return InfoUtilManager.getInstance().setBlnControl(blnsetting);
    }

    /**
     * The state goes in and comes back as a plain int, with no range check in this class.
     */
    public static int setPairingFuncState(int state) {
        return InfoUtilManager.getInstance().setPairingFuncState(state);
    }

    public static int getPairingFuncState() {
        return InfoUtilManager.getInstance().getPairingFuncState();
    }

    public static boolean registerAlarmButtonCallback(AlarmButtonCallback callback) {
        return InfoUtilManager.getInstance().registerAlarmButtonCallback(callback);
    }

    public static boolean unregisterAlarmButtonCallback(AlarmButtonCallback callback) {
        return InfoUtilManager.getInstance().unregisterAlarmButtonCallback(callback);
    }

    /**
     * Registers the thermometer callback and returns the manager's boolean. Connection status is
     * read separately, as an int through getBleConnectState or as a boolean through
     * isBleThermometerConnected.
     */
    public static boolean bleThermometer(ThermometerCallback callBack) {
        return InfoUtilManager.getInstance().bleThermometer(callBack);
    }

    public static boolean unregisterBleThermometer(ThermometerCallback callBack) {
        return InfoUtilManager.getInstance().unregisterBleThermometer(callBack);
    }


    public static int getBleConnectState() {
        return InfoUtilManager.getInstance().getBleConnectState();
    }


    public static boolean isBleThermometerConnected() {
        return InfoUtilManager.getInstance().isBleThermometerConnected();
    }

    /**
     * The watchdog flag is set here and read back through getLcdV56WatchDog.
     */
    public static boolean setLcdV56WatchDog(boolean enable) {
        return InfoUtilManager.getInstance().setLcdV56WatchDog(enable);
    }

    public static boolean setLcdV56Update() {
        return InfoUtilManager.getInstance().setLcdV56Update();
    }

    /**
     * idx is forwarded unchecked; its meaning and valid range are decided by the manager.
     */
    public static boolean setLcdV56ScreenParam(int idx) {
        return InfoUtilManager.getInstance().setLcdV56ScreenParam(idx);
    }

    public static String getLcdV56Version() {
        return InfoUtilManager.getInstance().getLcdV56Version();
    }

    public static boolean getLcdV56WatchDog() {
        return InfoUtilManager.getInstance().getLcdV56WatchDog();
    }

    /**
     * The colour arrives as a single int and is forwarded without splitting it into channels.
     */
    public static boolean setLcdV56LedColor(int color) {
        return InfoUtilManager.getInstance().setLcdV56LedColor(color);
    }

    public static boolean registerIDCardInfoCallback(IDCardInfoCallback callback) {
        return InfoUtilManager.getInstance().registerIDCardInfoCallback(callback);
    }

    public static boolean unregisterIDCardInfoCallback(IDCardInfoCallback callback) {
        return InfoUtilManager.getInstance().unregisterIDCardInfoCallback(callback);
    }

    /**
     * Brightness is forwarded unchecked and read back as an int through getLedBrightness.
     */
    public static boolean setLedBrightness(int brightness) {
        return InfoUtilManager.getInstance().setLedBrightness(brightness);
    }

    public static int getLedBrightness() {
        return InfoUtilManager.getInstance().getLedBrightness();
    }

    /**
     * The enable flag and the volume are written in one call but read back separately through
     * getLedVolumeVlaue and getLedVolumeEnable.
     */
    public static boolean setLedVolume(boolean enable, int volume) {
        return InfoUtilManager.getInstance().setLedVolume(enable, volume);
    }

    public static int getLedVolumeVlaue() {
        return InfoUtilManager.getInstance().getLedVolumeVlaue();
    }

    public static boolean getLedVolumeEnable() {
        return InfoUtilManager.getInstance().getLedVolumeEnable();
    }

    /**
     * Likewise, the source mode and type are written together, then read back separately through
     * getLedSource and ledSourceIsAuto.
     */
    public static boolean setLedSource(boolean isAuto, int type) {
        return InfoUtilManager.getInstance().setLedSource(isAuto, type);
    }

    public static int getLedSource() {
        return InfoUtilManager.getInstance().getLedSource();
    }

    public static boolean ledSourceIsAuto() {
        return InfoUtilManager.getInstance().ledSourceIsAuto();
    }

    /**
     * The scene number is forwarded as is and read back as an int through getLedScene.
     */
    public static boolean setLedScene(int scene) {
        return InfoUtilManager.getInstance().setLedScene(scene);
    }

    public static int getLedScene() {
        return InfoUtilManager.getInstance().getLedScene();
    }

    public static boolean setLedIndicatorEnable(boolean enable) {
        return InfoUtilManager.getInstance().setLedIndicatorEnable(enable);
    }

    public static boolean getLedIndicatorEnable() {
        return InfoUtilManager.getInstance().getLedIndicatorEnable();
    }

    public static boolean setLed3DEnable(boolean enable) {
        return InfoUtilManager.getInstance().setLed3DEnable(enable);
    }

    public static boolean getLed3DEnable() {
        return InfoUtilManager.getInstance().getLed3DEnable();
    }

    /**
     * 设置 APK 为 启动 Launcher
     *
     * @param packageName 包名
     * @return 结果码
     */
    public static int setAppAsLauncher(String packageName) {
        // Returns the manager's result code; getLauncherApp reads back the package name the
        // manager reports.
        return InfoUtilManager.getInstance().setAppAsLauncher(packageName);
    }

    /**
     * @return 当前启动的 launcher 的包名
     */
    public static String getLauncherApp() {
        return InfoUtilManager.getInstance().getLauncherApp();
    }

    /**
     * The direction is forwarded unchecked and read back as an int through getCameraDir.
     */
    public static int setCameraDir(int dir) {
        return InfoUtilManager.getInstance().setCameraDir(dir);
    }

    public static int getCameraDir() {
        return InfoUtilManager.getInstance().getCameraDir();
    }

    /**
     * @param lowOrHigh 风扇档位（低或高）
     * @return 操作结果
     */
    public static int controlFan(int lowOrHigh) {
        // The fan level is passed straight to the manager, which decides which values are
        // accepted.
        return InfoUtilManager.getInstance().controlFan(lowOrHigh);
    }

    /**
     * @param gpioBank GPIO组别
     * @param gpioId   GPIO索引
     * @param dir      读取还是写入
     * @param status   控制时高低电平
     * @return 操作结果
     */
    public static int setGpioState(int gpioBank, int gpioId, int dir, int status) {
        // All four ints are forwarded in the order bank, id, dir, status. getGpioState takes the
        // same first three, so a pin is addressed identically for writing and reading.
        return InfoUtilManager.getInstance().setGpioState(gpioBank, gpioId, dir, status);
    }

    /**
     * @param gpioBank GPIO组别
     * @param gpioId   GPIO索引
     * @param dir      读取还是写入
     * @return GPIO电平状态
     */
    public static int getGpioState(int gpioBank, int gpioId, int dir) {
        return InfoUtilManager.getInstance().getGpioState(gpioBank, gpioId, dir);
    }

    /**
     * @param path 升级文件路径
     */
    public static void upgrade_lcd(String path) {
        // Void: whether the upgrade succeeded is not reported through a return value.
        InfoUtilManager.getInstance().upgrade_lcd(path);
    }
}
