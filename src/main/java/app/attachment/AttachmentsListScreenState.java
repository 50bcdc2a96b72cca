/*
 * Holds the state of the attachments list screen: the attachments, a byte limit and two flags for
 * editing and adding. Instances are immutable; updates go through copy or copy$default, which take
 * a bitmask of fields to keep. equals and hashCode cover all four fields. DEFAULT builds the
 * starting state.
 */
package app.attachment;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentsListScreenState {

    /**
     * Holds a factory rather than a state; call createDefault to get a fresh starting state.
     */
    public static final DefaultFactory DEFAULT = new DefaultFactory(null);

    private final ImmutableList<AttachmentItemModel> attachments;

    private final long maxFilesSizeInBytes;

    private final boolean isScreenEditable;

    private final boolean isAddAttachmentAvailable;

    public AttachmentsListScreenState(ImmutableList<AttachmentItemModel> attachments, long maxFilesSizeInBytes, boolean isScreenEditable, boolean isAddAttachmentAvailable) {
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.attachments = attachments;
        this.maxFilesSizeInBytes = maxFilesSizeInBytes;
        this.isScreenEditable = isScreenEditable;
        this.isAddAttachmentAvailable = isAddAttachmentAvailable;
    }

    // Each set bit in mask keeps the current value of the matching field instead of the argument.
    public static AttachmentsListScreenState copy$default(AttachmentsListScreenState state, ImmutableList<AttachmentItemModel> attachments, long maxFilesSizeInBytes, boolean isScreenEditable, boolean isAddAttachmentAvailable, int mask, Object marker) {
        // For example, mask 0x0C keeps both flags and replaces the list and the size limit with
        // the arguments. The marker is ignored.
        return state.copy((mask & 1) != 0 ? state.attachments : attachments, (mask & 2) != 0 ? state.maxFilesSizeInBytes : maxFilesSizeInBytes,
                (mask & 4) != 0 ? state.isScreenEditable : isScreenEditable, (mask & 8) != 0 ? state.isAddAttachmentAvailable : isAddAttachmentAvailable);
    }

    public final AttachmentsListScreenState copy(ImmutableList<AttachmentItemModel> attachments, long maxFilesSizeInBytes, boolean isScreenEditable, boolean isAddAttachmentAvailable) {
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        return new AttachmentsListScreenState(attachments, maxFilesSizeInBytes, isScreenEditable, isAddAttachmentAvailable);
    }

    public final ImmutableList<AttachmentItemModel> getAttachments() {
        return this.attachments;
    }

    public final long getMaxFilesSizeInBytes() {
        return this.maxFilesSizeInBytes;
    }

    public final boolean isAddAttachmentAvailable() {
        return this.isAddAttachmentAvailable;
    }

    public final boolean isScreenEditable() {
        return this.isScreenEditable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachmentsListScreenState)) {
            return false;
        }
        AttachmentsListScreenState that = (AttachmentsListScreenState) other;
        // Lists compare element by element, so this relies on AttachmentItemModel.equals.
        if (!Intrinsics.areEqual(this.attachments, that.attachments)) {
            return false;
        }
        if (this.maxFilesSizeInBytes != that.maxFilesSizeInBytes) {
            return false;
        }
        if (this.isScreenEditable != that.isScreenEditable) {
            return false;
        }
        if (this.isAddAttachmentAvailable != that.isAddAttachmentAvailable) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal states hash equal.
        return ((this.attachments.hashCode() * 31 + Long.hashCode(this.maxFilesSizeInBytes)) * 31 + Boolean.hashCode(this.isScreenEditable)) * 31 + Boolean.hashCode(this.isAddAttachmentAvailable);
    }

    @Override
    public String toString() {
        ImmutableList<AttachmentItemModel> attachtmnts = this.attachments;
        long maxSize = this.maxFilesSizeInBytes;
        boolean isScrnEditable = this.isScreenEditable;
        boolean isAdvAtch = this.isAddAttachmentAvailable;
        return "AttachmentsListScreenState(attachments=" + attachtmnts + ", maxFilesSizeInBytes=" + maxSize + ", isScreenEditable=" + isScrnEditable + ", isAddAttachmentAvailable=" + isAdvAtch + ")";
    }

    public static final class DefaultFactory {
        public DefaultFactory(DefaultConstructorMarker marker) {
            this();
        }

        private DefaultFactory() {
        }

        public final AttachmentsListScreenState createDefault() {
            // Empty persistent list, limit 1048576 bytes (1024 × 1024, one MiB), and both flags
            // false.
            return new AttachmentsListScreenState(
                ExtensionsKt.persistentListOf(),
                1048576,
                false,
                false
            );
        }
    }

}
