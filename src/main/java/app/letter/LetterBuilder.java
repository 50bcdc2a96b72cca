package app.letter;

import app.document.model.Document;
import app.letter.model.LetterScreenModel;
import bt.Triple;
import ct.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import mail.mapper.MailMessageMapper;
import pt.Function1;
import qt.Intrinsics;
import qt.Lambda;

/**
 * Builds the screen model from a document, a group name and a recipient packet. Sender and
 * recipient each get the packet and group name appended. They are joined with ", " and empty parts
 * are skipped. Example: sender "A", packet "", group "G" gives "A, G".
 */
final class LetterBuilder extends Lambda implements Function1<Triple<Document, String, String>, LetterScreenModel> {

    public static final LetterBuilder INSTANCE = new LetterBuilder();

    LetterBuilder() {
        super(1);
    }

    @Override
    public LetterScreenModel invoke(Triple<Document, String, String> params) {
        Intrinsics.f(params, "<name for destructuring parameter 0>");
        Document document = params.a();
        String groupName = params.b();
        String recipientPacket = params.c();

        LetterScreenModel letter = MailMessageMapper.INSTANCE.map(document);

        // With an empty group name, sender and recipient stay exactly as mapped.
        if (groupName.length() > 0) {
            // The order is own value, then packet, then group, and the joined text follows it.
            Iterable senderParts = (Iterable) CollectionsKt.n(new String[]{letter.getSender(), recipientPacket, groupName});
            // Only non-empty parts are joined
            Collection nonEmptySenderParts = new ArrayList<>();
            for (Object part : senderParts) {
                if (((String) part).length() > 0) {
                    nonEmptySenderParts.add(part);
                }
            }
            letter.setSender(CollectionsKt.i0(
                    nonEmptySenderParts,
                    ", ", null, null, 0, null, FirstPartTransform.INSTANCE, 30, null));

            // Same rule as the sender, applied to the recipient.
            Iterable recipientParts = (Iterable) CollectionsKt.n(new String[]{letter.getRecipient(), recipientPacket, groupName});
            Collection nonEmptyRecipientParts = new ArrayList<>();
            for (Object part : recipientParts) {
                if (((String) part).length() > 0) {
                    nonEmptyRecipientParts.add(part);
                }
            }
            letter.setRecipient(CollectionsKt.i0(
                    nonEmptyRecipientParts,
                    ", ", null, null, 0, null, SecondPartTransform.INSTANCE, 30, null));
        }

        return letter;
    }
}
