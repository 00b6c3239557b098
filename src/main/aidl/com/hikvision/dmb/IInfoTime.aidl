package com.hikvision.dmb;

interface IInfoTime {
}
