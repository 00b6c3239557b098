/*
 * Holds three ints, an x value, a y value and a mode switch, with a getter and setter for each,
 * and parcels them as three ints in that order.
 */
package com.hikvision.dmb;

import android.os.Parcel;
import android.os.Parcelable;

public class LcdHdmiConfig  implements Parcelable {
    private int led_x;
    private int led_y;
    private int led_mode_switch;

    /**
     * All three fields start at 0.
     */
    public LcdHdmiConfig() {
    }

    public LcdHdmiConfig(int led_x, int led_y, int led_mode_switch) {
        this.led_x = led_x;
        this.led_y = led_y;
        this.led_mode_switch =led_mode_switch;
    }

    public int getLed_x() {
        return led_x;
    }

    public void setLed_x(int led_x) {
        this.led_x = led_x;
    }

    public int getLed_y() {
        return led_y;
    }

    public void setLed_y(int led_y) {
        this.led_y = led_y;
    }

    public int getLed_mode_switch() {
        return led_mode_switch;
    }

    public void setLed_mode_switch(int led_mode_switch) {
        this.led_mode_switch = led_mode_switch;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(led_x);
        dest.writeInt(led_y);
        dest.writeInt(led_mode_switch);
    }

    /**
     * Must read x, then y, then the mode switch, mirroring writeToParcel; any other order would
     * put each value in the wrong field without an error.
     */
    protected LcdHdmiConfig(Parcel in) {
        led_x = in.readInt();
        led_y = in.readInt();
        led_mode_switch = in.readInt();
    }

    /**
     * Rebuilds each object through the protected Parcel constructor, which holds the only reading
     * logic.
     */
    public static final Creator<LcdHdmiConfig> CREATOR = new Creator<LcdHdmiConfig>() {
        @Override
        public LcdHdmiConfig createFromParcel(Parcel in) {
            return new LcdHdmiConfig(in);
        }

        @Override
        public LcdHdmiConfig[] newArray(int size) {
            return new LcdHdmiConfig[size];
        }
    };



}
