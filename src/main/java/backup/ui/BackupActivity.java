/*
 * Runs the backup screen and hands each user action to a BackupPresenter, which reports back
 * through the BackupView methods here. The file buttons open the system document picker; the
 * chosen Uri arrives in onActivityResult and goes to backupToFile or restoreFromFile. The Drive
 * buttons build a new Drive client on each click. onCreate attaches the presenter and asks it for
 * the account and the backup info, and onDestroy detaches it. After a backup the screen reloads
 * the backup info, which reads the last backup time from AccountRepository.
 */
package backup.ui;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;

import java.text.DateFormat;
import java.util.Date;

import google.signin.GoogleSignIn;
import prefs.Settings;
import ru.prideren.data.repository.AccountRepository;
import ru.prideren.learn.russian.language.words.vocabulary.R;
import storage.BackupSource;

/**
 * The backup screen: backs the word database up to a file or Google Drive and restores it from
 * there, and shows the signed-in account and the time of the last backup.
 */
public class BackupActivity extends Activity implements BackupView {

    /**
     * Tell onActivityResult which picker returned; the two values only need to differ from each
     * other.
     */
    private static final int REQUEST_BACKUP_FILE = 1;
    private static final int REQUEST_RESTORE_FILE = 2;

    private AccountRepository accountRepository;
    private BackupPresenter presenter;
    private TextView accountView;
    private TextView backupInfoView;
    private TextView messageView;
    private TextView errorView;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backup);
        accountView = findViewById(R.id.account);
        backupInfoView = findViewById(R.id.backup_info);
        messageView = findViewById(R.id.message);
        errorView = findViewById(R.id.error);
        progressBar = findViewById(R.id.progress);
        // reword_ru.backup is only the suggested name; the user may change it in the picker before
        // the Uri comes back.
        findViewById(R.id.backup_file).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                        .setType("application/octet-stream").putExtra(Intent.EXTRA_TITLE, "reword_ru.backup"),
                REQUEST_BACKUP_FILE));
        // Accepts any MIME type, so the picker lists every openable document.
        findViewById(R.id.restore_file).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"),
                REQUEST_RESTORE_FILE));
        // The lambdas read presenter only when clicked, and clicks cannot come before onCreate
        // returns, so presenter is assigned in time below.
        findViewById(R.id.backup_drive).setOnClickListener(v -> presenter.backupToDrive(buildDrive()));
        findViewById(R.id.restore_drive).setOnClickListener(v -> presenter.restoreFromDrive(buildDrive()));

        accountRepository = new AccountRepository(this);
        presenter = new BackupPresenter(this, new BackupSource(this), accountRepository);
        // Attached before the two loads, so any result they report already finds this view.
        presenter.attachView(this);
        presenter.loadAccount();
        presenter.loadBackupInfo();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * The document picker gives the Uri of the file to back up to or restore from.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker, or one that returned no Intent, leaves everything as it was.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_BACKUP_FILE) {
            presenter.backupToFile(data.getData());
        } else if (requestCode == REQUEST_RESTORE_FILE) {
            presenter.restoreFromFile(data.getData());
        }
    }

    /**
     * A Drive client at the root URL of the settings, sending the signed-in account's token.
     */
    private Drive buildDrive() {
        Account account = accountRepository.getAccount();
        // The initializer runs for each request, so a token is fetched on every call, for the
        // account that was read when the client was built.
        HttpRequestInitializer initializer = request -> request.getHeaders()
                .setAuthorization("Bearer " + GoogleSignIn.getToken(this, account));
        return new Drive.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), initializer)
                .setRootUrl(new Settings(this).getDriveRootUrl())
                .setApplicationName(getString(R.string.app_name))
                .build();
    }

    @Override
    public void showAccount(Account account) {
        accountView.setText(account == null ? getString(R.string.backup_not_signed_in)
                : getString(R.string.backup_account, account.name));
    }

    @Override
    public void onBackupDone() {
        messageView.setText(R.string.backup_done);
        presenter.loadBackupInfo();
    }

    @Override
    public void onBackupFailure(Throwable throwable) {
        errorView.setText(throwable.getMessage());
    }

    @Override
    public void onBackupInfoLoaded() {
        long time = accountRepository.getLastBackupTime();
        // 0 means no backup yet; any other value is taken as epoch milliseconds and formatted in
        // the device's locale and time zone.
        backupInfoView.setText(time == 0 ? getString(R.string.backup_never)
                : getString(R.string.backup_last, DateFormat.getDateTimeInstance().format(new Date(time))));
    }

    @Override
    public void onRestoreFailure(Throwable throwable) {
        errorView.setText(throwable.getMessage());
    }

    @Override
    public void showProgress(boolean show) {
        // GONE rather than INVISIBLE, so the hidden bar takes no room in the layout.
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMessage(String message) {
        messageView.setText(message);
    }

    @Override
    public void onError(Throwable throwable) {
        errorView.setText(throwable.getMessage());
    }

    @Override
    public void onAccountLoaded() {
        // The account itself is not passed here; presenter.showAccount is asked to show it.
        presenter.showAccount();
    }
}
