package com.hikvision.annotations;

/**
 * Marker for classes that manage a service API.
 */
public @interface ApiManager {
}
