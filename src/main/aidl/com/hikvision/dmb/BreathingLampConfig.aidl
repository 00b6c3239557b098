package com.hikvision.dmb;

parcelable BreathingLampConfig;
