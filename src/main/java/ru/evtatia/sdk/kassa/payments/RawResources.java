/*
 * Five named ints count up by one from 0x7f13000c to 0x7f130010 in name order, and no field here
 * holds a lower value.
 */
package ru.evtatia.sdk.kassa.payments;

public final class RawResources {

    public static int ym_default_config = 0x7f13000c;
    public static int ym_keep = 0x7f13000d;
    public static int ym_root_ca = 0x7f13000e;
    public static int ym_sbp_priority_banks_config = 0x7f13000f;
    public static int ym_sub_ca = 0x7f130010;
}
