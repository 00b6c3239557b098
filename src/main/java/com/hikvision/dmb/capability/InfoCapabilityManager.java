/*
 * Exposes device capability queries to app code by forwarding each call to the IInfoCapability
 * remote interface that InfoManager hands out. Callers take the one shared instance from
 * getInstance and may then call any query in any order; no call depends on another having run
 * first. Each query fetches the interface again through getService, writes a debug log line, makes
 * one remote call and returns its answer unchanged. The exception is getDefSadpStatus, which folds
 * the reply into "0" or "1". A RemoteException is printed and replaced by a fallback: null for the
 * string queries and getVideoCapability, false for isDecodeResolutionValid, and "1" for
 * getDefSadpStatus.
 */
package com.hikvision.dmb.capability;

import android.os.RemoteException;
import android.util.Log;

import com.hikvision.dmb.IInfoCapability;
import com.hikvision.dmb.InfoManager;
import com.hikvision.dmb.VideoCapability;

/**
 * Carries no instance fields; the singleton object is only a handle, and all shared state lives in
 * the two static fields below.
 */
public class InfoCapabilityManager {
    private static final String TAG = "InfoCapabilityManager";

    /**
     * Reply codes for getDefSadpStatus, the only method that uses them; "1" doubles as its
     * fallback when the remote call fails.
     */
    private static final String DEFAULT_SUPPORT = "1";
    private static final String DEFAULT_NOT_SUPPORT = "0";

    /**
     * Set once by getInstance and never cleared. It has package visibility, so other classes in
     * this package can read or assign it without going through getInstance.
     */
    static InfoCapabilityManager mInstance = null;

    /**
     * Overwritten by each getService call. The queries work from the local copy returned to them,
     * so this field only records the interface fetched most recently and is never consulted as a
     * cache.
     */
    private static IInfoCapability mService = null;

    /**
     * Private so that getInstance is the only way to obtain an object.
     */
    private InfoCapabilityManager() {
    }

