/*
 * Carries a package's identity (package, process, class and action names) and an app flag through
 * a Parcel. The fields are set once by a constructor and only read afterwards. The public
 * constructor is for callers, and the Parcel constructor is for CREATOR. writeToParcel and the
 * Parcel constructor must keep the same field order, or every later field is read from the wrong
 * slot.
 */
package com.hikvision.dmb;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable describing a package to protect: its package, process, class and action names, and
 * whether it is an app.
 */
public class PackageInfo implements Parcelable {

    private String packageName;
    private String processName;
    private boolean isApp;
    private String className;
    private String actionName;

    public PackageInfo(String packageName, String processName, boolean isApp, String className, String actionName) {
        this.packageName = packageName;
        this.processName = processName;
        this.isApp = isApp;
        this.className = className;
        this.actionName = actionName;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getProcessName() {
        return processName;
    }

    public boolean isApp() {
        return isApp;
    }

    public String getClassName() {
        return className;
    }

    public String getActionName() {
        return actionName;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected PackageInfo(Parcel in) {
        packageName = in.readString();
        processName = in.readString();
        // Any nonzero byte reads as true, so the 1 written for true and the 0 written for false
        // both come back as they went in.
        isApp = in.readByte() != 0;
        className = in.readString();
        actionName = in.readString();
    }

    /**
     * Parcel readers such as Parcel.readParcelable find this field by name, so it must stay
     * public, static and called CREATOR.
     */
    public static final Creator<PackageInfo> CREATOR = new Creator<PackageInfo>() {
        @Override
        public PackageInfo createFromParcel(Parcel in) {
            return new PackageInfo(in);
        }

        @Override
        public PackageInfo[] newArray(int size) {
            return new PackageInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special contents to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(packageName);
        parcel.writeString(processName);
        parcel.writeByte((byte) (isApp ? 1 : 0));
        parcel.writeString(className);
        parcel.writeString(actionName);
    }
}
