package app.docform;

import android.net.Uri;

import app.attachment.LoadableFile;
import app.model.enums.AttachmentViewType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A file attached to a constructor document, as the document's form lists it: the attachment's id,
 * name, file type and byte size, how it is shown and, for a file picked on the device, its uri.
 * Like the document's own attachments (DocModel.Attachment) it reports its id through getSize, its
 * byte size through getTimestamp and its file type through getMimeType, which is what the
 * attachment list's mapper reads.
 */
public final class DocumentAttachment extends LoadableFile {
    private final long id;
    private final String name;
    private final String type;
    private final long size;
    private final AttachmentViewType viewType;
    private final Uri uri;

    public DocumentAttachment(long id, String name, String type, long size, AttachmentViewType viewType, Uri uri) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(viewType, "viewType");
        this.id = id;
        this.name = name;
        this.type = type;
        this.size = size;
        this.viewType = viewType;
        this.uri = uri;
    }

    /**
     * Bit 0x10 of mask gives the default view type, bit 0x20 no uri; id, name, type and size
     * always come from the arguments.
     */
    public DocumentAttachment(long id, String name, String type, long size, AttachmentViewType viewType, Uri uri, int mask,
                              DefaultConstructorMarker marker) {
        this(id, name, type, size, (mask & 0x10) != 0 ? AttachmentViewType.Default.INSTANCE : viewType, (mask & 0x20) != 0 ? null : uri);
    }

    public final long getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public final String getType() {
        return this.type;
    }

    public final AttachmentViewType getViewType() {
        return this.viewType;
    }

    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public long getSize() {
        return this.id;
    }

    @Override
    public long getTimestamp() {
        return this.size;
    }

    @Override
    public String getMimeType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocumentAttachment)) {
            return false;
        }
        DocumentAttachment that = (DocumentAttachment) other;
        return this.id == that.id && this.size == that.size && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.viewType, that.viewType)
                && Intrinsics.areEqual(this.uri, that.uri);
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.id);
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.type.hashCode();
        result = result * 31 + Long.hashCode(this.size);
        result = result * 31 + this.viewType.hashCode();
        return result * 31 + (this.uri == null ? 0 : this.uri.hashCode());
    }

    @Override
    public String toString() {
        return "DocumentAttachment(id=" + this.id + ", name=" + this.name + ", type=" + this.type + ", size=" + this.size
                + ", viewType=" + this.viewType + ", uri=" + this.uri + ')';
    }
}
