package utils;

import android.content.Context;
import android.net.Uri;

import app.util.FileKt;

import java.io.File;

/**
 * The content:// address other apps can read a saved document through (see FileKt).
 */
public final class Document {

    private Document() {
    }

    public static final Uri toUri(File file, Context context) {
        return FileKt.getUriForFile(file, context);
    }
}
