/*
 * A Parcelable result holding a flag and a top package name, which default to false and an empty
 * string.
 */
package com.hikvision.dmb;

import android.os.Parcel;
import android.os.Parcelable;

public class TaskInfo implements Parcelable {

    private boolean isExist = false;
    private String topPackageName = "";

    public boolean getIsExist() {
        return isExist;
    }

    public String getTopPackageName() {
        return topPackageName;
    }

    public TaskInfo() {

    }
    public TaskInfo(boolean isExist, String topPackageName) {
        this.isExist = isExist;
        this.topPackageName = topPackageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag goes out as one byte, 1 or 0, then the string; createFromParcel reads them back
        // in that order and treats any nonzero byte as true.
        dest.writeByte((byte) (isExist ? 1 : 0));
        dest.writeString(topPackageName);
    }

    public static final Creator<TaskInfo> CREATOR = new Creator<TaskInfo>() {

        public TaskInfo createFromParcel(Parcel source) {

            boolean isExist = source.readByte() != 0;
            // If the sender held a null name, this returns null, not the empty default.
            String topPackageName = source.readString();

            return new TaskInfo(isExist, topPackageName);
        };

        public TaskInfo[] newArray(int size) {
            return new TaskInfo[size];
        };
    };
}
