package com.hikvision.dmb;

import com.hikvision.dmb.IInfoCapability;
import com.hikvision.dmb.IInfoDisplay;
import com.hikvision.dmb.IInfoNetwork;
import com.hikvision.dmb.IInfoSadp;
import com.hikvision.dmb.IInfoSystem;
import com.hikvision.dmb.IInfoTime;
import com.hikvision.dmb.IInfoUtil;
import com.hikvision.dmb.SdkVersion;

interface IInfoService {
    IInfoUtil getInfoUtil();
    IInfoDisplay getInfoDisplay();
    IInfoSystem getInfoSystem();
    IInfoTime getInfoTime();
    IInfoNetwork getInfoNetwork();
    IInfoSadp getInfoSadp();
    IInfoCapability getInfoCapability();
    SdkVersion getSdkVersion();
    boolean getDMBFlag();
    void setDMBFlag(boolean flag);
}
