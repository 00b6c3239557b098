/*
 * Checks that InfoManager hands out the registered service's own objects and its version data. It
 * also checks that the manager waits for a service that appears late. Finally it checks that
 * swing-card and ID-card callbacks reach the service again after a restart and after the binder
 * dies. The last test depends on timing: it relies on sleeps of 1.5 s and 4.5 s and a join of up
 * to 5 s.
 */
package com.hikvision.dmb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.IBinder;
import android.os.ServiceManager;

import com.hikvision.dmb.stub.StubInfoService;
import com.hikvision.dmb.util.InfoUtilApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowServiceManager;

@RunWith(RobolectricTestRunner.class)
public class InfoManagerTest {

    @Test
    public void connectHandsOutTheServiceParts() {
        StubInfoService device = StubInfoService.register();
        InfoManager manager = InfoManager.getInstance();
        // assertSame requires the very objects held by the service, not equal copies.
        assertSame(device.util, manager.getInfoUtil());
        assertSame(device.capability, manager.getInfoCapability());
        assertNotNull(manager.getInfoDisplay());
        assertNotNull(manager.getInfoSystem());
        assertNotNull(manager.getInfoTime());
        assertNotNull(manager.getInfoNetwork());
        assertNotNull(manager.getInfoSadp());
        assertEquals("1.0.0", manager.getSdkVersion().getSdkVersionCode());
        assertEquals(1, JarVersion.getVerion());
        assertEquals("1.0.0", JarVersion.getJarVersionCode());
        manager.setDMBFlag(true);
        assertTrue(manager.getDMBFlag());
        manager.setDMBFlag(false);
        assertFalse(manager.getDMBFlag());
    }

    @Test
    public void waitsForTheServiceAndReregistersCardCallbacksAfterRestart() throws Exception {
        // The service is unavailable at first. The background thread makes it available after 1500
        // ms, so getInstance returns non-null only if it keeps looking for at least that long.
        ShadowServiceManager.setServiceAvailability(StubInfoService.NAME, false);
        StubInfoService device = StubInfoService.register();
        Thread boot = new Thread(() -> {
            try {
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            ShadowServiceManager.setServiceAvailability(StubInfoService.NAME, true);
        });
        boot.start();
        assertNotNull(InfoManager.getInstance());
        // Joining makes sure the service is available again before the callbacks are registered.
        boot.join();

        SwingCardCallback swing = new SwingCardCallback.Stub() {};
        IDCardInfoCallback idCard = new IDCardInfoCallback.Stub() {};
        assertTrue(InfoUtilApi.swingCard(swing));
        assertTrue(InfoUtilApi.registerIDCardInfoCallback(idCard));
        // The new service object must already hold both callbacks, although the test registers
        // nothing with it.
        StubInfoService fresh = device.restart();
        assertTrue(fresh.util.swingCards.contains(swing));
        assertTrue(fresh.util.idCards.contains(idCard));

        // The service comes back only after binderDied's five attempts.
        InfoManager manager = InfoManager.getInstance();
        // The shadow of the current binder is taken before it is replaced, so binderDied can be
        // delivered to the recipients linked to the old service.
        ShadowBinder old = Shadow.extract(ServiceManager.getService(StubInfoService.NAME));
        ShadowServiceManager.setServiceAvailability(StubInfoService.NAME, false);
        StubInfoService back = StubInfoService.register();
        // binderDied keeps retrying while the service is unavailable, so it runs on its own
        // thread. The thread is a daemon so that, if it hangs, it cannot keep the test JVM alive.
        Thread death = new Thread(() -> old.getDeathRecipients().forEach(IBinder.DeathRecipient::binderDied));
        death.setDaemon(true);
        death.start();
        // During this 4.5 s the service stays unavailable, and the manager must still answer
        // getInfoSystem with a non-null value.
        Thread.sleep(4500);
        assertNotNull(manager.getInfoSystem());
        ShadowServiceManager.setServiceAvailability(StubInfoService.NAME, true);
        // Once the service is available again, recovery must end within 5 s.
        death.join(5000);
        assertFalse(death.isAlive());
        // The service registered during recovery holds the swing callback; the ID-card callback is
        // checked after one more restart.
        assertTrue(back.util.swingCards.contains(swing));
        StubInfoService again = back.restart();
        assertTrue(again.util.idCards.contains(idCard));
        // Unregistering still succeeds after all the restarts.
        assertTrue(InfoUtilApi.unregisterSwingCard(swing));
        assertTrue(InfoUtilApi.unregisterIDCardInfoCallback(idCard));
    }
}
