/*
 * Writes each parcelable type to a Parcel and reads it back through its CREATOR, checking that
 * every field survives the trip in order. It covers configs with numbers and flags, name-and-flag
 * types, the defaults BreathingLampConfig keeps for arguments it was not given, and the values
 * SdkVersion reports.
 */
package com.hikvision.dmb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelableTest {

    /**
     * The parcel is rewound to 0 after writing, because otherwise reading would start at the end
     * of the data. recycle runs in finally, so the parcel goes back to the pool even if
     * createFromParcel throws.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void configsComeBackWithTheirFields() {
        AutoBackLightConfig auto = roundTrip(new AutoBackLightConfig(true, 7), AutoBackLightConfig.CREATOR);
        assertTrue(auto.mode);
        assertEquals(7, auto.level);

        HighAndLowConfig temp = roundTrip(new HighAndLowConfig(true, 40, 70), HighAndLowConfig.CREATOR);
        assertTrue(temp.isProtect);
        assertEquals(40, temp.safeTemperature);
        assertEquals(70, temp.protectTemperature);

        LcdHdmiConfig lcd = roundTrip(new LcdHdmiConfig(1920, 1080, 2), LcdHdmiConfig.CREATOR);
        assertEquals(1920, lcd.getLed_x());
        assertEquals(1080, lcd.getLed_y());
        assertEquals(2, lcd.getLed_mode_switch());
    }

    @Test
    public void breathingLampKeepsDefaultsItWasNotGiven() {
        // With only a colour, the mode comes back as 1 and the target as 0. With a colour and a
        // mode, the target is still 0. Only the three-argument form sets a target, here 9.
        BreathingLampConfig colourOnly = roundTrip(new BreathingLampConfig(3), BreathingLampConfig.CREATOR);
        assertEquals(3, colourOnly.colour);
        assertEquals(1, colourOnly.mode);
        assertEquals(0, colourOnly.target);

        BreathingLampConfig noTarget = roundTrip(new BreathingLampConfig(2, 5), BreathingLampConfig.CREATOR);
        assertEquals(5, noTarget.mode);
        assertEquals(0, noTarget.target);

        assertEquals(9, roundTrip(new BreathingLampConfig(1, 2, 9), BreathingLampConfig.CREATOR).target);
    }

    @Test
    public void namesAndFlagsComeBackInOrder() {
        LauncherInfo launcher = roundTrip(new LauncherInfo("cur.app", "pref.app"), LauncherInfo.CREATOR);
        assertEquals("cur.app", launcher.getCurrentLauncherName());
        assertEquals("pref.app", launcher.getPreferredLauncherName());

        TaskInfo task = roundTrip(new TaskInfo(true, "top.app"), TaskInfo.CREATOR);
        assertTrue(task.getIsExist());
        assertEquals("top.app", task.getTopPackageName());

        PackageInfo pack = roundTrip(new PackageInfo("pkg", "proc", true, "cls", "act"), PackageInfo.CREATOR);
        assertEquals("pkg", pack.getPackageName());
        assertEquals("proc", pack.getProcessName());
        assertTrue(pack.isApp());
        assertEquals("cls", pack.getClassName());
        assertEquals("act", pack.getActionName());
        // A false app flag is also checked, so both the 1 and the 0 byte are read back correctly.
        assertFalse(roundTrip(new PackageInfo("p", "p", false, "c", "a"), PackageInfo.CREATOR).isApp());
    }

    @Test
    public void sdkVersionReceiverUsesItsOwnValues() {
        // After the round trip the values are version 1, code "1.0.0" and the fixed build-time
        // string.
        SdkVersion version = roundTrip(new SdkVersion(), SdkVersion.CREATOR);
        assertEquals(1, version.getVerion());
        assertEquals("1.0.0", version.getSdkVersionCode());
        assertEquals("18_07_04 18_53", version.getSdkBuildTime());
    }
}
