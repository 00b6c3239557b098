/*
 * Exposes a device's hardware and system controls through a single object that forwards each call
 * to a remote IInfoUtil service. The service is obtained from the InfoManager singleton through
 * getService on every call. Each wrapper passes its arguments through unchanged and catches only
 * RemoteException, printing the stack trace and returning a fixed fallback value (-1, false, null,
 * 0, -4, the text "null", an empty TaskInfo, or LED_SCENE_NORMAL, depending on the method). The
 * ID-card and swing-card registrations also record or remove the callback in InfoManager before
 * making the remote call. A static reflection helper reads Android system properties, and
 * isAvailable uses it to check whether the SDK is supported.
 */
package com.hikvision.dmb.util;

import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.hikvision.annotations.ApiManager;
import com.hikvision.annotations.Check;
import com.hikvision.dmb.AlarmButtonCallback;
import com.hikvision.dmb.BreathingLampConfig;
import com.hikvision.dmb.IDCardInfoCallback;
import com.hikvision.dmb.IInfoUtil;
import com.hikvision.dmb.InfoManager;
import com.hikvision.dmb.PackageInfo;
import com.hikvision.dmb.SwingCardCallback;
import com.hikvision.dmb.TaskInfo;
import com.hikvision.dmb.ThermometerCallback;
import com.hikvision.dmb.UsbConfig;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Callers reach this class only through getInstance, because the constructor is private. Any other
 * exception from a remote call, including a NullPointerException if getService yields null, is not
 * caught and reaches the caller.
 */
@Check
@ApiManager
public class InfoUtilManager {
    /**
     * Log tag used by the methods that trace their calls with Log.d.
     */
    private static final String TAG = "InfoUtilManager";
    /**
     * Set lazily by getInstance under the class lock and never reset afterwards.
     */
    static InfoUtilManager mInstance = null;
    /**
     * Receives whatever InfoManager returns on each getService call. The field is reassigned every
     * time, so it never serves as a cached connection.
     */
    private static IInfoUtil mService = null;


