/*
 * Turns the Triple from resolveDownload into a screen model. MailMessageMapper maps the DocModel,
 * and when the group name is non-empty, both the sender and the recipient get the packet and group
 * name appended.
 */
package app.letter;

import app.document.model.DocModel;
import app.letter.model.LetterScreenModel;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import mail.mapper.MailMessageMapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LetterBuilder extends Lambda<LetterScreenModel> implements Function1<Triple<DocModel, String, String>, LetterScreenModel> {

    public static final LetterBuilder INSTANCE = new LetterBuilder();

    LetterBuilder() {
        super(1);
    }

    @Override
    public LetterScreenModel invoke(Triple<DocModel, String, String> params) {
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        DocModel document = params.component1();
        String groupName = params.component2();
        String recipientPacket = params.component3();

        // All later edits change this mapped model through its setters, and the same object is
        // returned.
        LetterScreenModel letter = MailMessageMapper.INSTANCE.map(document);

        // An empty group name leaves sender and recipient exactly as mapped, even when the packet
        // string is non-empty.
        if (groupName.length() > 0) {
            Iterable senderParts = (Iterable) CollectionsKt.listOf(new String[]{letter.getSender(), recipientPacket, groupName});
            // Only non-empty parts are joined
            Collection nonEmptySenderParts = new ArrayList<>();
            for (Object part : senderParts) {
                if (((String) part).length() > 0) {
                    nonEmptySenderParts.add(part);
                }
            }
            // Joins with ", ", with no prefix or postfix and no limit (-1), so the "..."
            // truncation text never appears. Example: sender "Office", packet "", group "Sales"
            // gives "Office, Sales".
            letter.setSender(CollectionsKt.joinToString(
                    nonEmptySenderParts,
                    ", ", "", "", -1, "...", FirstPartTransform.INSTANCE));

            // The recipient gets the same filtering, with the same packet and group name appended.
            Iterable recipientParts = (Iterable) CollectionsKt.listOf(new String[]{letter.getRecipient(), recipientPacket, groupName});
            Collection nonEmptyRecipientParts = new ArrayList<>();
            for (Object part : recipientParts) {
                if (((String) part).length() > 0) {
                    nonEmptyRecipientParts.add(part);
                }
            }
            letter.setRecipient(CollectionsKt.joinToString(
                    nonEmptyRecipientParts,
                    ", ", "", "", -1, "...", SecondPartTransform.INSTANCE));
        }

        return letter;
    }
}
