/*
 * Builds a fake INFO_SERVICE out of dynamic proxies, registers it with Robolectric's
 * ShadowServiceManager, and checks what each manager returns when the service's calls fail. In
 * most tests every remote call throws RemoteException. For getDefSadpStatus it also answers every
 * call with null, and then with "2". The managers are expected to turn failures into fixed answers
 * (null, false, -1, or set defaults) instead of throwing. Card callbacks must still be tracked
 * locally. registerService can be called again within a test to register a new answer under the
 * same name.
 */
package com.hikvision.dmb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.RemoteException;

import com.hikvision.dmb.capability.InfoCapabilityManager;
import com.hikvision.dmb.util.InfoUtilManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.List;

/** Each manager's answers when the service's calls fail. */
@RunWith(RobolectricTestRunner.class)
public class FaultPathTest {
    /**
     * InvocationHandler.invoke is declared to throw Throwable, so the lambda can throw the checked
     * RemoteException directly, as a failing remote call would.
     */
    private static final InvocationHandler THROWS = (proxy, method, args) -> {
        throw new RemoteException("service gone");
    };

    /**
     * Creates a proxy that implements only the given interface, loaded by that interface's class
     * loader; type.cast gives back a typed reference.
     */
    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler));
    }

    /** Registers an INFO_SERVICE whose binder is dead and whose calls answer through {@code answer}. */
    private static void registerService(InvocationHandler answer) {
        // Both parts share one handler, so they fail together or give the same fixed answer.
        IInfoUtil util = proxy(IInfoUtil.class, answer);
        IInfoCapability capability = proxy(IInfoCapability.class, answer);
        // Reports itself as not alive, so any liveness check the manager makes on the service's
        // binder fails.
        Binder dead = new Binder() {
            @Override
            public boolean isBinderAlive() {
                return false;
            }
        };
        // The two getters and asBinder must answer normally so the managers can reach the failing
        // parts; every other method goes to the given handler.
        IInfoService service = proxy(IInfoService.class, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getInfoUtil": return util;
                case "getInfoCapability": return capability;
                case "asBinder": return dead;
                default: return answer.invoke(proxy, method, args);
            }
        });
        // The name must match the one the managers look up, here "INFO_SERVICE".
        ShadowServiceManager.addBinderService("INFO_SERVICE", IInfoService.class, service);
    }

    @Test
    public void infoManagerFallsBack() {
        registerService(THROWS);
        InfoManager manager = InfoManager.getInstance();
        // Even with the service failing, the flag reads true.
        assertTrue(manager.getDMBFlag());
        assertNull(manager.getSdkVersion());
        assertNull(manager.getInfoDisplay());
        assertNull(manager.getInfoSystem());
        assertNull(manager.getInfoTime());
        assertNull(manager.getInfoNetwork());
        assertNull(manager.getInfoSadp());
        // The setter must only swallow the failure and must not throw.
        manager.setDMBFlag(true);
    }

    @Test
    public void capabilityManagerFallsBack() throws Exception {
        registerService(THROWS);
        InfoCapabilityManager capability = InfoCapabilityManager.getInstance();
        // Every public query that takes no arguments and returns a String must fall back to null.
        // getDefSadpStatus is left out because its fallback is "1". The method name is passed as
        // the assertion message, so a failure names the query.
        for (Method query : InfoCapabilityManager.class.getDeclaredMethods()) {
            if (Modifier.isPublic(query.getModifiers()) && query.getParameterCount() == 0
                    && query.getReturnType() == String.class && !query.getName().equals("getDefSadpStatus")) {
                assertNull(query.getName(), query.invoke(capability));
            }
        }
        assertNull(capability.getCapabilityByKey(CapabilityParams.CapInfo.KEY_DEVICE_CODE));
        assertNull(capability.getVideoCapability());
        assertFalse(capability.isDecodeResolutionValid("h264", 640, 480));
        assertEquals("1", capability.getDefSadpStatus());

        // The "1" stays the same whether the service throws, returns null, or returns "2".
        registerService((proxy, method, args) -> null);
        assertEquals("1", capability.getDefSadpStatus());
        registerService((proxy, method, args) -> "2");
        assertEquals("1", capability.getDefSadpStatus());
    }

    @Test
    public void infoUtilManagerFallsBack() {
        registerService(THROWS);
        InfoUtilManager util = InfoUtilManager.getInstance();
        // These are private static lists in InfoManager, read through reflection to see which
        // callbacks the library keeps on its own side.
        List<?> kept = ReflectionHelpers.getStaticField(InfoManager.class, "callBackList");
        List<?> keptId = ReflectionHelpers.getStaticField(InfoManager.class, "idCallBackList");
        SwingCardCallback swing = new SwingCardCallback.Stub() {};
        IDCardInfoCallback idCard = new IDCardInfoCallback.Stub() {};
        // Registration reports false, but the callback is still added to the local list;
        // unregistering also reports false and still removes it.
        assertFalse(util.swingCard(swing));
        assertTrue(kept.contains(swing));
        assertFalse(util.unregisterSwingCard(swing));
        assertFalse(kept.contains(swing));
        assertFalse(util.registerIDCardInfoCallback(idCard));
        assertTrue(keptId.contains(idCard));
        assertFalse(util.unregisterIDCardInfoCallback(idCard));
        assertFalse(keptId.contains(idCard));

        // The USB switch falls back to -4, unlike the -1 that the other int calls return.
        assertEquals(-4, util.setUsbSwitch(true));
        assertEquals(-1, util.setUsbState(new UsbConfig()));
        assertEquals(0, util.getBleConnectState());
        // Both startup queries fall back to true, not false.
        assertTrue(util.isStartup());
        assertTrue(util.isStartDMB());
        // This is the four-character string "null", not a null reference.
        assertEquals("null", util.getLcdV56Version());
        assertEquals(InfoUtilManager.LED_SCENE_NORMAL, util.getLedScene());
        // Instead of null, a TaskInfo comes back that reports no task and an empty top package.
        TaskInfo task = util.getTaksInfo("com.a");
        assertFalse(task.getIsExist());
        assertEquals("", task.getTopPackageName());
        assertNull(util.getLauncherApp());
        assertNull(util.getGhzSerialNum());
        assertNull(util.getWhiteList());

        // Every int-returning call here falls back to -1.
        assertEquals(-1, util.setElectricLock(1, true));
        assertEquals(-1, util.setBlnControl(new BreathingLampConfig()));
        assertEquals(-1, util.setPairingFuncState(1));
        assertEquals(-1, util.getPairingFuncState());
        assertEquals(-1, util.getLedBrightness());
        assertEquals(-1, util.getLedVolumeVlaue());
        assertEquals(-1, util.getLedSource());
        assertEquals(-1, util.setAppAsLauncher("com.a"));
        assertEquals(-1, util.setCameraDir(1));
        assertEquals(-1, util.getCameraDir());
        assertEquals(-1, util.controlFan(1));
        assertEquals(-1, util.setGpioState(1, 1, 1, 1));
        assertEquals(-1, util.getGpioState(1, 1, 0));
        assertEquals(-1, util.addProtection(new PackageInfo("com.a", "com.a", true, "A", "act")));
        assertEquals(-1, util.getGhzState());
        assertEquals(-1, util.setWhiteListState(true));
        assertEquals(-1, util.addWhiteList("com.a"));
        assertEquals(-1, util.removeWhiteList("com.a"));
        assertEquals(-1, util.silentInstallation("/a.apk"));
        assertEquals(-1, util.getRoot());

        // Every boolean call falls back to false; the null callbacks show the fallback does not
        // depend on the argument.
        assertFalse(util.getAccessControl());
        assertFalse(util.getElectricLock(1));
        assertFalse(util.registerAlarmButtonCallback(null));
        assertFalse(util.unregisterAlarmButtonCallback(null));
        assertFalse(util.bleThermometer(null));
        assertFalse(util.unregisterBleThermometer(null));
        assertFalse(util.isBleThermometerConnected());
        assertFalse(util.setLcdV56WatchDog(true));
        assertFalse(util.setLcdV56Update());
        assertFalse(util.setLcdV56ScreenParam(1));
        assertFalse(util.getLcdV56WatchDog());
        assertFalse(util.setLcdV56LedColor(1));
        assertFalse(util.setLedBrightness(1));
        assertFalse(util.setLedVolume(true, 1));
        assertFalse(util.getLedVolumeEnable());
        assertFalse(util.setLedSource(true, 1));
        assertFalse(util.ledSourceIsAuto());
        assertFalse(util.setLedScene(1));
        assertFalse(util.setLedIndicatorEnable(true));
        assertFalse(util.getLedIndicatorEnable());
        assertFalse(util.setLed3DEnable(true));
        assertFalse(util.getLed3DEnable());
        assertFalse(util.setStartDMBFlag());
        assertFalse(util.setGhzState((byte) 1));
        assertFalse(util.clearGhzSerialNum());
        assertFalse(util.isInWhiteList("com.a"));
        assertFalse(util.sendWiegand26("1"));
        assertFalse(util.sendWiegand34("1"));
        assertFalse(util.registerWiegandCallback(swing, InfoUtilManager.RECV_MODE_26));
        assertFalse(util.unregisterWiegandCallback(swing));

        // The void calls have no result to check; the test passes only if none of them throws.
        util.setAccessControl(true);
        util.enableProtection("com.a", true);
        util.startUp("com.a", "A");
        util.closeDown("com.a");
        util.upgrade_lcd("/lcd.bin");
    }
}
