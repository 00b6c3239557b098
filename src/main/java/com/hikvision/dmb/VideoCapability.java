package com.hikvision.dmb;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable handed across the service interface. It carries no fields, so nothing is written.
 */
public class VideoCapability implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written, so the Creator reads nothing back. Any added field needs a write here
     * and a read in createFromParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Creator<VideoCapability> CREATOR = new Creator<VideoCapability>() {
        @Override
        public VideoCapability createFromParcel(Parcel source) {
            return new VideoCapability();
        }

        @Override
        public VideoCapability[] newArray(int size) {
            return new VideoCapability[size];
        }
    };
}
