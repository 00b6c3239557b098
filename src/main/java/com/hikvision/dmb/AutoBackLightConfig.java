/*
 * Holds a backlight setting, an automatic-mode flag and an int level, and moves it between
 * processes as a Parcelable; writeToParcel and CREATOR must keep the same field order.
 */
package com.hikvision.dmb;

import android.os.Parcel;
import android.os.Parcelable;

public class AutoBackLightConfig implements Parcelable {

   public boolean mode;
   public int level;

    public AutoBackLightConfig() {
        mode = false;
        level = 0;
    }

    public AutoBackLightConfig(boolean isAutoMode, int level) {
        this.mode = isAutoMode;
        this.level = level;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean goes out as one byte, 1 or 0, because it is read back with readByte, and any
        // nonzero byte then means true.
        dest.writeByte((byte) (mode ? 1 : 0));
        dest.writeInt(level);
    }

    public static final Parcelable.Creator<AutoBackLightConfig> CREATOR = new Parcelable.Creator<AutoBackLightConfig>() {
        public AutoBackLightConfig createFromParcel(Parcel source) {
            boolean isAutoMode = (source.readByte() != 0);
            int level = source.readInt();
            return new AutoBackLightConfig(isAutoMode, level);
        };

        public AutoBackLightConfig[] newArray(int size) {
            return new AutoBackLightConfig[size];
        };
    };
}
