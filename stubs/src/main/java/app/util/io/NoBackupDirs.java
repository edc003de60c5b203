/*
 * Stands in for androidx.core's ContextCompat.getNoBackupFilesDir.
 */
package app.util.io;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.io.File;

public final class NoBackupDirs {
    private NoBackupDirs() {}

    public static File get(Context context) {
        return ContextCompat.getNoBackupFilesDir(context);
    }
}
