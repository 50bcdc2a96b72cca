/*
 * Turns several content shapes into a byte stream and writes it under the
 * AttachmentCache.ATTACHMENTS_DIR subfolder of a chosen base folder. It returns either the File
 * or, through FileKt.getUriForFile, a content address for it. save is the core path: directoryOf
 * picks the folder, target picks a free or replaceable name, streamOf opens the content, and copy
 * moves the bytes in 8 KB chunks. The static mask-taking entry points all funnel into download,
 * which only settles the default of replace before calling save. saveFiles reuses the same helpers
 * to pack several streams into one zip, where uniqueName numbers duplicate entry names.
 */
package files;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;

import app.date.AttachmentCache;
import app.util.FileKt;

import format.FileSizeFormatter;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

/**
 * Saves downloaded documents as files in the attachments folder of the cache directory (which a new
 * login clears, see AttachmentCache), so they can be opened or shared. The content may come as a
 * stream, a response body, bytes or Base64 text. With replace false an existing file keeps its name
 * and the new one gets a numbered name.
 */
public final class FileDownloader {
    /**
     * All three fields hold the same single object, and the private constructor keeps any other
     * from being made, so every name reaches the one shared instance.
     */
    public static final FileDownloader INSTANCE = new FileDownloader();
    public static final FileDownloader instance = INSTANCE;
    public static final FileDownloader Companion = INSTANCE;

    private FileDownloader() {
    }

    /**
     * A Context gives its cache directory, and a File or a path String is used as given. The
     * result is always the attachments subfolder of that base. Any other type, null included,
     * matches no branch and throws IllegalArgumentException.
     */
    private static File directoryOf(Object target) {
        File base;
        if (target instanceof Context) {
            base = ((Context) target).getCacheDir();
        } else if (target instanceof File) {
            base = (File) target;
        } else if (target instanceof String) {
            base = new File((String) target);
        } else {
            throw new IllegalArgumentException("Не задан каталог для сохранения файла");
        }
        return new File(base, AttachmentCache.ATTACHMENTS_DIR);
    }

    /**
     * The caller owns the returned stream and must close it; save does this through
     * try-with-resources. A String is first decoded as Base64, and only when decoding throws
     * IllegalArgumentException are its UTF-8 bytes written instead, so text that happens to be
     * valid Base64 is decoded. Null matches no branch and ends in IllegalStateException.
     */
    private static InputStream streamOf(Object content) {
        if (content instanceof InputStream) {
            return (InputStream) content;
        }
        if (content instanceof ResponseBody) {
            return ((ResponseBody) content).byteStream();
        }
        if (content instanceof byte[]) {
            return new ByteArrayInputStream((byte[]) content);
        }
        if (content instanceof String) {
            String text = (String) content;
            byte[] bytes;
            try {
                bytes = Base64.decode(text, Base64.DEFAULT);
            } catch (IllegalArgumentException e) {
                bytes = text.getBytes(StandardCharsets.UTF_8);
            }
            return new ByteArrayInputStream(bytes);
        }
        throw new IllegalStateException("Нет данных файла");
    }

    /**
     * With replace true, or when no file of that name exists, the plain name is returned and
     * FileOutputStream creates or overwrites it. Otherwise numbers from 1 upward are tried until a
     * free name turns up. For example, with report.pdf and report (1).pdf already present, the
     * result is report (2).pdf.
     */
    private static File target(File dir, String fileName, boolean replace) {
        File file = new File(dir, fileName);
        if (replace || !file.exists()) {
            return file;
        }
        int dot = fileName.lastIndexOf('.');
        // A dot at index 0, as in .hidden, counts as no extension, so the number is put after the
        // whole name.
        String name = dot > 0 ? fileName.substring(0, dot) : fileName;
        String extension = dot > 0 ? fileName.substring(dot) : "";
        int i = 1;
        while (file.exists()) {
            file = new File(dir, name + " (" + i + ')' + extension);
            i++;
        }
        return file;
    }