    /**
     * Double-checked creation: the unlocked test avoids taking the class lock once the instance
     * exists. The second test inside the lock stops two threads that both saw null from each
     * creating an object.
     */
    public static InfoCapabilityManager getInstance() {
        if (mInstance == null) {
            synchronized (InfoCapabilityManager.class) {
                if (mInstance == null) {
                    mInstance = new InfoCapabilityManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Fetches the interface from InfoManager on every call rather than reusing mService, so a
     * query always uses what InfoManager returns at that moment. If that is null, the remote call
     * that follows in each query throws NullPointerException. The RemoteException handlers do not
     * catch it, so it reaches the caller.
     */
    private static IInfoCapability getService() {
        mService = InfoManager.getInstance().getInfoCapability();
        return mService;
    }

    /**
     * Same shape as every query below: fetch the interface, log, make one remote call, and on
     * RemoteException print the stack trace and fall through to the fallback return.
     */
    public String getDeviceCode() {
        Log.d(TAG, "getDeviceCode()");
        IInfoCapability service = getService();
        try {
            return service.getDeviceCode();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Reached only after a RemoteException, so null here means the call failed. A null can
        // also come straight from the remote reply, and callers cannot tell the two apart.
        return null;
    }

    /**
     * The version is the remote side's string, returned without parsing or comparison.
     */
    public String getCapabilityVersion() {
        Log.d(TAG, "getCapabilityVersion()");
        IInfoCapability service = getService();
        try {
            return service.getCapabilityVersion();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The reply is passed back as sent. Unlike getDefSadpStatus, nothing maps it to "0" or "1", so
     * callers must handle any string or null.
     */
    public String getCapabilityEnable() {
        Log.d(TAG, "getCapabilityEnable()");
        IInfoCapability service = getService();
        try {
            return service.getCapabilityEnable();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returned as sent by the remote side; this class keeps no copy, so each call repeats the
     * remote query.
     */
    public String getBoardPlatform() {
        Log.d(TAG, "getBoardPlatform()");
        IInfoCapability service = getService();
        try {
            return service.getBoardPlatform();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getProductType() {
        Log.d(TAG, "getProductType()");
        IInfoCapability service = getService();
        try {
            return service.getProductType();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getTouchDeviceType() {
        Log.d(TAG, "getScreenType()");
        IInfoCapability service = getService();
        try {
            return service.getTouchDeviceType();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Rotation values come back as text; a caller that needs a number must parse it and guard
     * against null from a failed call first.
     */
    public String getTouchRotation() {
        Log.d(TAG, "getTouchRotation");
        IInfoCapability service = getService();
        try {
            return service.getTouchRotation();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getLvdsParamType() {
        Log.d(TAG, "getLvdsParamType()");
        IInfoCapability service = getService();
        try {
            return service.getLvdsParamType();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getPanelColorTempType() {
        Log.d(TAG, "getPanelColorTempType()");
        IInfoCapability service = getService();
        try {
            return service.getPanelColorTempType();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getBackLightPolarity() {
        Log.d(TAG, "getScreenRotate()");
        IInfoCapability service = getService();
        try {
            return service.getBackLightPolarity();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getDefDisplayRotation() {
        Log.d(TAG, "getDefDisplayRotation()");
        IInfoCapability service = getService();
        try {
            return service.getDefDisplayRotation();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Backlight limits are strings, not numbers. Parse them only after a null check, since a
     * failed call returns null rather than a default limit.
     */
    public String getBackLightLimitMin() {
        Log.d(TAG, "getBackLightLimitMin()");
        IInfoCapability service = getService();
        try {
            return service.getBackLightLimitMin();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getBackLightLimitMax() {
        Log.d(TAG, "getBackLightLimitMax()");
        IInfoCapability service = getService();
        try {
            return service.getBackLightLimitMax();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * No default power limit is substituted on failure; the result is null like the other string
     * queries.
     */
    public String getSpeakerPowerLimit() {
        Log.d(TAG, "getSpeakerPowerLimit()");
        IInfoCapability service = getService();
        try {
            return service.getSpeakerPowerLimit();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }


    public String getDefAudioInputChannel() {
        Log.d(TAG, "getDefAudioInputChannel()");
        IInfoCapability service = getService();
        try {
            return service.getDefAudioInputChannel();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getDefAudioOutputChannel() {
        Log.d(TAG, "getDefAudioOutputChannel()");
        IInfoCapability service = getService();
        try {
            return service.getDefAudioOutputChannel();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Support flags are returned as the remote string, not a boolean. A failed call therefore
     * yields null rather than a false-like value, and callers must decide how to treat it.
     */
    public String isSupportMicAudioInput() {
        Log.d(TAG, "isSupportMicAudioInput()");
        IInfoCapability service = getService();
        try {
            return service.isSupportMicAudioInput();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupportMcu() {
        Log.d(TAG, "isSupportMcu()");
        IInfoCapability service = getService();
        try {
            return service.isSupportMcu();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupportTempSensor() {
        Log.d(TAG, "isSupportTempSensor()");
        IInfoCapability service = getService();
        try {
            return service.isSupportTempSensor();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupportLightSensor() {
        Log.d(TAG, "isSupportLightSensor()");
        IInfoCapability service = getService();
        try {
            return service.isSupportLightSensor();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupportCardSwap() {
        Log.d(TAG, "isSupportCardSwap()");
        IInfoCapability service = getService();
        try {
            return service.isSupportCardSwap();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupportHdmiInput() {
        Log.d(TAG, "isSupportHdmiInput()");
        IInfoCapability service = getService();
        try {
            return service.isSupportHdmiInput();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }


    public String isSupportVGAInput() {
        Log.d(TAG, "isSupportVGAInput()");
        IInfoCapability service = getService();
        try {
            return service.isSupportVGAInput();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupportSwitchVideoInput() {
        Log.d(TAG, "isSupportSwitchVideoInput()");
        IInfoCapability service = getService();
        try {
            return service.isSupportSwitchVideoInput();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupportLvdsVideoOutput() {
        Log.d(TAG, "isSupportLvdsVideoOutput()");
        IInfoCapability service = getService();
        try {
            return service.isSupportLvdsVideoOutput();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupportHdmiAudioOutput() {
        Log.d(TAG, "isSupportHdmiAudioOutput()");
        IInfoCapability service = getService();
        try {
            return service.isSupportHdmiAudioOutput();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupportHdmiVideoOutput() {
        Log.d(TAG, "isSupportHdmiVideoOutput()");
        IInfoCapability service = getService();
        try {
            return service.isSupportHdmiVideoOutput();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupportIrRemoter() {
        Log.d(TAG, "isSupportIrRemoter()");
        IInfoCapability service = getService();
        try {
            return service.isSupportIrRemoter();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupport433Remoter() {
        Log.d(TAG, "isSupport433Remoter()");
        IInfoCapability service = getService();
        try {
            return service.isSupport433Remoter();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupport34gModule() {
        Log.d(TAG, "isSupport34gModule()");
        IInfoCapability service = getService();
        try {
            return service.isSupport34gModule();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupportEchoCancel() {
        Log.d(TAG, "isSupportEchoCancel()");
        IInfoCapability service = getService();
        try {
            return service.isSupportEchoCancel();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * High and low protection thresholds are fetched by separate calls; nothing here checks that
     * the low value is below the high one.
     */
    public String getTempProtectHigh() {
        Log.d(TAG, "getTempProtectHigh()");
        IInfoCapability service = getService();
        try {
            return service.getTempProtectHigh();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getTempProtectLow() {
        Log.d(TAG, "getTempProtectLow()");
        IInfoCapability service = getService();
        try {
            return service.getTempProtectLow();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The maximum is returned as whatever string the remote side sends; it is not split into width
     * and height here.
     */
    public String getResoltionMax() {
        Log.d(TAG, "getResoltionMax()");
        IInfoCapability service = getService();
        try {
            return service.getResoltionMax();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getVideoDecodeChannels() {
        Log.d(TAG, "getVideoDecodeChannels()");
        IInfoCapability service = getService();
        try {
            return service.getVideoDecodeChannels();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The method is reported as a string chosen by the remote side; this class does not act on it.
     */
    public String getShutDownMethod() {
        Log.d(TAG, "getShutDownMethod()");
        IInfoCapability service = getService();
        try {
            return service.getShutDownMethod();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getMemoryCardType() {
        Log.d(TAG, "getMemoryCardType()");
        IInfoCapability service = getService();
        try {
            return service.getMemoryCardType();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupportBlueTooth() {
        Log.d(TAG, "isSupportBlueTooth()");
        IInfoCapability service = getService();
        try {
            return service.isSupportBlueTooth();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupportCamera() {
        Log.d(TAG, "isSupportCamera()");
        IInfoCapability service = getService();
        try {
            return service.isSupportCamera();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupportBuzzer() {
        Log.d(TAG, "isSupportBuzzer()");
        IInfoCapability service = getService();
        try {
            return service.isSupportBuzzer();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupportBacklightAdjust() {
        Log.d(TAG, "isSupportBacklightAdjust()");
        IInfoCapability service = getService();
        try {
            return service.isSupportBacklightAdjust();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupportPowerLogo() {
        Log.d(TAG, "isSupportPowerLogo");
        IInfoCapability service = getService();
        try {
            return service.isSupportPowerLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the VideoCapability object the remote call delivers, or null when the call throws
     * RemoteException.
     */
    public VideoCapability getVideoCapability() {
        Log.d(TAG, "getVideoInfoList()");
        IInfoCapability service = getService();
        try {
            return service.getVideoCapability();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Codec, width and height are sent unchanged with no local null or range checks, so any
     * validation happens on the remote side. A RemoteException gives false, the same answer as a
     * rejected size. For example, a query for "h264" at 3840 by 2160 returns false both when the
     * remote side rejects it and when the call fails.
     */
    public boolean isDecodeResolutionValid(String codec, int width, int height) {
        Log.d(TAG, "getVideoResultionMax");
        IInfoCapability service = getService();
        try {
            return service.isDecodeResolutionValid(codec, width, height);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public String isSupportAndroidFace() {
        Log.d(TAG, "isSupportAndroidFace");
        IInfoCapability service = getService();
        try {
            return service.isSupportAndroidFace();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupportHisiFace() {
        Log.d(TAG, "isSupportHisiFace");
        IInfoCapability service = getService();
        try {
            return service.isSupportHisiFace();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupportDarkFace() {
        Log.d(TAG, "isSupportDarkFace");
        IInfoCapability service = getService();
        try {
            return service.isSupportDarkFace();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Separate from isSupportAccessIdCard below: each asks the remote side its own question, and
     * neither answer is derived from the other here.
     */
    public String isSupportIdentityCard() {
        Log.d(TAG, "isSupportIdentityCard");
        IInfoCapability service = getService();
        try {
            return service.isSupportIdentityCard();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupportEntrance() {
        Log.d(TAG, "isSupportEntrance");
        IInfoCapability service = getService();
        try {
            return service.isSupportEntrance();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupportHdmiResSet() {
        Log.d(TAG, "isSupportHdmiResSet");
        IInfoCapability service = getService();
        try {
            return service.isSupportHdmiResSet();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The only query that never returns null: the reply is folded into one of the two constants. A
     * reply of "0" gives "0", while "1" or "2" both give "1".
     */
    public String getDefSadpStatus() {
        Log.d(TAG, "getDefSadpStatus");
        IInfoCapability service = getService();
        try {
            String enable =  service.getDefSadpStatus();
            // The constant is written first so a null reply cannot throw here. A null reply falls
            // through to the supported result.
            if (DEFAULT_NOT_SUPPORT.equals(enable)) {
                Log.d(TAG, "Sadp is not supported by devices");
                return DEFAULT_NOT_SUPPORT;
            }
            // Any reply other than "0" is reported as supported.
            return DEFAULT_SUPPORT;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // A failed remote call also reports "1", so callers see support assumed when the service
        // cannot answer.
        return DEFAULT_SUPPORT;
    }

    public String getDefCameraRotation() {
        Log.d(TAG, "isSupportHdmiResSet");
        IInfoCapability service = getService();
        try {
            return service.getDefCameraRotation();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupportCardMachine() {
        Log.d(TAG, "isSupportCardMachine");
        IInfoCapability service = getService();
        try {
            return service.isSupportCardMachine();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Orientation and rotate state are separate remote calls, each fetching the interface again.
     * Reading both does not give one consistent snapshot if the values change between the calls.
     */
    public String getCardMachineOrientation() {
        Log.d(TAG, "getCardMachineOrientation");
        IInfoCapability service = getService();
        try {
            return service.getCardMachineOrientation();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getCardMachineRotateState() {
        Log.d(TAG, "getCardMachineRotateState");
        IInfoCapability service = getService();
        try {
            return service.getCardMachineRotateState();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String isSupportAccessIdCard() {
        Log.d(TAG, "isSupportAccessIdCard");
        IInfoCapability service = getService();
        try {
            return service.isSupportAccessIdCard();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The answer is the remote string; nothing here turns it into a boolean, and null means either
     * a failed call or a null reply.
     */
    public String isOverSeasDevice() {
        Log.d(TAG, "isOverSeasDevice");
        IInfoCapability service = getService();
        try {
            return service.isOverSeasDevice();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getSwipCardType() {
        Log.d(TAG, "getSwipCardType");
        IInfoCapability service = getService();
        try {
            return service.getSwipCardType();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Like the other flags, the remote string is returned as is, with null on RemoteException.
     */
    public String isSupportCamSwitch() {
        Log.d(TAG, "isSupportCamSwitch");
        IInfoCapability service = getService();
        try {
            return service.isSupportCamSwitch();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Generic lookup: the key is logged and passed through unchanged, so which keys exist is
     * decided by the remote side. A null key is logged as the text null by string concatenation
     * and is still sent on.
     */
    public String getCapabilityByKey(String key) {
        Log.d(TAG, "getCapabilityByKey key=" + key);
        IInfoCapability service = getService();
        try {
            return service.getCapabilityByKey(key);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // Null on RemoteException, as with the named queries.
        return null;
    }
}
