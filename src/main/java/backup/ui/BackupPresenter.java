/*
 * Connects a backup screen's view to account loading and to backup and restore jobs that target
 * either Google Drive or a local file Uri. Each job is an RxJava Completable that runs on the io
 * scheduler, reports back on the Android main thread and is registered through addDisposable.
 * Private methods turn job results into view callbacks. Backup and restore jobs show progress
 * before subscribing and hide it in doFinally. On restore success, the source tag ("File" or
 * "GoogleDrive") becomes a message taken from string resources through the held Context.
 */
package backup.ui;

import android.content.Context;
import android.net.Uri;

import com.google.api.services.drive.Drive;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import presenter.BaseAsyncPresenter;
import res.StringRes;
import storage.BackupSource;

import ru.prideren.data.repository.AccountRepository;

class BackupPresenter extends BaseAsyncPresenter<BackupView> {

    /**
     * Used only to resolve string resources for restore success messages.
     */
    private final Context context;
    private final AccountRepository accountRepository;
    private final BackupSource backupSource;

    BackupPresenter(Context context, BackupSource backupSource, AccountRepository accountRepository) {
        this.context = context;
        this.backupSource = backupSource;
        this.accountRepository = accountRepository;
    }

    /**
     * On completion the view gets onAccountLoaded. Errors go to logError, which discards them.
     */
    void loadAccount() {
        addDisposable(accountRepository.loadAccount().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> onAccountLoaded(), BackupPresenter::logError));
    }

    void showAccount() {
        // Reads the account synchronously on the calling thread, unlike the load methods, which
        // run on the io scheduler.
        getView().showAccount(accountRepository.getAccount());
    }

    /**
     * On completion the view gets onBackupInfoLoaded. Errors are passed to the view's onError.
     */
    void loadBackupInfo() {
        addDisposable(accountRepository.loadBackupInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> onBackupInfoLoaded(), this::showError));
    }

    /**
     * The callbacks declare throws Exception so they fit RxJava's Action and Consumer interfaces,
     * whose methods may throw.
     */
    private void onBackupDone() throws Exception {
        getView().onBackupDone();
    }

    private void showBackupFailure(Throwable throwable) throws Exception {
        getView().onBackupFailure(throwable);
    }

    private void onBackupInfoLoaded() throws Exception {
        getView().onBackupInfoLoaded();
    }

    private void showRestoreFailure(Throwable throwable) throws Exception {
        getView().onRestoreFailure(throwable);
    }

    void backupToDrive(Drive googleDrive) {
        startBackupTask("GoogleDrive", backupSource.backupToDrive(googleDrive));
    }

    void backupToFile(Uri uri) {
        startBackupTask("File", backupSource.backupToFile(uri));
    }

    /**
     * Progress is shown before the task is subscribed. On success the view gets onBackupDone, and
     * on failure onBackupFailure.
     */
    private void startBackupTask(final String backupType, Completable task) {
        getView().showProgress(true);
        // doFinally sits after observeOn, so on success or failure it hides progress on the main
        // thread after the view has received onBackupDone or onBackupFailure. It also runs if the
        // subscription is disposed, so progress never stays on.
        addDisposable(task
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideProgress())
                .subscribe(() -> onBackupDone(), this::showBackupFailure));
    }

    private void hideProgress() throws Exception {
        getView().showProgress(false);
    }

    private void showRestoreSuccess(String backupType) throws Exception {

        // Only the two tags passed by restoreFromDrive and restoreFromFile are matched, and any
        // other tag shows no message. For "GoogleDrive" the backup file name is passed as a format
        // argument to the string resource.
        if (backupType.equals("File")) {
            getView().showMessage(context.getString(StringRes.settings_backup_ok_local));
        } else if (backupType.equals("GoogleDrive")) {
            getView().showMessage(context.getString(StringRes.settings_backup_ok_google_drive, "reword_ru.backup"));
        }
    }

    private void showError(Throwable throwable) throws Exception {
        getView().onError(throwable);
    }

    void restoreFromDrive(Drive googleDrive) {
        startRestoreTask("GoogleDrive", backupSource.restoreFromDrive(googleDrive));
    }

    void restoreFromFile(Uri uri) {
        startRestoreTask("File", backupSource.restoreFromFile(uri));
    }

    private void startRestoreTask(String backupType, Completable task) {
        getView().showProgress(true);
        // Uses the same scheduling as startBackupTask, but success goes through showRestoreSuccess
        // with the captured type tag.
        addDisposable(task
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideProgressAfterRestore())
                .subscribe(() -> showRestoreSuccess(backupType), this::showRestoreFailure));
    }

    private void hideProgressAfterRestore() throws Exception {
        getView().showProgress(false);
    }

    private void onAccountLoaded() throws Exception {
        getView().onAccountLoaded();
    }

    // Failures while loading the account are ignored.
    private static void logError(Throwable throwable) throws Exception {
    }

}
