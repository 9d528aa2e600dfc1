/*
 * Wraps the billing object that Dagger injects and returns its purchase as a PremiumStatus on each
 * call, with no caching.
 */
package premium;

import javax.inject.Inject;

import billing.BillingStandIn;
import billing.PremiumStatus;

/**
 * Tells what the user has bought, as the billing service reports it.
 */
public class PremiumManager {

    private final BillingStandIn billing;

    @Inject
    public PremiumManager(BillingStandIn billing) {
        this.billing = billing;
    }

    public PremiumStatus getPremiumStatus() {
        return billing.getPurchase();
    }
}
