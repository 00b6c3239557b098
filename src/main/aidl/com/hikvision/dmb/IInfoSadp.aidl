package com.hikvision.dmb;

interface IInfoSadp {
}
