package com.hikvision.dmb;

interface IDCardInfoCallback {
}
