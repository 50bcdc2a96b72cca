package app.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * The content:// address other apps can read a file of the app through (see FileKt).
 */
public final class FileUris {

    private FileUris() {
    }

    public static final Uri uriOf(File file, Context context) {
        return FileKt.getUriForFile(file, context);
    }
}
