/*
 * Groups a protection flag with a safe and a protect temperature, settable one field at a time or
 * all at once, and flattens them into a Parcel as one byte followed by two ints.
 */
package com.hikvision.dmb;

import android.os.Parcel;
import android.os.Parcelable;

public class HighAndLowConfig implements Parcelable {
    public boolean isProtect = false;
    public int safeTemperature = 0;
    public int protectTemperature = 0;

    /**
     * Keeps the field defaults: protection off and both temperatures 0.
     */
    public HighAndLowConfig(){
    }

    public HighAndLowConfig(boolean isProtect, int safeTemperature, int protectTemperature) {
        this.isProtect = isProtect;
        this.safeTemperature = safeTemperature;
        this.protectTemperature = protectTemperature;
    }

    public void setProtect(boolean protect) {
        isProtect = protect;
    }

    public void setSafeTemperature(int safeTemperature) {
        this.safeTemperature = safeTemperature;
    }

    public void setProtectTemperature(int protectTemperature) {
        this.protectTemperature = protectTemperature;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isProtect ? 1 : 0));
        dest.writeInt(safeTemperature);
        dest.writeInt(protectTemperature);
    }

    public static final Parcelable.Creator<HighAndLowConfig> CREATOR = new Parcelable.Creator<HighAndLowConfig>() {

        public HighAndLowConfig createFromParcel(Parcel source) {
            // Reads must follow writeToParcel exactly: the flag byte first, where any nonzero
            // value means true, then safe before protect. Swapping the two int reads would quietly
            // exchange the temperatures.
            boolean isProtect = source.readByte() != 0;
            int safeTemperature = source.readInt();
            int protectTemperature = source.readInt();

            return new HighAndLowConfig(isProtect, safeTemperature, protectTemperature);
        };

        public HighAndLowConfig[] newArray(int size) {
            return new HighAndLowConfig[size];
        };
    };

}
