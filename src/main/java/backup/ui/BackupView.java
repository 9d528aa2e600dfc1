/*
 * Lists the callbacks the presenter makes on the backup screen; BackupActivity implements them,
 * and the interface is package-private to backup.ui.
 */
package backup.ui;

import android.accounts.Account;

/**
 * The backup screen, as BackupPresenter reports to it.
 */
interface BackupView {

    /**
     * The signed-in Google account, or null when nobody is signed in.
     */
    void showAccount(Account account);

    /**
     * A backup, to a file or to Google Drive, is done.
     */
    void onBackupDone();

    /**
     * Carries the failure's throwable; BackupActivity shows its message in the error text.
     */
    void onBackupFailure(Throwable throwable);

    /**
     * The backup info is loaded.
     */
    void onBackupInfoLoaded();

    void onRestoreFailure(Throwable throwable);

    void showProgress(boolean show);

    void showMessage(String message);

    /**
     * Loading the backup info failed.
     */
    void onError(Throwable throwable);

    /**
     * The account is loaded.
     */
    void onAccountLoaded();
}
