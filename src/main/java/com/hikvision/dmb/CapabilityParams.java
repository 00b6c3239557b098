/*
 * Defines string key constants grouped by topic in nested classes: capability-set info, device and
 * panel data, default attributes, supported components and decode capability. It holds no logic or
 * state. A caller writes, for example, CapabilityParams.DeviceInfo.KEY_BUILD_PRODUCT to get
 * "build_product". Each value is the exact text passed as the key, so renaming a constant only
 * changes Java references, while editing its string changes the key itself.
 */
package com.hikvision.dmb;

public class CapabilityParams {
    /**
     * These nested classes are inner, not static, yet may declare these fields because each is a
     * compile-time constant String; reading them needs no instance of either class.
     */
    public class CapInfo{
        /**
         * Values here are the lowercased constant names without the KEY_ prefix, so
         * KEY_CAP_SET_VERSION gives "cap_set_version".
         */
        static final public String KEY_CAP_SET_VERSION = "cap_set_version";
        static final public String KEY_CAP_SET_ENABLE = "cap_set_enable";
        static final public String KEY_DEVICE_CODE = "device_code";
    }
    /**
     * Most values are lower snake case copies of the constant name minus KEY_; KEY_OVERSEAS is the
     * exception, with the mixed-case value "overSeas".
     */
    public class DeviceInfo{
        static final public String KEY_BUILD_PRODUCT = "build_product";
        static final public String KEY_BOARD_PLATFORM = "board_platform";
        static final public String KEY_TOUCH_DEVICE_TYPE = "touch_device_type";
        static final public String KEY_TOUCH_ROTATION = "touch_rotation";
        static final public String KEY_LVDS_PARAM_TYPE = "lvds_param_type";
        static final public String KEY_PANEL_COLOR_TEMP_TYPE = "panel_color_temp_type";
        static final public String KEY_PANEL_RGB_TYPE = "panel_rgb_type";
        static final public String KEY_BACKLIGHT_POLARITY = "backlight_polarity";
        static final public String KEY_OVERSEAS = "overSeas";
    }
    /**
     * The last five values break the snake-case pattern, so KEY_SWIPCARDTYPE maps to
     * "SwipCardType"; callers should use the constant rather than retype the string.
     */
    public class DefAttr {
        static final public String KEY_DEF_DISPLAY_ROTATION = "def_display_rotation";
        static final public String KEY_BACKLIGHT_LIMIT_MIN = "backlight_limit_min";
        static final public String KEY_BACKLIGHT_LIMIT_MAX = "backlight_limit_max";
        static final public String KEY_BACKLIGHT_PWM_FREQ = "backlight_pwm_freq";
        static final public String KEY_SPEAKER_POWER = "speaker_power";
        static final public String KEY_DEF_AUDIO_INPUT_CHANNEL = "def_audio_input_channel";
        static final public String KEY_DEF_AUDIO_OUTPUT_CHANNEL = "def_audio_output_channel";
        static final public String KEY_DEF_SADP_STATUS = "def_sadp_status";
        static final public String KEY_DEF_CAMERA_ROTATION = "def_camera_rotation";
        static final public String KEY_DEF_HIGHTEMP_ENABLE = "def_hightemp_enable";
        static final public String KEY_DEF_HIGHTEMP_PROTECT = "def_hightemp_protect";
        static final public String KEY_DEF_HIGHTEMP_SAFE = "def_hightemp_safe";
        static final public String KEY_CARDMACHINEORIENTATION = "cardMachineOrientation";
        static final public String KEY_CARDMACHINEROTATESTATE = "cardMachineRotateState";
        static final public String KEY_SWIPCARDTYPE = "SwipCardType";
        /**
         * The values of KEY_LCD_CUSTOMRES_SWITCH and KEY_LCD_CUSTOMRES differ only by the
         * "_Switch" suffix, so "LCD_CustomRes" is a prefix of both.
         */
        static final public String KEY_LCD_CUSTOMRES_SWITCH = "LCD_CustomRes_Switch";
        static final public String KEY_LCD_CUSTOMRES = "LCD_CustomRes";
    }

