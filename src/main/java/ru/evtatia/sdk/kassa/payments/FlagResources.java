/*
 * Twelve named ints share the high half 0x7f05 and count up by one from 0x7f050000 to 0x7f05000b
 * in the same order as their names sort. The fields are static but not final, so any class can
 * reassign them, and none can serve as a switch case label.
 */
package ru.evtatia.sdk.kassa.payments;

public final class FlagResources {

    public static int abc_action_bar_embed_tabs = 0x7f050000;
    public static int abc_config_actionMenuItemAllCaps = 0x7f050001;
    public static int enable_system_alarm_service_default = 0x7f050002;
    public static int enable_system_foreground_service_default = 0x7f050003;
    public static int enable_system_job_service_default = 0x7f050004;
    public static int is_tablet = 0x7f050005;
    public static int mtrl_btn_textappearance_all_caps = 0x7f050006;
    public static int pinning_is_tablet = 0x7f050007;
    public static int workmanager_test_configuration = 0x7f050008;
    public static int ym_isTablet = 0x7f050009;
    public static int ym_windowIsFloating = 0x7f05000a;
    public static int ym_windowIsTranslucent = 0x7f05000b;
}
