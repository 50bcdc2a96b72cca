/*
 * Function object that calls RecipientAccountMapper.map on a fixed mapper instance.
 * loadPaymentOptions passes it into Single.map to turn a loaded thesaurus into a list of recipient
 * items.
 */
package app.payment.recipient;

import app.recipient.item.RecipientItemModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.payment.mapper2.RecipientAccountMapper;

import thesaurus.ThesaurusModel;

final class MapThesaurusFunction extends FunctionReferenceImpl
        implements Function1 {
    MapThesaurusFunction(Object mapper) {
        // Records arity 1, the mapper as receiver, the owner class, and the method name and
        // signature.
        super(1, mapper, RecipientAccountMapper.class, "map",
                "map(Lcom/melrinia/mobile/domain/model/thesaurus/ThesaurusModel;)Ljava/util/List;", 0);
    }

    public final List<RecipientItemModel> invoke(ThesaurusModel p0) {
        // Delegates to the stored receiver, cast back to the mapper type.
        return ((RecipientAccountMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((ThesaurusModel) p0);
    }
}
