/*
 * Turns the content URIs carried by an Intent into attachment models and counts the ones that
 * could not be read. createObservable collects the URIs from the Intent's clip data and data field
 * right away, then defers the per-URI work to a Single that calls loadFileInfo on each URI when
 * subscribed. loadFileInfo first tries the URI path as a plain file outside the app's data
 * directory, and otherwise asks the content resolver for the display name and size, reading the
 * stream when the size is zero. An exception or null result for a URI becomes part of the failure
 * count in the AttachmentBundle instead of failing the whole Single.
 */
package app.documents6;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import app.attachment.AttachmentItemModel;
import app.model.enums.AttachmentViewType;

import kotlin.KotlinNothingValueException;

import kotlin.collections.CollectionsKt;

import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;

import kotlin.random.Random;

import kotlin.text.StringsKt;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import io.reactivex.rxjava3.core.Single;

public final class ContentUriInfoLoader extends ParamResultObservableUseCase<AttachmentBundle, ContentUriInfoLoader.ContentUriParams> {
    private final Context context;
    /**
     * Taken once from the context in the constructor and used for MIME types, queries and streams.
     */
    private final ContentResolver contentResolver;

    public ContentUriInfoLoader(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.context = ctx;
        this.contentResolver = this.context.getContentResolver();
    }

    @Override
    protected Single<AttachmentBundle> createObservable(ContentUriParams contentUriParams) {
        Single result;
        ContentUriParams param = contentUriParams;
        // A null param goes to throwMissingParams; the explicit throw after it ensures this branch
        // can never fall through, even if that call returned.
        if (param == null) {
            this.throwMissingParams();
            throw new KotlinNothingValueException();
        } else {
            // URIs are extracted here, when the Single is built, not when it is subscribed; the
            // loading itself runs again on every subscription.
            List uris = this.extractUris(param.getIntent());
            ContentUriInfoLoader ownerLoader = this;
            // URIs that fail to load are dropped and reported as a failure count.
            result = Single.fromCallable(() -> {
                Iterable uriItems = (Iterable) uris;
                // Sized to the URI count; it keeps a null slot for each URI that yields no model,
                // so its size minus the non-null count is the failure count.
                Collection loadedModels = new ArrayList(CollectionsKt.collectionSizeOrDefault(uriItems, 10));

                for (Object item : uriItems) {
                    Uri uri = (Uri) item;

                    AttachmentItemModel model;
                    try {
                            model = ownerLoader.loadFileInfo(uri);
                    } catch (Exception e) {
                        // Any Exception from loadFileInfo, such as an IOException or a missing
                        // cursor column, becomes a null entry rather than an error of the Single.
                        model = null;
                    }

                    loadedModels.add(model);
                }

                List models = CollectionsKt.filterNotNull((Iterable) loadedModels);
                // Example: three URIs where one throws and one has an empty cursor give
                // loadedModels of size 3 with two nulls, so models has one entry and the failure
                // count is 3 - 1 = 2.
                return new AttachmentBundle(models, loadedModels.size() - models.size());
            });
            Intrinsics.checkNotNullExpressionValue(result, "fromCallable(...)");
            return result;
        }
    }

    private final List<Uri> extractUris(Intent intent) {
        // LinkedHashSet drops duplicates while keeping order: clip items first, then getData, so a
        // URI present in both is loaded once.
        Set uris = new LinkedHashSet();
        ClipData clipData = intent.getClipData();
        if (clipData != null) {
            int it = clipData.getItemCount();

            for(int i = 0; i < it; ++i) {
                // A clip item without a URI, such as a text item, adds null; the set holds at most
                // one null and filterNotNull removes it below.
                uris.add(clipData.getItemAt(i).getUri());
            }
        }

        Uri data = intent.getData();
        if (data != null) {
            uris.add(data);
        }

        return CollectionsKt.filterNotNull((Iterable) uris);
    }

    /**
     * Compares canonical paths so links and ".." segments are resolved before the check. Example:
     * with base "/d/app", both "/d/app" and "/d/app/f" match, while "/d/appx/f" does not, because
     * the prefix test appends the separator. Returns false when dataDir is null; getCanonicalPath
     * can throw IOException, which leaves loadFileInfo.
     */
    private boolean isInsideAppDataDir(File file) throws IOException {
        String dataDir = this.context.getApplicationInfo().dataDir;
        if (dataDir == null) {
            return false;
        }
        String base = new File(dataDir).getCanonicalPath();
        String target = file.getCanonicalPath();
        return target.equals(base) || target.startsWith(base + File.separator);
    }

