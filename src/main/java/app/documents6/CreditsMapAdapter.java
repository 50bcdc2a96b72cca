/*
 * Wraps CreditResponseMapper.map as a Kotlin Function1 so a list of Credit responses can be mapped
 * to CreditModel inside an RxJava map step.
 */
package app.documents6;

import java.util.List;
import app.mapper4.CreditResponseMapper;
import app.model.CreditModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import api.response.Credit;

final /* synthetic */ class CreditsMapAdapter extends FunctionReferenceImpl implements Function1 {
    CreditsMapAdapter(Object receiver) {
        super(1, receiver, CreditResponseMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object o) {
        // Untyped bridge that casts the argument to List before delegating.
        return invoke((List) o);
    }

    public final List<CreditModel> invoke(List<Credit> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Delegates to the receiver given at construction, which at the shown use is
        // CreditResponseMapper.INSTANCE.
        return ((CreditResponseMapper) this.receiver).map(p0);
    }
}
