package files;

import java.io.File;

/**
 * Keeps copies of files in the cache directory (see FileDownloader), for example the file the
 * chat is about to send.
 */
public final class FileStorage {
    public static final FileStorage INSTANCE = new FileStorage();

    private FileStorage() {
    }

    public static /* synthetic */ File saveToFile$default(FileStorage storage, Object dir, Object content, String fileName, boolean replace, int mask, Object marker) {
        return FileDownloader.download(FileDownloader.INSTANCE, dir, content, fileName, replace, mask, marker);
    }
}
