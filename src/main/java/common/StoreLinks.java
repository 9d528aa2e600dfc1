/*
 * Builds store links to an app and asks the package manager which store installed a package. init
 * must run before getStore, because until then context is null.
 */
package common;

import android.content.Context;
import android.net.Uri;

/**
 * Links to the app in the stores, for the text that goes with a shared image.
 */
public final class StoreLinks {

    private static final String AMAZON_STORE = "com.amazon.venezia";

    private static Context context;

    private StoreLinks() {
    }

    /**
     * Keeps the app context, which getStore asks the package manager through.
     */
    public static void init(Context context) {
        StoreLinks.context = context.getApplicationContext();
    }

    /**
     * The package name of the store that installed the package, or null when it is not known.
     */
    @SuppressWarnings("deprecation")
    public static String getStore(String packageName) {
        return context.getPackageManager().getInstallerPackageName(packageName);
    }

    /**
     * The package's page in the store it came from, Google Play unless that is Amazon's store;
     * the campaign tells where the link was given.
     */
    public static String getAndroidAppLink(String packageName, String store, String campaign) {
        // Any other store, null included, gets the Google Play link. For the campaign share, its
        // referrer is utm_source%3Dshare, because Uri.encode also escapes the equals sign.
        if (AMAZON_STORE.equals(store)) {
            return "https://www.amazon.com/gp/mas/dl/android?p=" + packageName + "&ref=" + Uri.encode(campaign);
        }
        return "https://play.google.com/store/apps/details?id=" + packageName
                + "&referrer=" + Uri.encode("utm_source=" + campaign);
    }

    public static String getIosAppLink(String appId) {
        return "https://apps.apple.com/app/id" + appId;
    }
}
