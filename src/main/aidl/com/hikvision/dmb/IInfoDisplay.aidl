package com.hikvision.dmb;

interface IInfoDisplay {
}
