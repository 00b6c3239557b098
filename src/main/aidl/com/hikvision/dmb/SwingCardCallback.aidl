package com.hikvision.dmb;

interface SwingCardCallback {
}
