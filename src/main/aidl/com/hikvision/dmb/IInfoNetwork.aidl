package com.hikvision.dmb;

interface IInfoNetwork {
}
