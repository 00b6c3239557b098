package com.hikvision.dmb;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable handed across the service interface. It carries no fields, so nothing is written.
 */
public class UsbConfig implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written, so the Creator reads nothing back. Adding a field means changing both
     * sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Creator<UsbConfig> CREATOR = new Creator<UsbConfig>() {
        @Override
        public UsbConfig createFromParcel(Parcel source) {
            return new UsbConfig();
        }

        @Override
        public UsbConfig[] newArray(int size) {
            return new UsbConfig[size];
        }
    };
}
