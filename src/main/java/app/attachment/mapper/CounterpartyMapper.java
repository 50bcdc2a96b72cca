package app.attachment.mapper;

import app.attachment.AttachmentItemModel;
import app.attachment.LoadableFile;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns an attachment of a document or letter into the list item the attachment screens show. The
 * item starts with the default view type and no load state.
 */
public final class CounterpartyMapper {
    public static final CounterpartyMapper INSTANCE = new CounterpartyMapper();

    private CounterpartyMapper() {
    }

    /**
     * The attachments (DocModel.Attachment, LetterScreenModel.LetterAttachment) report their id
     * through getSize, their byte size through getTimestamp and their file type through getMimeType.
     */
    public final AttachmentItemModel map(LoadableFile from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new AttachmentItemModel(from.getSize(), from.getName(), from.getTimestamp(), from.getMimeType(), null, null, null, 112, null);
    }
}
