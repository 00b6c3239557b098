/*
 * Reports fixed version constants of this library, logging each value at info level before
 * returning it.
 */
package com.hikvision.dmb;

import android.util.Log;

public class JarVersion {
    private static final int JAR_VERSION = 1;
    private static final String JAR_VERSION_CODE = "1.0.0";
    private static final String JAR_BUILD_TIME = "18_07_04 18_53";
    /**
     * Class.toString gives "class " followed by the full class name, and that becomes the log tag.
     */
    private static final String TAG = JarVersion.class.toString();

    public static int getVerion() {
        Log.i(TAG, "JAR_VERSION = " + JAR_VERSION);
        return JAR_VERSION;
    }

    public static String getJarBuildTime() {
        Log.i(TAG, "JAR_BUILD_TIME = " + JAR_BUILD_TIME);
        return JAR_BUILD_TIME;
    }

    public static String getJarVersionCode() {
        Log.i(TAG, "JAR_VERSION_CODE = " + JAR_VERSION_CODE);
        return JAR_VERSION_CODE;
    }
}
