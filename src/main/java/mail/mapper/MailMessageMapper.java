package mail.mapper;

import app.date.DateUtils;
import app.document.model.DocModel;
import app.document.model.MessageFlag;
import app.document.model.OrderStatus;
import app.letter.model.LetterScreenModel;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a letter document into the letter screen's model. The letter's fields are the document's
 * content: SENDER, RECIPIENT, MAILBOX_ID, CLN_ACCOUNT, SUBJ_LETTER, LETTER_BODY, DATE_DOC,
 * IMPORTANCE and FORMAT; a missing text field becomes empty.
 */
public final class MailMessageMapper {
    public static final MailMessageMapper INSTANCE = new MailMessageMapper();

    private MailMessageMapper() {
    }

    public final LetterScreenModel map(DocModel document) {
        Intrinsics.checkNotNullParameter(document, "document");
        Map<String, String> content = document.getContent();
        List<LetterScreenModel.LetterAttachment> attachments = new ArrayList<>();
        for (DocModel.Attachment attachment : document.getAttachments()) {
            // LoadableFile keeps the attachment id in getSize and the byte size in getTimestamp
            attachments.add(new LetterScreenModel.LetterAttachment(attachment.getSize(), attachment.getName(), attachment.getTimestamp(), attachment.getMimeType(), null, 16, null));
        }
        Date date = DateUtils.parseDateOrNull$default(DateUtils.instance, content.get("DATE_DOC"), null, 2, null);
        return new LetterScreenModel(document.getId(),
                OrderStatus.factory.fromCode(document.getStatus().getCode(), null, null, null, null),
                valueOf(content, "SENDER"), valueOf(content, "RECIPIENT"), valueOf(content, "MAILBOX_ID"),
                valueOf(content, "CLN_ACCOUNT"), valueOf(content, "SUBJ_LETTER"), valueOf(content, "LETTER_BODY"),
                attachments.size(), Intrinsics.areEqual(content.get("IMPORTANCE"), MessageFlag.IMPORTANCE_HIGH.getValue()),
                document.getMarked() != 0, !document.getUnread(), date != null ? date : new Date(0L),
                document.getSigners(), document.getSignsCount(), document.getRequiredSignsCount(), attachments,
                valueOf(content, "FORMAT"));
    }

    private static String valueOf(Map<String, String> content, String key) {
        String value = content.get(key);
        return value != null ? value : "";
    }
}