    /**
     * Most keys are support_ flags, but KEY_RESOLTION_OUTPUT_MAX through KEY_MEMORY_CARD_TYPE,
     * four keys, carry no support_ prefix, and KEY_SUPPORT_ACCESS_IDCARD keeps capitals in
     * "support_Access_IdCard".
     */
    public class ComponentsSupport{
        /**
         * mic audio input
         */
        static final public String KEY_SUPPORT_MIC_AUDIO_INPUT = "support_mic_audio_input";

        static final public String KEY_SUPPORT_MCU = "support_mcu";
        static final public String KEY_SUPPORT_TEMP_SENSOR = "support_temp_sensor";
        static final public String KEY_SUPPORT_LIGHT_SENSOR = "support_light_sensor";
        static final public String KEY_SUPPORT_CARD_SWAP = "support_card_swap";
        static final public String KEY_SUPPORT_HDMI_INPUT = "support_hdmi_input";
        static final public String KEY_SUPPORT_VGA_INPUT = "support_vga_input";
        static final public String KEY_SUPPORT_SWITCH_VIDEO_INPUT = "support_switch_video_input";
        static final public String KEY_SUPPORT_HDMI_VIDEO_OUTPUT = "support_hdmi_video_output";
        static final public String KEY_SUPPORT_HDMI_AUDIO_OUTPUT = "support_hdmi_audio_output";
        static final public String KEY_SUPPORT_LVDS_VIDEO_OUTPUT = "support_lvds_video_output";
        static final public String KEY_SUPPORT_BL_ADJ = "support_bl_adj";
        static final public String KEY_SUPPORT_ANIMATION_LOGO = "support_animation_logo";
        static final public String KEY_SUPPORT_IR_REMOTER = "support_ir_remoter";
        static final public String KEY_SUPPORT_433_REMOTER = "support_433_remoter";
        static final public String KEY_SUPPORT_34G_MODULE = "support_34g_module";
        static final public String KEY_SUPPORT_ECHO_CANCELLATION = "support_echo_cancellation";
        static final public String KEY_SUPPORT_TEMP_PROTECT_HIGH = "support_temp_protect_high";
        static final public String KEY_SUPPORT_TEMP_PROTECT_LOW = "support_temp_protect_low";
        static final public String KEY_RESOLTION_OUTPUT_MAX= "resoltion_output_max";
        static final public String KEY_VIDEO_DECODE_CHANNELS= "video_decode_channels";
        static final public String KEY_SHUTDOWN_METHOD= "shutdown_method";
        static final public String KEY_MEMORY_CARD_TYPE= "memory_card_type";
        static final public String KEY_SUPPORT_BLUETOOTH= "support_bluetooth";
        static final public String KEY_SUPPORT_CAMERA= "support_camera";
        static final public String KEY_SUPPORT_BUZZER= "support_buzzer";
        static final public String KEY_SUPPORT_CARD_MACHINE= "support_card_machine";
        static final public String KEY_SUPPORT_CAM_SWITCH= "support_cam_switch";
        static final public String KEY_SUPPORT_ANDROID_FACE= "support_android_face";
        static final public String KEY_SUPPORT_HI_FACE= "support_hi_face";
        static final public String KEY_SUPPORT_DARK_FACE = "support_dark_face";
        static final public String KEY_SUPPORT_IDENTITY_CARD= "support_identity_card";
        static final public String KEY_SUPPORT_ENTRANCE= "support_entrance";
        static final public String KEY_SUPPORT_ACCESS_IDCARD= "support_Access_IdCard";
        static final public String KEY_SUPPORT_HDMI_SELFDEFINE_RES= "support_hdmi_selfdefine_res";
    }

    /**
     * Holds one key, whose value is the bare word "video".
     */
    public class DecodeCapability {
        static final public String KEY_VIDEO= "video";
    }

}
