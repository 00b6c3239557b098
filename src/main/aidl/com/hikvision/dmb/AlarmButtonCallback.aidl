package com.hikvision.dmb;

interface AlarmButtonCallback {
}
