package com.hikvision.dmb;

interface IInfoSystem {
}
