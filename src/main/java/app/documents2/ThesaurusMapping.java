/*
 * Wraps the `map` method of a `ThesaurusDispatcher` as a one-argument function. This turns a
 * thesaurus reference response into a list of `ThesaurusModel` inside an RxJava map step.
 */
package app.documents2;

import api.response.RefInfo;

import app.thesaurus.ThesaurusDispatcher;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import thesaurus.ThesaurusModel;

final class ThesaurusMapping extends FunctionReferenceImpl implements Function1 {
    ThesaurusMapping(Object o) {
        // The given dispatcher becomes the receiver; its configured thesaurus type decides how the
        // response is mapped.
        super(1, o, ThesaurusDispatcher.class, "map", "map(Lcom/example/mobile/data/model/response/IThesaurusResponse;)Ljava/util/List;", 0);
    }

    public final List<ThesaurusModel> invoke(RefInfo p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Delegates to the receiver's `map` and returns its list unchanged.
        return ((ThesaurusDispatcher)this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((RefInfo) p0);
    }
}
