package com.hikvision.annotations;

/**
 * Marker for classes whose API is checked.
 */
public @interface Check {
}
