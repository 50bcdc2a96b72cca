package logging;

import android.app.Application;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's file log. A message goes to logcat and is appended, with its time and tag, to the
 * current log file, which the error screen shares so that it can be sent to the bank. The log
 * folder lives in the external cache (the internal one when there is none), and cache cleaning
 * keeps it: accept() names the entries to keep.
 */
public final class FileNameFilter {
    public static final FileNameFilter INSTANCE = new FileNameFilter();
    /** The same logger under the name cache cleaning uses. */
    public static final FileNameFilter instance = INSTANCE;
    public static final String LOG_DIR = "logs";
    public static final String LOG_FILE = "app.log";

    private File logFile;

    private FileNameFilter() {
    }

    /**
     * Picks the log file. Until this runs, messages go to logcat only.
     */
    public final synchronized void init(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        File cacheDir = application.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = application.getCacheDir();
        }
        this.logFile = new File(new File(cacheDir, LOG_DIR), LOG_FILE);
    }

    /**
     * True for the cache entries that are kept when the cache is cleaned: the log folder.
     */
    public final boolean accept(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return Intrinsics.areEqual(fileName, LOG_DIR);
    }

    /**
     * The file the log is written to, or null before init.
     */
    public static final File currentFile() {
        synchronized (INSTANCE) {
            return INSTANCE.logFile;
        }
    }

    public final void log(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        Log.i(tag, message);
        append(tag + ": " + message);
    }

    public final void error(String tag, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        Log.e(tag, message, throwable);
        append(tag + ": " + message + (throwable == null ? "" : "\n" + Log.getStackTraceString(throwable)));
    }

    private synchronized void append(String line) {
        File file = this.logFile;
        if (file == null) {
            return;
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return;
        }
        String time = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss.SSS", Locale.getDefault()).format(new Date());
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(time + ' ' + line + '\n');
        } catch (IOException e) {
            // The log must never break the app: a line that cannot be written is dropped.
        }
    }
}
