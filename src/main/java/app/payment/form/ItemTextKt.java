/*
 * Formats a thesaurus entry as id, spaced dash and name, so id "12" with name "Tax" gives "12 -
 * Tax"; a null entry or a null or empty id gives StringExtKt.empty.
 */
package app.payment.form;

import thesaurus.ThesaurusModel;
import app.util.StringExtKt;
import kotlin.jvm.internal.StringCompanionObject;

public final class ItemTextKt {

    public static final String formatIdAndName(ThesaurusModel thesaurusModel) {
        if (thesaurusModel != null) {
            CharSequence id = thesaurusModel.getId();
            if (id != null && id.length() > 0) {
                return thesaurusModel.getId() + " - " + thesaurusModel.getName();
            }
        }
        return StringExtKt.empty(StringCompanionObject.INSTANCE);
    }
}
