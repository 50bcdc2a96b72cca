package app.documents6;

import app.attachment.AttachmentItemModel;

import java.util.List;

/**
 * Holds a list of attachment items together with an attachment count.
 *
 * @property attachments List of attachment items
 * @property attachmentCount Number of attachments
 */
public final class AttachmentBundle {

    private final List<AttachmentItemModel> attachments;

    private final int attachmentCount;

    public AttachmentBundle(List<AttachmentItemModel> attachments, int i) {
        this.attachments = attachments;
        this.attachmentCount = i;
    }

    public final List<AttachmentItemModel> getAttachments() {
        return this.attachments;
    }

    public final int getAttachmentCount() {
        return this.attachmentCount;
    }
}
