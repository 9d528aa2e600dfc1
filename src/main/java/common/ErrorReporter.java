/*
 * Logs handled throwables at error level under one tag; the @Inject constructor lets Dagger build
 * it.
 */
package common;

import android.util.Log;

import javax.inject.Inject;

/**
 * Reports errors that the app handles, to the log.
 */
public class ErrorReporter {

    private static final String TAG = "ErrorReporter";

    @Inject
    public ErrorReporter() {
    }

    public void report(Throwable throwable) {
        Log.e(TAG, "Handled error", throwable);
    }
}
