package app.date;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The attachments a session downloaded into the cache directory; they go when the user logs in
 * again. Entries kept across sessions (the log folder, see files.FileNameFilter) stay.
 */
public final class AttachmentCache {
    public static final AttachmentCache INSTANCE = new AttachmentCache();
    public static final String ATTACHMENTS_DIR = "attachments";

    private AttachmentCache() {
    }

    public final void clearAttachments(String cacheDir) {
        Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
        FilesKt.deleteRecursively(new File(cacheDir, ATTACHMENTS_DIR));
    }
}
