/*
 * Keeps two values for synchronous reads: the signed-in account and the last backup time.
 * loadAccount and loadBackupInfo fill these fields when their Completable runs, and the getters
 * return whatever the last completed load left, null or 0 before any load. A caller must subscribe
 * to a load and wait for it to complete before reading the matching getter.
 */
package ru.prideren.data.repository;

import android.accounts.Account;
import android.content.Context;

import google.signin.GoogleSignIn;
import io.reactivex.Completable;
import prefs.Settings;

/**
 * The signed-in Google account and the time of the last backup.
 */
public class AccountRepository {

    private final Context context;
    private Account account;
    private long lastBackupTime;

    public AccountRepository(Context context) {
        // Only the application context is kept, so holding this repository does not keep an
        // Activity alive.
        this.context = context.getApplicationContext();
    }

    /**
     * Reads the signed-in account from Google sign-in.
     */
    public Completable loadAccount() {
        return Completable.fromAction(() -> account = GoogleSignIn.getLastSignedInAccount(context));
    }

    /**
     * The account that loadAccount read, or null when nobody is signed in.
     */
    public Account getAccount() {
        return account;
    }

    /**
     * Reads the time of the last backup, which BackupSource records.
     */
    public Completable loadBackupInfo() {
        return Completable.fromAction(() -> lastBackupTime = new Settings(context).getLastBackupTime());
    }

    /**
     * The time that loadBackupInfo read, in milliseconds, or 0 when there was no backup yet.
     */
    public long getLastBackupTime() {
        return lastBackupTime;
    }
}
