// Stand-in for the app store's billing service, which is not rebuilt here. It answers unpaid
// (FREE); only a test's own call to setPurchase records a purchase.
package billing;

import javax.inject.Inject;

/**
 * The user's purchase as the billing service reports it.
 */
public class BillingStandIn {

    private static PremiumStatus purchase = PremiumStatus.FREE;

    @Inject
    public BillingStandIn() {
    }

    public PremiumStatus getPurchase() {
        return purchase;
    }

    /**
     * Records a purchase; FREE takes it back.
     */
    public static void setPurchase(PremiumStatus status) {
        purchase = status;
    }
}
