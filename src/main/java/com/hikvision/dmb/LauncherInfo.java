/*
 * A Parcelable pair of launcher names, the current one and the preferred one, set at construction
 * and read only through getters.
 */
package com.hikvision.dmb;

import android.os.Parcel;
import android.os.Parcelable;

public class LauncherInfo implements Parcelable {

    private String currentLauncherName;
    private String preferredLauncherName;

    public LauncherInfo(String currentLauncherName, String preferredLauncherName) {
            this.currentLauncherName = currentLauncherName;
            this.preferredLauncherName =  preferredLauncherName;
    }

    public String getCurrentLauncherName(){
        return currentLauncherName;
    }
    public String getPreferredLauncherName(){
        return preferredLauncherName;
    }
    /**
     * Reads the two strings in the order writeToParcel writes them. writeString accepts null and
     * readString then returns null, so either getter may return null.
     */
    protected LauncherInfo(Parcel in) {
        currentLauncherName = in.readString();
        preferredLauncherName = in.readString();
    }

    /**
     * Both methods delegate: reading goes through the protected Parcel constructor, and arrays
     * come back with every slot null.
     */
    public static final Creator<LauncherInfo> CREATOR = new Creator<LauncherInfo>() {
        @Override
        public LauncherInfo createFromParcel(Parcel in) {
            return new LauncherInfo(in);
        }

        @Override
        public LauncherInfo[] newArray(int size) {
            return new LauncherInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(currentLauncherName);
        parcel.writeString(preferredLauncherName);
    }
}
