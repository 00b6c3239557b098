/*
 * Gives the whole process access to the system service registered as "INFO_SERVICE" and hands out
 * its sub-interfaces for display, system, time, util, network, SADP, SDK version and capability.
 * All state is static, including the proxy, its binder and two callback lists, so every caller
 * shares one connection. getInstance blocks until the service is found. A death recipient linked
 * to the binder looks the service up again after it dies and then re-registers each stored
 * callback through the util interface. putCallback and putIdCallback only store callbacks; this
 * class sends them to the service only during that re-registration.
 */
package com.hikvision.dmb;

import android.os.IBinder;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class InfoManager {

    private static IInfoService mService;
    private static volatile InfoManager mInstance = null;
    private static IBinder b;
    /**
     * Set while a lookup has had to wait for the service; getInstance reads it to decide whether
     * to link the death recipient to the binder it ends up with.
     */
    private static boolean sdkDied = false;
    private static final String TAG = "InfoManager";

    private InfoManager() {
    }

    /**
     * Double-checked locking on the volatile field creates the instance once and links the death
     * recipient to the first binder fetched.
     */
    public static InfoManager getInstance() {
        if (mInstance == null) {
            synchronized (InfoManager.class) {
                if (mInstance == null) {
                    mInstance = new InfoManager();
                    b = ServiceManager.getService("INFO_SERVICE");
                    // The catch is of Exception, so a null binder, which throws
                    // NullPointerException, is only printed and the loop below then waits for the
                    // service.
                    try {
                        b.linkToDeath(deathRecipient, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Runs on every call, not only the first: it fetches the binder again and rebuilds the
        // proxy, sleeping one second between tries, so the caller blocks for as long as the
        // service is absent.
        while ((b = ServiceManager.getService("INFO_SERVICE")) == null
                || (mService = IInfoService.Stub.asInterface(b)) == null) {
            Log.d(TAG, "InfoManager getInstance: sdk is death ing");
            sdkDied = true;
            waitSomeTime();
        }
        // Only a call that had to wait links the recipient to the binder it found, then clears the
        // flag.
        if (sdkDied) {
            try {
                b.linkToDeath(deathRecipient, 0);
            } catch (RemoteException e) {
                e.printStackTrace();
                }
            sdkDied = false;
        }
        return mInstance;
    }

    /**
     * Copy-on-write lists let binderDied iterate over a snapshot while other threads add or remove
     * callbacks. Duplicates are kept, and remove drops one occurrence.
     */
    private static List<SwingCardCallback> callBackList = new CopyOnWriteArrayList<SwingCardCallback>();
    private static List<IDCardInfoCallback> idCallBackList = new CopyOnWriteArrayList<IDCardInfoCallback>();

    public void putCallback(SwingCardCallback callBack) {
        Log.d(TAG, "putCallback: SwingCardCallback=" + callBack);
        callBackList.add(callBack);
    }

    public void putIdCallback(IDCardInfoCallback callBack) {
        Log.d(TAG, "putIdCallback: IDCardInfoCallback=" + callBack);
        idCallBackList.add(callBack);
    }

    public void removeCallback(SwingCardCallback callBack) {
        Log.d(TAG, "removeCallback: SwingCardCallback=" + callBack);
        callBackList.remove(callBack);
    }

    public void removeIdCallback(IDCardInfoCallback callBack) {
        Log.d(TAG, "removeCallback: IDCardInfoCallback=" + callBack);
        idCallBackList.remove(callBack);
    }


    /**
     * An interrupt is printed and swallowed, so every retry loop that calls this keeps going.
     */
    private static void waitSomeTime() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    // Reconnects to the service after it dies and re-registers the card callbacks.
    private static IBinder.DeathRecipient deathRecipient = new IBinder.DeathRecipient() {
        @Override
        public void binderDied() {
            Log.e(TAG, "binderDied");
            // Up to five lookups one second apart. A hit needs a live binder; it replaces the
            // shared proxy and links this recipient to the new binder.
            for (int j = 0; j < 5; j++) {
                Log.e(TAG, "into while " + j);
                IBinder b = ServiceManager.getService("INFO_SERVICE");
                IInfoService service = IInfoService.Stub.asInterface(b);
                if (b == null || service == null || service.asBinder() == null || !service.asBinder().isBinderAlive()) {
                    sdkDied = true;
                    waitSomeTime();
                } else {
                    mService = service;
                    sdkDied = false;
                    try {
                        b.linkToDeath(deathRecipient, 0);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
            // If all five attempts failed, this waits for the service and links the recipient.
            getInstance();

            // After the service is back, one more second passes before callbacks are registered
            // again.
            waitSomeTime();
            boolean isRegister;
            Log.e(TAG, "callBackList size = "+callBackList.size());
            if (callBackList != null && callBackList.size() > 0) {
                for (SwingCardCallback swingCardCallback : callBackList) {
                    try {
                        Log.d(TAG, "swingCardCallback=" +  swingCardCallback);
                        // Checks once a second, each check a remote call, until the util interface
                        // is available.
                        while (mService == null || mService.getInfoUtil() == null) {
                            Log.d(TAG, "mService.getInfoUtil() =null");
                            waitSomeTime();
                        }
                        // The result is only logged; a RemoteException skips this callback and the
                        // loop moves on to the next.
                        isRegister= mService.getInfoUtil().swingCard(swingCardCallback);
                        Log.d(TAG, "reSwingCard =" +  isRegister);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }

            Log.e(TAG, "IdCallBackList size = "+idCallBackList.size());
            if (idCallBackList != null && idCallBackList.size() > 0) {
                for (IDCardInfoCallback idCardCallback : idCallBackList) {
                    try {
                        Log.d(TAG, "IdCardCallback=" +  idCardCallback);
                        while (mService == null || mService.getInfoUtil() == null) {
                            Log.d(TAG, "mService.getInfoUtil() =null");
                            waitSomeTime();
                        }
                        isRegister= mService.getInfoUtil().registerIDcardCallback(idCardCallback);
                        Log.d(TAG, "reIdCard =" +  isRegister);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };
    /**
     * Unlike the getters below, this one checks that the proxy exists and that its binder is
     * alive, and returns null at once if not, without waiting.
     */
    public IInfoDisplay getInfoDisplay() {
        Log.d(TAG, "getInfoDisplay()");
        if(mService == null || !mService.asBinder().isBinderAlive()){
            if(mService == null) {
                Log.d(TAG, "mService == null");
            }
            if(mService != null && !mService.asBinder().isBinderAlive()) {
                Log.d(TAG, "mService is not alive");
            }
            return null;
        }
        try {
            return mService.getInfoDisplay();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * From here down, each getter calls the shared proxy directly and turns a RemoteException into
     * null.
     */
    public IInfoSystem getInfoSystem() {
        try {
            return mService.getInfoSystem();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public IInfoTime getInfoTime() {
        try {
            return mService.getInfoTime();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public IInfoUtil getInfoUtil() {
        Log.d(TAG, "getInfoUtil()");
        try {
            return mService.getInfoUtil();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public IInfoNetwork getInfoNetwork() {
        Log.d(TAG, "getInfoNetwork()");
        try {
            return mService.getInfoNetwork();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public IInfoSadp getInfoSadp() {
        Log.d(TAG, "getInfoSadp()");
        try {
            return mService.getInfoSadp();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public SdkVersion getSdkVersion() {
        Log.d(TAG, "getSdkVersion()");
        try {
            return mService.getSdkVersion();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A RemoteException yields true, so a failed call reads the same as a set flag.
     */
    public boolean getDMBFlag() {
        Log.d(TAG, "getDMBFlag()");
        try {
            return mService.getDMBFlag();
        } catch (RemoteException e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * A failed call is only printed, so the caller cannot tell whether the flag was set.
     */
    public void setDMBFlag(boolean flag) {
        Log.d(TAG, "setDMBFlag()"+flag);
        try {
            mService.setDMBFlag(flag);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


    public IInfoCapability getInfoCapability() {
        Log.d(TAG, "getInfoCapability()");
        try {
            return mService.getInfoCapability();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

}
