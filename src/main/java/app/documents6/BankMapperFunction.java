/*
 * Adapts NamedItemMapper.map to Function1 so that SbpBankLoader can turn a RefInfo response into a
 * list of ThesaurusModel entries inside Single.map; the untyped invoke casts and forwards to the
 * typed one.
 */
package app.documents6;

import app.mapper4.NamedItemMapper;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import thesaurus.ThesaurusModel;
import api.response.RefInfo;

final class BankMapperFunction extends FunctionReference implements Function1 {
    BankMapperFunction(Object receiver) {
        super(1, receiver, NamedItemMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/IThesaurusResponse;)Ljava/util/List;", 0);
    }

    public final List<ThesaurusModel> invoke(RefInfo p0) {
        // A null response throws here before the mapper is reached.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((NamedItemMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((RefInfo) p0);
    }
}
