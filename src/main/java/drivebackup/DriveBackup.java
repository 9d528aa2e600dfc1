/*
 * Keeps one backup file named reword_ru.backup in the root folder of a Google Drive account, using
 * a Drive client passed in on each call, so the class holds no state. Both operations first look
 * the file up by name among root's children. Download streams the first match, while upload
 * creates a new file, fills it, and then deletes the matches it found beforehand.
 */
package drivebackup;

import android.util.Pair;

import com.google.api.client.http.InputStreamContent;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public class DriveBackup {

    private static final String BACKUP_FILE_NAME = "reword_ru.backup";
    private static final String BACKUP_MIME_TYPE = "application/octet-stream";

    private List<File> findBackupFiles(String backupFileName, Drive drive) throws IOException {

        // One list request with no paging; the query matches the exact name among items whose
        // parent is root.
        FileList fileList = drive.files().list().setQ("name='" + backupFileName + "' and 'root' in parents").execute();
        return fileList.getFiles();
    }

    public Pair<String, InputStream> downloadBackup(Drive drive) throws Exception {

        List<File> backupFiles = findBackupFiles(BACKUP_FILE_NAME, drive);
        if (backupFiles == null || backupFiles.isEmpty()) {
            throw new Exception("Backup does not exist");
        } else {
            // When several files share the name, the first in list order is used. The caller gets
            // the MIME type and an open stream, which it must close.
            File file = backupFiles.get(0);
            return new Pair<String, InputStream>(file.getMimeType(), drive.files().get(file.getId()).executeMediaAsInputStream());
        }
    }

    public void uploadBackup(InputStream backupData, Drive drive) throws Exception {

        // Listed before the new file is created, so the loop below deletes only older copies and
        // never the fresh upload.
        List<File> backupFiles = findBackupFiles(BACKUP_FILE_NAME, drive);

        File fileMetadata = new File()
                .setParents(Collections.singletonList("root"))
                .setName(BACKUP_FILE_NAME)
                .setMimeType(BACKUP_MIME_TYPE);

        File file = drive.files().create(fileMetadata).execute();

        InputStreamContent content = new InputStreamContent(null, backupData);
        File newFileMetadata = new File();
        try {
            drive.files().update(file.getId(), newFileMetadata, content).execute();
        } catch (IOException e) {
            // A failed upload removes its own file and leaves the earlier backup in place.
            drive.files().delete(file.getId()).execute();
            throw e;
        }

        // Every earlier copy is deleted only after the new one holds its content, so at most one
        // backup stays in root.
        if (backupFiles != null && !backupFiles.isEmpty()) {
            for (File oldFile : backupFiles) {
                drive.files().delete(oldFile.getId()).execute();
            }
        }
    }
}
