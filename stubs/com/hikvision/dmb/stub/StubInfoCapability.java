/*
 * Stand-in for the device service's capability interface, for tests and the example on
 * Robolectric. It answers from device.properties beside it, which describes one device.
 */
package com.hikvision.dmb.stub;

import com.hikvision.dmb.CapabilityParams.CapInfo;
import com.hikvision.dmb.CapabilityParams.ComponentsSupport;
import com.hikvision.dmb.CapabilityParams.DecodeCapability;
import com.hikvision.dmb.CapabilityParams.DefAttr;
import com.hikvision.dmb.CapabilityParams.DeviceInfo;
import com.hikvision.dmb.IInfoCapability;
import com.hikvision.dmb.VideoCapability;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Properties;

public class StubInfoCapability extends IInfoCapability.Stub {
    private final Properties device = new Properties();

    StubInfoCapability() {
        try (InputStream in = StubInfoCapability.class.getResourceAsStream("device.properties")) {
            device.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String getCapabilityByKey(String key) {
        return device.getProperty(key);
    }

    @Override
    public VideoCapability getVideoCapability() {
        return new VideoCapability();
    }

    @Override
    public boolean isDecodeResolutionValid(String codec, int width, int height) {
        String[] max = getResoltionMax().split("x");
        return Arrays.asList(getCapabilityByKey(DecodeCapability.KEY_VIDEO).split(",")).contains(codec)
                && width > 0 && height > 0
                && width <= Integer.parseInt(max[0]) && height <= Integer.parseInt(max[1]);
    }

    @Override public String getDeviceCode() { return getCapabilityByKey(CapInfo.KEY_DEVICE_CODE); }
    @Override public String getCapabilityVersion() { return getCapabilityByKey(CapInfo.KEY_CAP_SET_VERSION); }
    @Override public String getCapabilityEnable() { return getCapabilityByKey(CapInfo.KEY_CAP_SET_ENABLE); }
    @Override public String getBoardPlatform() { return getCapabilityByKey(DeviceInfo.KEY_BOARD_PLATFORM); }
    @Override public String getProductType() { return getCapabilityByKey(DeviceInfo.KEY_BUILD_PRODUCT); }
    @Override public String getTouchDeviceType() { return getCapabilityByKey(DeviceInfo.KEY_TOUCH_DEVICE_TYPE); }
    @Override public String getTouchRotation() { return getCapabilityByKey(DeviceInfo.KEY_TOUCH_ROTATION); }
    @Override public String getLvdsParamType() { return getCapabilityByKey(DeviceInfo.KEY_LVDS_PARAM_TYPE); }
    @Override public String getPanelColorTempType() { return getCapabilityByKey(DeviceInfo.KEY_PANEL_COLOR_TEMP_TYPE); }
    @Override public String getBackLightPolarity() { return getCapabilityByKey(DeviceInfo.KEY_BACKLIGHT_POLARITY); }
    @Override public String isOverSeasDevice() { return getCapabilityByKey(DeviceInfo.KEY_OVERSEAS); }
    @Override public String getDefDisplayRotation() { return getCapabilityByKey(DefAttr.KEY_DEF_DISPLAY_ROTATION); }
    @Override public String getBackLightLimitMin() { return getCapabilityByKey(DefAttr.KEY_BACKLIGHT_LIMIT_MIN); }
    @Override public String getBackLightLimitMax() { return getCapabilityByKey(DefAttr.KEY_BACKLIGHT_LIMIT_MAX); }
    @Override public String getSpeakerPowerLimit() { return getCapabilityByKey(DefAttr.KEY_SPEAKER_POWER); }
    @Override public String getDefAudioInputChannel() { return getCapabilityByKey(DefAttr.KEY_DEF_AUDIO_INPUT_CHANNEL); }
    @Override public String getDefAudioOutputChannel() { return getCapabilityByKey(DefAttr.KEY_DEF_AUDIO_OUTPUT_CHANNEL); }
    @Override public String getDefSadpStatus() { return getCapabilityByKey(DefAttr.KEY_DEF_SADP_STATUS); }
    @Override public String getDefCameraRotation() { return getCapabilityByKey(DefAttr.KEY_DEF_CAMERA_ROTATION); }
    @Override public String getCardMachineOrientation() { return getCapabilityByKey(DefAttr.KEY_CARDMACHINEORIENTATION); }
    @Override public String getCardMachineRotateState() { return getCapabilityByKey(DefAttr.KEY_CARDMACHINEROTATESTATE); }
    @Override public String getSwipCardType() { return getCapabilityByKey(DefAttr.KEY_SWIPCARDTYPE); }
    @Override public String isSupportMicAudioInput() { return getCapabilityByKey(ComponentsSupport.KEY_SUPPORT_MIC_AUDIO_INPUT); }
    @Override public String isSupportMcu() { return getCapabilityByKey(ComponentsSupport.KEY_SUPPORT_MCU); }
    @Override public String isSupportTempSensor() { return getCapabilityByKey(ComponentsSupport.KEY_SUPPORT_TEMP_SENSOR); }
    @Override public String isSupportLightSensor() { return getCapabilityByKey(ComponentsSupport.KEY_SUPPORT_LIGHT_SENSOR); }
    @Override public String isSupportCardSwap() { return getCapabilityByKey(ComponentsSupport.KEY_SUPPORT_CARD_SWAP); }
    @Override public String isSupportHdmiInput() { return getCapabilityByKey(ComponentsSupport.KEY_SUPPORT_HDMI_INPUT); }
    @Override public String isSupportVGAInput() { return getCapabilityByKey(ComponentsSupport.KEY_SUPPORT_VGA_INPUT); }
    @Override public String isSupportSwitchVideoInput() { return getCapabilityByKey(ComponentsSupport.KEY_SUPPORT_SWITCH_VIDEO_INPUT); }
    @Override public String isSupportHdmiVideoOutput() { return getCapabilityByKey(ComponentsSupport.KEY_SUPPORT_HDMI_VIDEO_OUTPUT); }
    @Override public String isSupportHdmiAudioOutput() { return getCapabilityByKey(ComponentsSupport.KEY_SUPPORT_HDMI_AUDIO_OUTPUT); }
    @Override public String isSupportLvdsVideoOutput() { return getCapabilityByKey(ComponentsSupport.KEY_SUPPORT_LVDS_VIDEO_OUTPUT); }
    @Override public String isSupportBacklightAdjust() { return getCapabilityByKey(ComponentsSupport.KEY_SUPPORT_BL_ADJ); }
    @Override public String isSupportPowerLogo() { return getCapabilityByKey(ComponentsSupport.KEY_SUPPORT_ANIMATION_LOGO); }
    @Override public String isSupportIrRemoter() { return getCapabilityByKey(ComponentsSupport.KEY_SUPPORT_IR_REMOTER); }
    @Override public String isSupport433Remoter() { return getCapabilityByKey(ComponentsSupport.KEY_SUPPORT_433_REMOTER); }
    @Override public String isSupport34gModule() { return getCapabilityByKey(ComponentsSupport.KEY_SUPPORT_34G_MODULE); }
    @Override public String isSupportEchoCancel() { return getCapabilityByKey(ComponentsSupport.KEY_SUPPORT_ECHO_CANCELLATION); }
    @Override public String getTempProtectHigh() { return getCapabilityByKey(ComponentsSupport.KEY_SUPPORT_TEMP_PROTECT_HIGH); }
    @Override public String getTempProtectLow() { return getCapabilityByKey(ComponentsSupport.KEY_SUPPORT_TEMP_PROTECT_LOW); }
    @Override public String getResoltionMax() { return getCapabilityByKey(ComponentsSupport.KEY_RESOLTION_OUTPUT_MAX); }
    @Override public String getVideoDecodeChannels() { return getCapabilityByKey(ComponentsSupport.KEY_VIDEO_DECODE_CHANNELS); }
    @Override public String getShutDownMethod() { return getCapabilityByKey(ComponentsSupport.KEY_SHUTDOWN_METHOD); }
    @Override public String getMemoryCardType() { return getCapabilityByKey(ComponentsSupport.KEY_MEMORY_CARD_TYPE); }
    @Override public String isSupportBlueTooth() { return getCapabilityByKey(ComponentsSupport.KEY_SUPPORT_BLUETOOTH); }
    @Override public String isSupportCamera() { return getCapabilityByKey(ComponentsSupport.KEY_SUPPORT_CAMERA); }
    @Override public String isSupportBuzzer() { return getCapabilityByKey(ComponentsSupport.KEY_SUPPORT_BUZZER); }
    @Override public String isSupportCardMachine() { return getCapabilityByKey(ComponentsSupport.KEY_SUPPORT_CARD_MACHINE); }
    @Override public String isSupportCamSwitch() { return getCapabilityByKey(ComponentsSupport.KEY_SUPPORT_CAM_SWITCH); }
    @Override public String isSupportAndroidFace() { return getCapabilityByKey(ComponentsSupport.KEY_SUPPORT_ANDROID_FACE); }
    @Override public String isSupportHisiFace() { return getCapabilityByKey(ComponentsSupport.KEY_SUPPORT_HI_FACE); }
    @Override public String isSupportDarkFace() { return getCapabilityByKey(ComponentsSupport.KEY_SUPPORT_DARK_FACE); }
    @Override public String isSupportIdentityCard() { return getCapabilityByKey(ComponentsSupport.KEY_SUPPORT_IDENTITY_CARD); }
    @Override public String isSupportEntrance() { return getCapabilityByKey(ComponentsSupport.KEY_SUPPORT_ENTRANCE); }
    @Override public String isSupportAccessIdCard() { return getCapabilityByKey(ComponentsSupport.KEY_SUPPORT_ACCESS_IDCARD); }
    @Override public String isSupportHdmiResSet() { return getCapabilityByKey(ComponentsSupport.KEY_SUPPORT_HDMI_SELFDEFINE_RES); }
}
