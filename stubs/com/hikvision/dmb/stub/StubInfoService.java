/*
 * Stand-in for the device's INFO_SERVICE system service, for tests and the example on Robolectric.
 * It is not the device's service: it keeps its state in memory and drives no hardware.
 */
package com.hikvision.dmb.stub;

import android.os.IBinder;
import android.os.ServiceManager;

import com.hikvision.dmb.IInfoCapability;
import com.hikvision.dmb.IInfoDisplay;
import com.hikvision.dmb.IInfoNetwork;
import com.hikvision.dmb.IInfoSadp;
import com.hikvision.dmb.IInfoService;
import com.hikvision.dmb.IInfoSystem;
import com.hikvision.dmb.IInfoTime;
import com.hikvision.dmb.IInfoUtil;
import com.hikvision.dmb.SdkVersion;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSystemProperties;

import java.util.ArrayList;

public class StubInfoService extends IInfoService.Stub {
    public static final String NAME = "INFO_SERVICE";

    public final StubInfoUtil util = new StubInfoUtil();
    public final StubInfoCapability capability = new StubInfoCapability();
    private final IInfoDisplay display = new IInfoDisplay.Stub() {};
    private final IInfoSystem system = new IInfoSystem.Stub() {};
    private final IInfoTime time = new IInfoTime.Stub() {};
    private final IInfoNetwork network = new IInfoNetwork.Stub() {};
    private final IInfoSadp sadp = new IInfoSadp.Stub() {};
    private boolean dmbFlag;
    private volatile boolean alive = true;

    /** Registers a fresh service, as the device does at boot. */
    public static StubInfoService register() {
        StubInfoService service = new StubInfoService();
        ShadowServiceManager.addBinderService(NAME, IInfoService.class, service);
        ShadowSystemProperties.override("sys.hik.sdk", "1");
        return service;
    }

    /** The service's process dies and comes back: the recipients linked on the old binder are told. */
    public StubInfoService restart() {
        IBinder oldBinder = ServiceManager.getService(NAME);
        alive = false;
        StubInfoService fresh = register();
        ShadowBinder shadow = Shadow.extract(oldBinder);
        for (IBinder.DeathRecipient recipient : new ArrayList<>(shadow.getDeathRecipients())) {
            recipient.binderDied();
        }
        return fresh;
    }

    /**
     * Returns the flag that restart() clears, so a replaced service reports itself dead from then
     * on, unlike android.os.Binder, whose isBinderAlive always gives true for a binder in the same
     * process.
     */
    @Override
    public boolean isBinderAlive() {
        return alive;
    }

    @Override
    public IInfoUtil getInfoUtil() {
        return util;
    }

    @Override
    public IInfoDisplay getInfoDisplay() {
        return display;
    }

    @Override
    public IInfoSystem getInfoSystem() {
        return system;
    }

    @Override
    public IInfoTime getInfoTime() {
        return time;
    }

    @Override
    public IInfoNetwork getInfoNetwork() {
        return network;
    }

    @Override
    public IInfoSadp getInfoSadp() {
        return sadp;
    }

    @Override
    public IInfoCapability getInfoCapability() {
        return capability;
    }

    @Override
    public SdkVersion getSdkVersion() {
        return new SdkVersion();
    }

    @Override
    public boolean getDMBFlag() {
        return dmbFlag;
    }

    @Override
    public void setDMBFlag(boolean flag) {
        dmbFlag = flag;
    }
}
