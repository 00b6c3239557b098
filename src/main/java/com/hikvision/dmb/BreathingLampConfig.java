/*
 * Carries a lamp colour, mode and target as three ints and passes them through a Parcel, written
 * and read in that same order.
 */
package com.hikvision.dmb;

import android.os.Parcel;
import android.os.Parcelable;

public class BreathingLampConfig implements Parcelable {

    public int colour = 0;
    /**
     * Defaults are colour 0, mode 1 and target 0, and the field initialisers already set them, so
     * a constructor that leaves a field out keeps its default; new BreathingLampConfig(5) gives
     * mode 1 and target 0.
     */
    public int mode = 1;

    public int target = 0;

    public BreathingLampConfig() {
        colour = 0;
        mode = 1;
        target = 0;
    }

    public BreathingLampConfig(int colour) {
        this.colour = colour;
    }

    public BreathingLampConfig(int colour, int mode) {
        this.colour = colour;
        this.mode = mode;
    }

    public BreathingLampConfig(int colour, int mode, int target) {
        this.colour = colour;
        this.mode = mode;
        this.target = target;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(colour);
        dest.writeInt(mode);
        dest.writeInt(target);
    }

    public static final Parcelable.Creator<BreathingLampConfig> CREATOR = new Parcelable.Creator<BreathingLampConfig>() {
        public BreathingLampConfig createFromParcel(Parcel source) {
            // Starts from the no-arg constructor and then overwrites all three fields from the
            // parcel, so no default survives a read.
            BreathingLampConfig myBreathingLamp = new BreathingLampConfig();
            myBreathingLamp.colour = source.readInt();
            myBreathingLamp.mode = source.readInt();
            myBreathingLamp.target = source.readInt();
            return myBreathingLamp;
        };

        public BreathingLampConfig[] newArray(int size) {
            return new BreathingLampConfig[size];
        };
    };
}
