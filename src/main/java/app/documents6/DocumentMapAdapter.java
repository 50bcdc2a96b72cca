/*
 * Wraps ConfirmResultMapper.map as a Kotlin Function1 so the DocConfirmResult list can be mapped
 * inside an RxJava map step.
 */
package app.documents6;

import java.util.List;
import mapper.ConfirmResultMapper;
import app.model.ConfirmResultModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import api.response.DocConfirmResult;

final /* synthetic */ class DocumentMapAdapter extends FunctionReferenceImpl implements Function1 {
    DocumentMapAdapter(Object receiver) {
        super(1, receiver, ConfirmResultMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object o) {
        // Untyped bridge that casts the argument to List before delegating.
        return invoke((List) o);
    }

    public final List<ConfirmResultModel> invoke(List<DocConfirmResult> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Delegates to the receiver given at construction, which at the shown use is
        // ConfirmResultMapper.INSTANCE.
        return ((ConfirmResultMapper) this.receiver).map(p0);
    }
}
