package com.hikvision.dmb;

parcelable VideoCapability;