    /**
     * 设备接入音视频综合平台，以水印形式在视频上叠加音视频综合平台状态信息功能开关.
     *
     * @param enable 是否开启音视频综合平台状态信息水印:true开启，false关闭
     */
    public void setAccessControl(boolean enable) {
        // The service is looked up again for this call. Because the method returns nothing, a
        // remote failure is only visible in the printed stack trace.
        IInfoUtil infoUtil = getService();
        try {
            infoUtil.setAccessControl(enable);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取音视频平台状态信息水印显示开关功能配置.
     *
     * @return true开启，false关闭
     */
    public boolean getAccessControl() {
        IInfoUtil infoUtil = getService();
        try {
            return infoUtil.getAccessControl();
        } catch (RemoteException e) {
            e.printStackTrace();
            // A remote failure returns false, which reads the same as a disabled watermark.
            return false;
        }
    }

    /**
     * 设置低功耗锁/普通锁电源的控制状态
     *
     * @param whichOne 第一路或第二路电源
     * @param state 电源状态.true为开，false为关
     * @return 0 设置成功  其他:设置失败
     */
    public int setElectricLock(int whichOne, boolean state) {
        IInfoUtil infoUtil = getService();
        try {
            return infoUtil.setElectricLock(whichOne, state);
        } catch (RemoteException e) {
            e.printStackTrace();
            // -1 is a non-zero code, so under the documented contract a remote failure is reported
            // as a failed setting.
            return -1;
        }
    }

    /**
     * 获取低功耗锁/普通锁的电源状态
     *
     * @param whichOne 第一路或第二路电源
     * @return true开,false  关
     */
    public boolean getElectricLock(int whichOne) {
        IInfoUtil infoUtil = getService();
        try {
            return infoUtil.getElectricLock(whichOne);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 扫码二维码、人脸识别时屏幕通知状态灯
     */
    public int setBlnControl(BreathingLampConfig breathingLampConfig) {
        IInfoUtil infoUtil = getService();
        try {
            // The config object is handed to the service as is, with no check here, and -1 is
            // returned if the remote call fails.
            return infoUtil.setBlnControl(breathingLampConfig);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 设置配对功能状态
     *
     * @param state 0 关闭  1 打开
     * @return 0 设置成功  -1:设置失败
     */
    public int setPairingFuncState(int state) {
        IInfoUtil infoUtil = getService();
        try {
            // The state value is not checked against the documented 0/1 values before it is sent.
            return infoUtil.setPairingFuncState(state);
        } catch (RemoteException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 获取配对功能状态
     *
     * @return 1 打开    0 关闭
     */
    public int getPairingFuncState() {
        IInfoUtil infoUtil = getService();
        try {
            return infoUtil.getPairingFuncState();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // -1 lies outside the documented 0/1 states, so a caller can tell a remote failure apart
        // from a disabled pairing function.
        return -1;
    }

    /**
     * 注册取电按钮回调，报警触发，运营使用！
     */
    public boolean registerAlarmButtonCallback(AlarmButtonCallback callback) {
        IInfoUtil infoUtil = getService();
        try {
            // Maps onto the service's start-listener call. Unlike the ID-card and swing-card
            // registrations, the callback is not recorded in InfoManager, so only the remote side
            // holds it.
            return infoUtil.startAlarmButtonListenerService(callback);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 反注册取电按钮回调，报警触发，运营使用！
     */
    public boolean unregisterAlarmButtonCallback(AlarmButtonCallback callback) {
        IInfoUtil infoUtil = getService();
        try {
            // The same callback instance that was registered must be passed here for the service
            // to stop that listener.
            return infoUtil.stopAlarmButtonListenerService(callback);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * D6-w4-1 扫描蓝牙测温设备
     */
    public boolean bleThermometer(ThermometerCallback callBack) {
        IInfoUtil infoUtil = getService();
        try {
            // Starts the scan on the remote side. Results arrive through the supplied callback
            // rather than through the return value, which only reports whether the request was
            // accepted.
            return infoUtil.bleThermometer(callBack);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * D6-w4-1 取消蓝牙扫描模组监听
     */
    public boolean unregisterBleThermometer(ThermometerCallback callBack) {
        IInfoUtil infoUtil = getService();
        try {
            return infoUtil.unregisterBleThermometer(callBack);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * D6-w4-2 获取蓝牙连接状态
     * 0 未连接, 1 连接中, 2 已连接, 3 开始扫描, 4 停止扫描
     */
    public int getBleConnectState() {
        IInfoUtil infoUtil = getService();
        try {
            return infoUtil.getBleConnectState();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // The fallback 0 matches the documented "not connected" code, so a remote failure reads as
        // a disconnected device.
        return 0;
    }

    /**
     * D6-w4-3 判断蓝牙连接的设备是否是D6-W4-1
     */
    public boolean isBleThermometerConnected() {
        IInfoUtil infoUtil = getService();
        try {
            return infoUtil.isBleThermometerConnected();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置V56模组看门狗控制状态
     */
    public boolean setLcdV56WatchDog(boolean enable) {
        IInfoUtil infoUtil = getService();
        try {
            // The flag is forwarded unchanged. getLcdV56WatchDog reads it back and also returns
            // false on failure.
            return infoUtil.setLcdV56WatchDog(enable);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置V56模组自动更新
     */
    public boolean setLcdV56Update() {
        IInfoUtil infoUtil = getService();
        try {
            return infoUtil.setLcdV56Update();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 告知V56模组去第N行开始读取屏幕参数
     */
    public boolean setLcdV56ScreenParam(int idx) {
        IInfoUtil infoUtil = getService();
        try {
            // The row index is forwarded with no range check.
            return infoUtil.setLcdV56ScreenParam(idx);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取V56模组版本号
     */
    public String getLcdV56Version() {
        IInfoUtil infoUtil = getService();
        try {
            return infoUtil.getLcdV56Version();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // On failure this returns the four-character text "null", not a null reference, so a null
        // check by the caller will not detect the failure.
        return "null";
    }

    /**
     * 获取V56模组看门狗控制状态
     */
    public boolean getLcdV56WatchDog() {
        IInfoUtil infoUtil = getService();
        try {
            return infoUtil.getLcdV56WatchDog();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 工控机主控板---控制灯带的颜色，0-关灯 1-红灯 2-绿灯 3-蓝灯,其他值-不做改变 12-PC主控板通信超时  13-PC主控板严重报障一般报障  14-PC主控板熄屏护眠
     */
    public boolean setLcdV56LedColor(int color) {
        IInfoUtil infoUtil = getService();
        try {
            // The colour code is sent unchanged; any value outside the listed codes is left for
            // the service to handle.
            return infoUtil.setLcdV56LedColor(color);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 身份证回调注册，主要提供人证识别App使用此接口
     */
    public boolean registerIDCardInfoCallback(IDCardInfoCallback callback) {
        try {
            // The callback is stored in InfoManager before the remote registration. If the remote
            // call returns false or throws, the local entry stays in place.
            InfoManager.getInstance().putIdCallback(callback);
            return getService().registerIDcardCallback(callback);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Mirrors registerIDCardInfoCallback by removing the local InfoManager entry first, then
     * unregistering remotely. The local removal happens even if the remote call fails.
     */
    public boolean unregisterIDCardInfoCallback(IDCardInfoCallback callback) {
        try {
            InfoManager.getInstance().removeIdCallback(callback);
            return getService().unregisterIDcardCallback(callback);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The brightness value is forwarded without clamping, and getLedBrightness reads it back.
     */
    public boolean setLedBrightness(int brightness) {
        IInfoUtil infoUtil = getService();
        try {
            return infoUtil.setLedBrightness(brightness);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public int getLedBrightness() {
        try {
            return getService().getLedBrightness();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // -1 marks a remote failure for the brightness read.
        return -1;
    }

    /**
     * Both the enable flag and the volume level travel in one remote call. getLedVolumeEnable and
     * getLedVolumeVlaue read them back separately.
     */
    public boolean setLedVolume(boolean enable, int volume) {
        try {
            return getService().setLedVolume(enable, volume);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns -1 on failure, so it can be told apart from a real volume level only if the service
     * never reports negative levels.
     */
    public int getLedVolumeVlaue() {
        try {
            return getService().getLedVolumeVlaue();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public boolean getLedVolumeEnable() {
        try {
            return getService().getLedVolumeEnable();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置接口信源
     *
     * @param isAuto 是否自动切换信源
     * @param type 主要是视频源 参见 LED_SOURCE_HDMI1
     */
    public boolean setLedSource(boolean isAuto, int type) {
        try {
            // type is expected to be one of the LED_SOURCE_* constants at the end of the class.
            // When isAuto is true, the service is told to switch sources itself.
            return getService().setLedSource(isAuto, type);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    public int getLedSource() {
        try {
            return getService().getLedSource();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // -1 lies outside the LED_SOURCE_* values 0 to 3, which marks a failed read.
        return -1;
    }

    /**
     * Reads back the isAuto flag that setLedSource sends.
     */
    public boolean ledSourceIsAuto() {
        try {
            return getService().ledSourceIsAuto();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * scene is expected to be one of the LED_SCENE_* constants declared below.
     */
    public boolean setLedScene(int scene) {
        try {
            return getService().setLedScene(scene);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public int getLedScene() {
        try {
            return getService().getLedScene();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // On failure this reports LED_SCENE_NORMAL (0), so a failed read looks like the normal
        // scene rather than an error.
        return LED_SCENE_NORMAL;
    }

    public boolean setLedIndicatorEnable(boolean enable) {
        try {
            return getService().setLedIndicatorEnable(enable);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean getLedIndicatorEnable() {
        try {
            return getService().getLedIndicatorEnable();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same pattern as the indicator switch: the flag is forwarded, and false is returned if the
     * remote call fails.
     */
    public boolean setLed3DEnable(boolean enable) {
        try {
            return getService().setLed3DEnable(enable);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean getLed3DEnable() {
        try {
            return getService().getLed3DEnable();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 设置具有桌面的应用APK
     *
     * @return 状态码：
     * -1：not an app
     * 0: ok
     * other: can not deal with the app
     */
    public int setAppAsLauncher(String packageName) {
        try {
            // The package name is forwarded unchecked. A remote failure returns -1, the same code
            // the service uses for "not an app".
            return getService().setAppAsLauncher(packageName);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public String getLauncherApp() {
        try {
            return getService().getLauncherApp();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Returns null on remote failure, so callers must null-check before using the package
        // name.
        return null;
    }


    /**
     * 设置 ipc 显示的方向.
     *
     * @param dir 0：正常; 1：水平方向翻转; 2：垂直方向翻转; 3：水平和垂直方向翻转
     * @return 0：操作成功; -1：参数错误; 其他：操作失败
     */
    public int setCameraDir(int dir) {
        try {
            // The direction code is not range-checked here; the service reports a parameter error
            // as -1.
            return getService().setCameraDir(dir);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // The fallback -1 coincides with the documented parameter-error code.
        return -1;
    }


    public int getCameraDir() {
        try {
            return getService().getCameraDir();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // -1 lies outside the direction codes 0 to 3, which marks a failed read.
        return -1;
    }


    /**
     * 控制风扇高低转速
     *
     * @param lowOrHigh 参数1:低转速; 参数2:高转速
     * @return 0 成功; -1 异常; 其他为失败
     */
    public int controlFan(int lowOrHigh) {
        try {
            // The speed selector is sent as is. A remote failure returns -1, matching the
            // documented exception code.
            return getService().controlFan(lowOrHigh);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 设置 D6 平台 gpio 开发板(gpio90) gpio 的状态
     *
     * @param gpioBank gpio 组号
     * @param gpioId   gpio 在该组中的位置
     * @param gpioDir  gpio 方向; 0 输入、1 输出
     * @param status   gpio 输出值0/1
     * @return 0 代表成功；其他代表失败
     */
    public int setGpioState(int gpioBank, int gpioId, int gpioDir, int status) {
        try {
            // The four ints are passed in this order: bank, pin within the bank, direction, then
            // output value.
            return getService().setGpioState(gpioBank, gpioId, gpioDir, status);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 获取 D6  gpio 开发板(gpio90) gpio 的状态
     *
     * @return 0 低电平、1 高电平
     */
    public int getGpioState(int gpioBank, int gpioId, int gpioDir) {
        try {
            return getService().getGpioState(gpioBank, gpioId, gpioDir);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // -1 lies outside the documented 0/1 levels, so it signals a failed read.
        return -1;
    }

    /**
     * Logs the call and forwards the path. With no return value, a remote failure shows only as a
     * printed stack trace.
     */
    public void upgrade_lcd(String path) {
        Log.d(TAG, "upgarde_lcd ");
        IInfoUtil infoUtil = getService();
        try {
            infoUtil.upgrade_lcd(path);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private InfoUtilManager() {
    }

    /**
     * Double-checked creation: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating an instance.
     */
    public static InfoUtilManager getInstance() {
        if (mInstance == null) {
            synchronized (InfoUtilManager.class) {
                if (mInstance == null)
                    mInstance = new InfoUtilManager();
            }
        }
        return mInstance;
    }

    /**
     * 非dm的软件，通过系统该接口获取到默认的dm的接口
     *
     * @return the instance of the service
     */
    private static IInfoUtil getService() {
        // Queries InfoManager on every call instead of reusing mService. Each wrapper therefore
        // uses whatever service InfoManager currently returns.
        mService = InfoManager.getInstance().getInfoUtil();
        return mService;
    }

    /**
     * 硬件服务添加保护
     * <p>
     * 硬件服务类型（目前包括进程）
     *
     * @param packageInfo PackageInfo-保护类型对象
     * @return int - 服务id(-1: 失败, 0-n成功)
     */
    public int addProtection(PackageInfo packageInfo) {
        // The log line calls five getters on packageInfo, so a null packageInfo throws before the
        // service is reached.
        Log.d(TAG, "addProtection() , paras packageName = " + packageInfo.getPackageName() + " processName= "+packageInfo.getProcessName() +  " isApp = " + packageInfo.isApp() + " className = "+ packageInfo.getClassName() + " actionName = "+packageInfo.getActionName());
        IInfoUtil infoUtil = getService();
        try {
            return infoUtil.addProtection(packageInfo);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 硬件服务开启、关闭保护
     *
     * @param packageName primary key
     * @param enable      true-开启，false-关闭
     */
    public void enableProtection(String packageName, boolean enable) {
        // packageName identifies the protection entry created by addProtection; the flag switches
        // that entry on or off remotely.
        Log.d(TAG, "enableProtection(), paras packageName = " + packageName + " enable = " + enable);
        IInfoUtil infoUtil = getService();
        try {
            infoUtil.enableProtection(packageName, enable);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动相应的硬件服务
     *
     * @param packageName primary key
     * @param className   要启动的类名
     */
    public void startUp(String packageName, String className) {
        Log.d(TAG, "startUp(), paras packageName = " + packageName + " = " + className);
        IInfoUtil infoUtil = getService();
        try {
            // Both names are forwarded unchanged. Failure is only printed because the method
            // returns nothing.
            infoUtil.startUp(packageName, className);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭相应的硬件服务
     *
     * @param packageName primary key
     */
    public void closeDown(String packageName) {
        Log.d(TAG, "closeDown(), paras packageName = " + packageName);
        IInfoUtil infoUtil = getService();
        try {
            // Forwards only the package name, which identifies the service to stop.
            infoUtil.closeDown(packageName);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 查看相应的硬件服务是否已启动
     *
     * @return boolean true - 启动，false-没启动
     */
    public boolean isStartup() {
        Log.d(TAG, "isStartup()");
        IInfoUtil infoUtil = getService();
        try {
            return infoUtil.isStartup();
        } catch (RemoteException e) {
            e.printStackTrace();
            // Unlike most boolean queries in this class, a remote failure here returns true, so
            // callers polling for startup will treat a failure as started.
            return true;
        }
    }

    /**
     * 查看dmb是否已启动
     *
     * @return boolean true - dmb启动，false-dmb未启动
     */
    public boolean isStartDMB() {
        Log.d(TAG, "isStartDMB()");
        IInfoUtil infoUtil = getService();
        try {
            return infoUtil.isStartDMB();
        } catch (RemoteException e) {
            e.printStackTrace();
            // Also returns true on remote failure, matching isStartup.
            return true;
        }
    }

    /**
     * 开机自启应用在dmb started事件后，在原来调用isStartDMB()前，现在改调该接口。
     * @return boolean true - dmb启动，false-dmb未启动
     */
    public boolean setStartDMBFlag() {
        Log.d(TAG, "isStartDMB()");
        IInfoUtil infoUtil = getService();
        try {
            // Returns false on remote failure, unlike isStartDMB, which returns true.
            return infoUtil.setStartDMBFlag();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 启动硬件服务，并注册回调
     *
     * @param callBack SwingCardCallback - 硬件服务回调
     * @return boolean true - 成功，false-失败
     */
    public boolean swingCard(SwingCardCallback callBack) {
        Log.d(TAG, "swingCard()");
        // The callback is recorded in InfoManager before the remote call and stays recorded if
        // that call fails.
        InfoManager.getInstance().putCallback(callBack);
        IInfoUtil infoUtil = getService();
        try {
            return infoUtil.swingCard(callBack);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 关闭硬件服务，并取消回调
     *
     * @param callBack SwingCardCallback - 硬件服务回调
     * @return boolean true - 成功，false-失败
     */
    public boolean unregisterSwingCard(SwingCardCallback callBack) {
        Log.d(TAG, "unregisterSwingCard()");
        // Removes the local InfoManager entry before unregistering remotely, the reverse of
        // swingCard.
        InfoManager.getInstance().removeCallback(callBack);
        IInfoUtil infoUtil = getService();
        try {
            return infoUtil.unregisterSwingCard(callBack);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 无线模块的主机状态设置
     *
     * @param state 状态 0: 释放，没用状态 1: 配对状态 2: 空闲状态
     * @return true:成功 false:失败
     */
    public boolean setGhzState(byte state) {
        Log.d(TAG, "subGhzSetHostState");
        IInfoUtil infoUtil = getService();
        try {
            // The byte state is forwarded without checking it against the documented 0 to 2
            // values.
            return infoUtil.setGhzState(state);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 无线模块的主机状态读取
     *
     * @return int 状态 0: 释放，没用状态 1: 配对状态 2: 空闲状态 -1:失败
     */
    public int getGhzState() {
        Log.d(TAG, "subGhzGetHostState");
        IInfoUtil infoUtil = getService();
        try {
            return infoUtil.getGhzState();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // -1 is the documented failure value and lies outside the 0 to 2 state range.
        return -1;
    }

    /**
     * 清除无线模块配对过的遥控器序号
     *
     * @return true清除成功,false清除失败
     */
    public boolean clearGhzSerialNum() {
        Log.d(TAG, "subGhzClearRmtcSerialNum");
        IInfoUtil infoUtil = getService();
        try {
            // Returns false both when the service reports failure and when the remote call throws.
            return infoUtil.clearGhzSerialNum();
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * 获取无线模块配对过的遥控器序号列表
     *
     * @return String 遥控器序号列表
     */
    public String getGhzSerialNum() {
        Log.d(TAG, "subGhzGetRmtcSerialNum");
        IInfoUtil infoUtil = getService();
        try {
            return infoUtil.getGhzSerialNum();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Returns null on remote failure, so callers must null-check the serial list.
        return null;
    }

    /**
     * 打开或关闭 USB 电源
     *
     * @param offOrOn USB 电源开关
     * @return 结果码; 远程调用异常时返回 -4
     */
    public int setUsbSwitch(boolean offOrOn) {
        Log.d(TAG, "setUsbSwitch()");
        IInfoUtil infoUtil = getService();
        try {
            return infoUtil.setUsbSwitch(offOrOn);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Uses -4 as its remote-failure code, distinct from the -1 most other int methods here
        // return.
        return -4;
    }

    /**
     * set usb state
     *
     * @param usbConfig : Refer to <a>{@link UsbConfig}</a>
     * @return 结果码
     */
    public int setUsbState(UsbConfig usbConfig) {
        Log.d(TAG, "setUsbSwitch()");
        IInfoUtil infoUtil = getService();
        try {
            // The UsbConfig object is forwarded as is. A remote failure returns -1 here, not the
            // -4 that setUsbSwitch uses.
            return infoUtil.setUsbState(usbConfig);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    //判断系统是否支持 SDK（sys.hik.sdk 为 1）
    public boolean isAvailable() {
        // getProperty is called twice. The isEmpty check guards the equals call against a null
        // result, and only the exact value "1" yields true, so "0" or a failed lookup gives false.
        if (!TextUtils.isEmpty(getProperty("sys.hik.sdk")) && getProperty("sys.hik.sdk").equals("1")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reaches android.os.SystemProperties through reflection because that class is hidden from the
     * public SDK. The method is static, so it can be used without an instance.
     */
    public static String getProperty(String key) {
        String sysProp = "";
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            //get方法 参数为字符串
            Method get = systemProperties.getMethod("get", String.class);
            // The class object is passed as the receiver, which reflection ignores because get is
            // a static method.
            sysProp = (String) get.invoke(systemProperties, key);
        } catch (Exception e) {
            // Exceptions are printed, while other Throwables are swallowed silently. In both cases
            // the initial value set above is returned.
            e.printStackTrace();
        } catch (Throwable throwable) {

        }
        return sysProp;
    }

    /**
     * 设置白名单状态
     *
     * @param enable 是否开启白名单
     * @return 0 设置成功; 其他:设置失败
     */
    public int setWhiteListState(boolean enable) {
        Log.d(TAG, "setWhiteListState enable " + enable);
        IInfoUtil infoUtil = getService();
        try {
            // The flag is forwarded as is, and -1 is returned when the remote call fails.
            return infoUtil.setWhiteListState(enable);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 添加白名单
     *
     * @param packageName 应用包名
     * @return 0 设置成功,其他:设置失败
     */
    public int addWhiteList(String packageName) {
        Log.d(TAG, "addWhiteList packageName = " + packageName);
        IInfoUtil infoUtil = getService();
        try {
            // The package name is not checked locally. -1 signals a remote failure, alongside any
            // non-zero service code.
            return infoUtil.addWhiteList(packageName);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 移除白名单
     *
     * @param packageName 应用包名
     * @return 0 设置成功 其他:设置失败 -3:DB_ERROR -1:设置失败
     */
    public int removeWhiteList( String packageName) {
        Log.d(TAG, "removeWhiteList packageName = " + packageName);
        IInfoUtil infoUtil = getService();
        try {
            // -1 is returned on remote failure, the same value the service uses for a failed
            // removal.
            return infoUtil.removeWhiteList(packageName);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 获取白名单列表
     *
     * @return 白名单列表,若白名单为空返回null
     */
    public List<String> getWhiteList() {
        Log.d(TAG, " getWhiteList ");
        IInfoUtil infoUtil = getService();
        try {
            return infoUtil.getWhiteList();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Null is returned on remote failure and, per the contract, also for an empty list, so a
        // null result alone cannot distinguish the two.
        return null ;
    }

    /**
     * 应用是否在白名单列表中
     *
     * @param packageName 应用包名
     * @return true:在白名单列表中，false:不在白名单列表中
     */
    public boolean isInWhiteList(String packageName) {
        Log.d(TAG, " isInWhiteList packageName =" + packageName);
        IInfoUtil infoUtil = getService();
        try {
            // Returns false on remote failure, which reads the same as "not in the list".
            return infoUtil.isInWhiteList(packageName);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 静默安装，安装应用
     *
     * @param path apk的路径
     * @return 0 安装成功 其他:安装失败
     */
    public int silentInstallation(String path) {
        Log.d(TAG, " silentInstallation path =" + path);
        IInfoUtil infoUtil = getService();
        try {
            // The APK path is forwarded unchanged, and -1 marks a remote failure.
            return infoUtil.silentInstallation(path);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 打开系统调试接口
     *
     * @return 0 成功 其他:失败
     */
    public int getRoot() {
        Log.d(TAG, " getRoot ");
        IInfoUtil infoUtil = getService();
        try {
            // -1 is returned if the remote call fails, consistent with "non-zero means failure".
            return infoUtil.getRoot();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * 获取指定应用的基础信息
     *
     * @param packageName 目标app
     */
    public TaskInfo getTaksInfo(String packageName) {
        Log.d(TAG, " getTaksInfo ");
        IInfoUtil infoUtil = getService();
        try {
            return infoUtil.getTaksInfo(packageName);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Returns a freshly built TaskInfo instead of null on failure, so callers always get an
        // object whose fields hold whatever the no-arg constructor sets.
        return new TaskInfo();
    }

    /**
     * 发送当前屏幕号的wiegand26
     *
     * @param number 卡号
     * @return 成功 / 失败
     */
    public boolean sendWiegand26(String number) {
        IInfoUtil infoUtil = getService();
        try {
            // The card number travels as a String; no format check is done here.
            return infoUtil.sendWiegand26(number);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 发送当前屏幕号的wiegand34
     *
     * @param number 卡号
     * @return 成功 / 失败
     */
    public boolean sendWiegand34(String number) {
        IInfoUtil infoUtil = getService();
        try {
            // Same as sendWiegand26 but for the 34-bit variant; false on remote failure.
            return infoUtil.sendWiegand34(number);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * These two values are passed as recvMode to registerWiegandCallback to choose which format is
     * received.
     */
    public static final int RECV_MODE_26 = 0x0100;
    public static final int RECV_MODE_34 = 0x1000;

    /**
     * 开启接收韦根数据，并以回调方式上报
     *
     * @param callBack 数据回调
     * @param recvMode RECV_MODE_26 或者 RECV_MODE_34
     * @return 成功 / 失败
     */
    public boolean registerWiegandCallback(SwingCardCallback callBack, int recvMode) {
        IInfoUtil infoUtil = getService();
        try {
            // Uses SwingCardCallback like swingCard, but does not record the callback in
            // InfoManager; only the remote service holds it.
            return infoUtil.startWiegandRecvService(callBack, recvMode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 取消接收韦根数据
     *
     * @param callBack 数据回调
     * @return 成功 / 失败
     */
    public boolean unregisterWiegandCallback(SwingCardCallback callBack) {
        IInfoUtil infoUtil = getService();
        try {
            // Pass the same callback instance that was registered so the service can stop that
            // receiver.
            return infoUtil.stopWiegandRecvService(callBack);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Values for setLedSource's type argument. getLedSource returns -1 on failure, which lies
     * outside this range.
     */
    public static final int LED_SOURCE_HDMI1 = 0;
    public static final int LED_SOURCE_HDMI2 = 1;
    public static final int LED_SOURCE_DVI = 2;
    public static final int LED_SOURCE_DP = 3;

    /**
     * Values for setLedScene. LED_SCENE_NORMAL is also what getLedScene returns when the remote
     * call fails.
     */
    public static final int LED_SCENE_NORMAL = 0;
    public static final int LED_SCENE_PPT = 1;
    public static final int LED_SCENE_CAMERA = 2;
}