    /**
     * Set.add returns false for a name already taken in this zip, so the loop keeps building
     * numbered names from the original fileName until one is new, and that name stays recorded.
     * Three entries called a.txt become a.txt, a (1).txt and a (2).txt.
     */
    private static String uniqueName(Set<String> names, String fileName) {
        String name = fileName;
        int dot = fileName.lastIndexOf('.');
        for (int i = 1; !names.add(name); i++) {
            name = dot > 0 ? fileName.substring(0, dot) + " (" + i + ')' + fileName.substring(dot) : fileName + " (" + i + ')';
        }
        return name;
    }

    /**
     * Only the count actually read is written on each pass, and the loop ends when read returns
     * -1. Neither stream is closed here.
     */
    private static void copy(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
        }
    }

    /**
     * Writes the stream into dir/attachments/fileName and returns the file.
     */
    public final File saveStream(String dir, InputStream input, String fileName, boolean replace) {
        Intrinsics.checkNotNullParameter(dir, "dir");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // A null input matches no branch in streamOf and ends in IllegalStateException rather than
        // an empty file.
        return save(dir, input, fileName, replace);
    }

    public final File save(Object dir, Object content, String fileName, boolean replace) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        File directory = directoryOf(dir);
        // exists is checked first because mkdirs returns false for a folder that is already there,
        // which would otherwise throw.
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IllegalStateException("Не удалось создать каталог " + directory);
        }
        File file = target(directory, fileName, replace);
        // Both streams are closed when the block ends, also on error. An IOException while writing
        // is rethrown as IllegalStateException naming the file, and the bytes written so far are
        // left in place.
        try (InputStream input = streamOf(content); OutputStream output = new FileOutputStream(file)) {
            copy(input, output);
        } catch (IOException e) {
            throw new IllegalStateException("Не удалось сохранить файл " + fileName, e);
        }
        return file;
    }

    /**
     * Bit 8 of mask uses replace = false.
     */
    public static /* synthetic */ File download(FileDownloader downloader, Object dir, Object content, String fileName, boolean replace, int mask, Object marker) {
        if ((mask & 8) != 0) {
            replace = false;
        }
        // marker is never read, and the mask touches only replace, so dir, content and fileName
        // pass through unchanged.
        return downloader.save(dir, content, fileName, replace);
    }

    /**
     * This method, and download, downloadFile, downloadFile$default, saveFile, saveFile$default,
     * saveToFile$default and writeToFile$default, forward their arguments unchanged, so each
     * behaves exactly like download.
     */
    public static /* synthetic */ File download$default(FileDownloader downloader, Object dir, Object content, String fileName, boolean replace, int mask, Object marker) {
        return download(downloader, dir, content, fileName, replace, mask, marker);
    }

    public static /* synthetic */ File downloadFile(FileDownloader downloader, Object dir, Object content, String fileName, boolean replace, int mask, Object marker) {
        return download(downloader, dir, content, fileName, replace, mask, marker);
    }

    public static /* synthetic */ File downloadFile$default(FileDownloader downloader, Object dir, Object content, String fileName, boolean replace, int mask, Object marker) {
        return download(downloader, dir, content, fileName, replace, mask, marker);
    }

    public static /* synthetic */ File saveFile(FileDownloader downloader, Object dir, Object content, String fileName, boolean replace, int mask, Object marker) {
        return download(downloader, dir, content, fileName, replace, mask, marker);
    }

    public static /* synthetic */ File saveFile$default(FileDownloader downloader, Object dir, Object content, String fileName, boolean replace, int mask, Object marker) {
        return download(downloader, dir, content, fileName, replace, mask, marker);
    }

    public static /* synthetic */ File saveToFile$default(FileDownloader downloader, Object dir, Object content, String fileName, boolean replace, int mask, Object marker) {
        return download(downloader, dir, content, fileName, replace, mask, marker);
    }

    public static /* synthetic */ File writeToFile$default(FileDownloader downloader, Object dir, Object content, String fileName, boolean replace, int mask, Object marker) {
        return download(downloader, dir, content, fileName, replace, mask, marker);
    }

    /**
     * Saves the file and gives the content:// address other apps can open it through.
     */
    public static /* synthetic */ Uri saveUri$default(FileDownloader downloader, Context context, Object content, String fileName, boolean replace, int mask, Object marker) {
        // The Context serves twice: as the base folder, through its cache directory, and as the
        // context FileKt.getUriForFile builds the address with.
        File file = download(downloader, context, content, fileName, replace, mask, marker);
        return FileKt.getUriForFile(file, context);
    }

    /**
     * Same result as saveUri$default, under another name.
     */
    public static /* synthetic */ Uri uriFor$default(FileDownloader downloader, Context context, Object content, String fileName, boolean replace, int mask, Object marker) {
        return saveUri$default(downloader, context, content, fileName, replace, mask, marker);
    }

    /**
     * Saves the files; one file is shared as it is, several are packed into one zip.
     */
    public final Uri saveFiles(Context context, List<? extends Pair<String, ? extends InputStream>> files) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(files, "files");
        // A single pair skips zipping and is saved under its own name with replace false, so an
        // existing file of that name leads to a numbered copy.
        if (files.size() == 1) {
            Pair<String, ? extends InputStream> single = files.get(0);
            return FileKt.getUriForFile(save(context, single.getSecond(), single.getFirst(), false), context);
        }
        // Two or more pairs, and also an empty list, go into one zip; an empty list gives a zip
        // with no entries.
        File directory = directoryOf(context);
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IllegalStateException("Не удалось создать каталог " + directory);
        }
        // Since replace is false, an earlier documents.zip is kept and the new one becomes
        // documents (1).zip and so on.
        File zip = target(directory, "documents.zip", false);
        // The set lives only for this zip, so names are made unique within it and not across zips.
        Set<String> names = new HashSet<>();
        try (ZipOutputStream output = new ZipOutputStream(new FileOutputStream(zip))) {
            for (Pair<String, ? extends InputStream> file : files) {
                // putNextEntry must come before an entry's bytes and closeEntry after them, or the
                // data would land in the wrong entry.
                output.putNextEntry(new ZipEntry(uniqueName(names, file.getFirst())));
                // Each input is closed as soon as its bytes are copied, so the open streams do not
                // pile up while the zip is written.
                try (InputStream input = file.getSecond()) {
                    copy(input, output);
                }
                output.closeEntry();
            }
        } catch (IOException e) {
            throw new IllegalStateException("Не удалось сохранить файлы", e);
        } finally {
            // Closes every input again, including those never reached after a failure. Closeable
            // makes a second close of a stream have no effect, and an IOException from closing is
            // dropped, so it cannot hide the first error.
            for (Pair<String, ? extends InputStream> file : files) {
                InputStream input = file.getSecond();
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
        return FileKt.getUriForFile(zip, context);
    }

    /**
     * Saves the bitmap as a PNG file.
     */
    public final File saveBitmap(String dir, Bitmap bitmap, String fileName) {
        Intrinsics.checkNotNullParameter(dir, "dir");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        File directory = directoryOf(dir);
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IllegalStateException("Не удалось создать каталог " + directory);
        }
        // Unlike save, the name is used as given, so an existing file of that name is overwritten.
        File file = new File(directory, fileName);
        try (OutputStream output = new FileOutputStream(file)) {
            // PNG is lossless, so the encoder ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        } catch (IOException e) {
            throw new IllegalStateException("Не удалось сохранить файл " + fileName, e);
        }
        return file;
    }

    public final String formatSize(long bytes) {
        // The text is produced entirely by the shared FileSizeFormatter.instance, which receives 1
        // as its second argument.
        return FileSizeFormatter.instance.format(bytes, 1);
    }

    /**
     * Saves the file and gives the content:// address other apps can open it through.
     */
    public static /* synthetic */ Uri saveFile(FileDownloader downloader, Context context, Object content, String fileName, boolean replace, int mask, Object marker) {
        // This overloads the File-returning saveFile. Java picks this one whenever the second
        // argument's static type is Context, so those calls get a content Uri instead of a File.
        return saveUri$default(downloader, context, content, fileName, replace, mask, marker);
    }
}
