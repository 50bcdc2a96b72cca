/*
 * Turns one string map describing a document into a TemplateEntry, reading four keys and
 * defaulting each missing one to an empty string. The confirmed flag is fixed when the mapper is
 * built and is passed into every entry it produces.
 */
package settings.confirmation.mapper;

import java.util.Map;

import app.mapper2.ListMapper;

import settings.confirmation.model.TemplateEntry;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentConfirmationMapper extends ListMapper<Map<String, String>, TemplateEntry> {
    private final boolean confirmed;

    public DocumentConfirmationMapper(boolean confirmed) {
        this.confirmed = confirmed;
    }

    @Override
    public TemplateEntry map(Map<String, String> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String str = from.get("DOC_ID");
        if (str == null) {
            str = "";
        }
        String str2 = str;
        String str3 = from.get("CLIENT_COMMENTS");
        if (str3 == null) {
            str3 = "";
        }
        String str4 = str3;
        String str5 = from.get("AMOUNT");
        if (str5 == null) {
            str5 = "";
        }
        String str6 = str5;
        String recipientName = from.get("RCPT_NAME");
        // The source map itself is passed as the last argument, so keys beyond the four read here
        // reach TemplateEntry as well. For example, a map holding only DOC_ID "7" yields comments,
        // amount and recipient all "".
        TemplateEntry templateEntry = new TemplateEntry(str2, str4, str6, recipientName == null ? "" : recipientName, this.confirmed, from);
        return templateEntry;
    }
}
