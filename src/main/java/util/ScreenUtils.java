/*
 * Two small helpers over a Context: the display width in pixels, and whether a package is
 * installed, judged by whether PackageManager finds its info.
 */
package util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isAppInstalled(String packageName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
