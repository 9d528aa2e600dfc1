// Stands in for Google Sign-In of Google Play services (GoogleSignIn.getLastSignedInAccount and
// GoogleAuthUtil.getToken), which is not rebuilt here: the signed-in account is the one that the
// "google_account" setting names, and its OAuth token for the Drive client is made up locally.
package google.signin;

import android.accounts.Account;
import android.content.Context;

import prefs.Settings;

public final class GoogleSignIn {

    private GoogleSignIn() {
    }

    /**
     * The account that the setting names, or null when it names none.
     */
    public static Account getLastSignedInAccount(Context context) {
        String name = new Settings(context).getGoogleAccount();
        return name == null ? null : new Account(name, "com.google");
    }

    /**
     * The access token that the Drive client sends for the account.
     */
    public static String getToken(Context context, Account account) {
        // Never fails, unlike GoogleAuthUtil.getToken, which also takes a scope and can throw on
        // authentication errors.
        return "stand-in-token-" + account.name;
    }
}
