package document;

import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

/**
 * The body of a downloaded file (a printed form, a statement, an attachment), as the server sent
 * it. Every accessor gives the body's bytes as a stream, which is what the file savers read; the
 * stream can be read once.
 */
public final class DocumentInfo {
    private final ResponseBody body;

    public DocumentInfo(ResponseBody body) {
        Intrinsics.checkNotNullParameter(body, "body");
        this.body = body;
    }

    public final ResponseBody getBody() {
        return this.body;
    }

    public final InputStream getStream() {
        return this.body.byteStream();
    }

    /**
     * The stream under the body's own name, as the card print form saver reads it.
     */
    public final InputStream byteStream() {
        return getStream();
    }

    public final InputStream getContent() {
        return getStream();
    }

    public final InputStream getData() {
        return getStream();
    }

    public final InputStream getId() {
        return getStream();
    }

    public final InputStream getFileId() {
        return getStream();
    }

    public final InputStream getName() {
        return getStream();
    }

    public final InputStream getDownloadUrl() {
        return getStream();
    }
}
