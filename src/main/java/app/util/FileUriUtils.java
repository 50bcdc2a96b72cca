package app.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * The content:// address other apps can read a file of the app through (see FileKt).
 */
public final class FileUriUtils {

    private FileUriUtils() {
    }

    public static final Uri getUri(File file, Context context) {
        return FileKt.getUriForFile(file, context);
    }
}