    private final AttachmentItemModel loadFileInfo(Uri uri) throws IOException {
        // A fresh random id per load, unrelated to the URI, so loading the same URI twice gives
        // two different ids.
        int fileId = Random.Default.nextInt();
        String mime = this.contentResolver.getType(uri);
        if (mime == null) {
            // getType returns null when the resolver knows no type for the URI; the model then
            // carries the wildcard type.
            mime = "*/*";
        }

        try {
            // The URI path is first read as a file system path; a path with no file, or a file
            // inside the app's data directory, falls through to the resolver query below.
            String path = uri.getPath();
            Intrinsics.checkNotNull(path);
            File file = new File(path);
            if (file.exists() && !this.isInsideAppDataDir(file)) {
                String fileName = file.getName();
                Intrinsics.checkNotNullExpressionValue(fileName, "getName(...)");
                long fileSize = file.length();
                String nameForExtension = file.getName();
                Intrinsics.checkNotNullExpressionValue(nameForExtension, "getName(...)");
                // The extension is the text after the last dot, or empty when there is none:
                // "a.tar.gz" gives "gz", "README" gives "".
                String fileExtension = StringsKt.substringAfterLast(nameForExtension, ".", "");
                AttachmentViewType.UriSource viewType = new AttachmentViewType.UriSource(uri);
                return new AttachmentItemModel(fileId, fileName, fileSize, fileExtension, viewType, null, mime, 32, null);
            }
        } catch (SecurityException e) {
            // Not readable as a plain file; fall back to the content resolver.
        }

        // No projection, selection or sort, so the provider returns all of its columns for the
        // URI.
        Cursor cursor = this.contentResolver.query(uri, (String[]) null, (String) null, (String[]) null, (String) null);
        if (cursor == null) {
            return null;
        } else {
            Throwable cursorError = null;
            try {
                if (!cursor.moveToFirst()) {
                    // An empty cursor yields null, which the caller counts as a failure; the
                    // finally block still closes the cursor on this early return.
                    return null;
                }
                // getColumnIndexOrThrow throws IllegalArgumentException when the provider lacks
                // the column, which ends this URI as a failure.
                String fileName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                long reportedSize = cursor.getLong(cursor.getColumnIndexOrThrow("_size"));
                long fileSize = 0L;
                if (reportedSize != 0L) {
                    fileSize = reportedSize;
                } else {
                    // The provider reported no size; ask the stream instead.
                    InputStream inputStream = this.contentResolver.openInputStream(uri);
                    if (inputStream != null) {
                        Throwable streamError = null;
                        try {
                            // Counts the bytes by reading the whole stream in 8192-byte chunks;
                            // when openInputStream returns null the size stays 0.
                            byte[] buffer = new byte[8192];
                            long total = 0L;
                            int read;
                            while ((read = inputStream.read(buffer)) != -1) {
                                total += read;
                            }
                            fileSize = total;
                        } catch (Throwable e) {
                            streamError = e;
                            throw e;
                        } finally {
                            // closeFinally closes the stream and, if the read failed, attaches any
                            // close failure to the original error as suppressed instead of
                            // replacing it.
                            CloseableKt.closeFinally(inputStream, streamError);
                        }
                    }
                }

                // A null display name makes checkNotNull throw, so the URI is counted as a
                // failure.
                Intrinsics.checkNotNull(fileName);
                String fileExtension = StringsKt.substringAfterLast(fileName, ".", "");
                AttachmentViewType.UriSource viewType = new AttachmentViewType.UriSource(uri);
                return new AttachmentItemModel(fileId, fileName, fileSize, fileExtension, viewType, null, mime, 32, null);
            } catch (Throwable e) {
                cursorError = e;
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor, cursorError);
            }
        }
    }

    /**
     * Wraps the Intent whose URIs are loaded; equals and hashCode depend only on that Intent.
     */
    public static final class ContentUriParams {
        private final Intent intent;

        public ContentUriParams(Intent intent) {
            Intrinsics.checkNotNullParameter(intent, "intent");
            this.intent = intent;
        }

        public final Intent getIntent() {
            return this.intent;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ContentUriParams)) {
                return false;
            } else {
                ContentUriParams otherParams = (ContentUriParams)other;
                return !Intrinsics.areEqual(this.intent, otherParams.intent) ? false : true;
            }
        }

        public int hashCode() {
            return this.intent.hashCode();
        }

        public String toString() {
            Intent intentValue = this.intent;
            return "Params(intent=" + intentValue + ")";
        }
    }
}
