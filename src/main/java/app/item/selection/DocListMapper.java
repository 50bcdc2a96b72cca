/*
 * Adapts RecipientListMapper.map into a Kotlin Function1 so that loadAccountsList can map the
 * loaded session list into recipient models. On each call the receiver is cast back to
 * RecipientListMapper, so any other receiver fails with ClassCastException.
 */
package app.item.selection;

import app.letter.mapper.RecipientListMapper;
import app.letter.recipient.LetterRecipientModel;
import thesaurus.ThesaurusModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class DocListMapper extends FunctionReferenceImpl implements Function1 {
    DocListMapper(Object receiver) {
        super(1, receiver, RecipientListMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object p1) {
        return mapDocuments((List) p1);
    }

    public final List<LetterRecipientModel> mapDocuments(List<ThesaurusModel> documents) {
        return ((RecipientListMapper) this.receiver).map(documents);
    }
}
