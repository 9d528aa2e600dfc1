/*
 * Enum of the purchase states that PremiumManager returns from the billing object.
 */
package billing;

/**
 * What the user has bought: nothing (FREE), a subscription, or a lifetime purchase.
 */
public enum PremiumStatus {
    FREE,
    SUB_1_MONTH,
    SUB_3_MONTHS,
    SUB_12_MONTHS,
    FOREVER,
    FREE_TRIAL,
    FOREVER_ALL_LANGS
}
