/*
 * Five named ints share the high half 0x7f0f and rise in name order, but no field holds 0x7f0f0002
 * or 0x7f0f0005.
 */
package ru.evtatia.sdk.kassa.payments;

public final class MenuResources {

    public static int auth_menu_nickname = 0x7f0f0000;
    public static int email_confirm_menu = 0x7f0f0001;
    public static int phone_confirm_menu = 0x7f0f0003;
    public static int phone_enter_menu = 0x7f0f0004;
    public static int ym_menu_activity_webview = 0x7f0f0006;
}
