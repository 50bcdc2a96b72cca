/*
 * Wraps a ThesaurusDispatcher as a one-argument function that forwards a thesaurus response to the
 * dispatcher's map and returns the resulting list. IdCardInfoProvider uses it to turn the
 * identity-type response into the list given to IdCardInfoMapper.
 */
package app.documents2;

import api.response.IThesaurusResponse;
import app.thesaurus.ThesaurusDispatcher;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ThesaurusMapper extends FunctionReferenceImpl implements Function1 {
    ThesaurusMapper(ThesaurusDispatcher body) {
        // The dispatcher becomes the receiver that invoke calls through this.receiver. The name
        // and signature strings only describe the reference.
        super(1, body, ThesaurusDispatcher.class, "map", "map(Lcom/melrinia/mobile/data/model/response/IThesaurusResponse;)Ljava/util/List;", 0);
    }

    public final List invoke(IThesaurusResponse response) {
        Intrinsics.checkNotNullParameter(response, "p0");
        return ((ThesaurusDispatcher)this.receiver).map(response);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((IThesaurusResponse) o);
    }
}
