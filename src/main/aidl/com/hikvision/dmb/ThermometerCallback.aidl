package com.hikvision.dmb;

interface ThermometerCallback {
}
