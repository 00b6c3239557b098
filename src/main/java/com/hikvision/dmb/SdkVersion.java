/*
 * Exposes an int version, a version code and a build-time string, and each getter logs its value
 * before returning it.
 */
package com.hikvision.dmb;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class SdkVersion implements Parcelable {
    private int SDK_VERSION = 1;
    private String SDK_VERSION_CODE = "1.0.0";
    private String SDK_BUILD_TIME = "18_07_04 18_53";

    private static final String TAG = SdkVersion.class.toString();

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, and createFromParcel builds a fresh object, so after a trip through a Parcel
     * the receiver sees the field initial values. Nothing in this class changes those private
     * fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static final Creator<SdkVersion> CREATOR = new Creator<SdkVersion>() {
        @Override
        public SdkVersion createFromParcel(Parcel source) {
            return new SdkVersion();
        }

        @Override
        public SdkVersion[] newArray(int size) {
            return new SdkVersion[size];
        }
    };


    public int getVerion() {
        Log.i(TAG, "SDK_VERSION = " + SDK_VERSION);
        return SDK_VERSION;
    }

    public String getSdkBuildTime() {
        Log.i(TAG, "SDK_BUILD_TIME = " + SDK_BUILD_TIME);
        return SDK_BUILD_TIME;
    }

    public String getSdkVersionCode() {
        Log.i(TAG, "SDK_VERSION_CODE = " + SDK_VERSION_CODE);
        return SDK_VERSION_CODE;
    }

}
