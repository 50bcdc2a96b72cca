package app.docform;

import android.net.Uri;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * An attachment as the constructor document's form lists it: the document's attachment (id, name,
 * type, time) or a file the user picked (its uri and the local copy's path; none for an attachment
 * the bank keeps).
 */
public final class DocumentAttachment {
    private final long id;
    private final String name;
    private final String type;
    private final long timestamp;
    private final Uri uri;
    private final String path;

    public DocumentAttachment(long id, String name, String type, long timestamp, Uri uri, String path) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.type = type;
        this.timestamp = timestamp;
        this.uri = uri;
        this.path = path;
    }

    // Leaves uri (bit 16) and path (bit 32) out when their bits are set in mask
    public DocumentAttachment(long id, String name, String type, long timestamp, Uri uri, String path, int mask,
                              DefaultConstructorMarker marker) {
        this(id, name, type, timestamp, (mask & 16) != 0 ? null : uri, (mask & 32) != 0 ? null : path);
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final Uri getUri() {
        return this.uri;
    }

    public final String getPath() {
        return this.path;
    }
}
