/*
 * Wraps a ThesaurusDispatcher's map method as a one-argument function so ThesaurusProvider can
 * pass it to Single.map. The dispatcher, built for the requested thesaurus type, turns a reference
 * response into ThesaurusModel entries.
 */
package app.documents2;

import api.response.RefInfo;
import app.thesaurus.ThesaurusDispatcher;
import thesaurus.ThesaurusModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ThesaurusItemMapper extends FunctionReferenceImpl implements Function1 {
    ThesaurusItemMapper(Object obj) {
        super(1, obj, ThesaurusDispatcher.class, "map", "map(Lcom/melrinia/mobile/data/model/response/IThesaurusResponse;)Ljava/util/List;", 0);
    }

    public final List<ThesaurusModel> invoke(RefInfo response) {
        Intrinsics.checkNotNullParameter(response, "p0");
        return ((ThesaurusDispatcher) this.receiver).map(response);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((RefInfo) p0);
    }
}
