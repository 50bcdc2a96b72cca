package app.documents2;

import app.model.ConfirmResultModel;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps one confirmation result in a single-element read-only list. A null result is rejected with
 * an exception naming "it".
 */
final class SingletonListMapper extends Lambda<List<? extends ConfirmResultModel>> implements Function1<ConfirmResultModel, List<? extends ConfirmResultModel>> {
    public static final SingletonListMapper INSTANCE = new SingletonListMapper();

    SingletonListMapper() {
        super(1);
    }

    @Override
    public final List<ConfirmResultModel> invoke(ConfirmResultModel confirmResultModel) {
        Intrinsics.checkNotNullParameter(confirmResultModel, "it");
        return CollectionsKt.listOf(confirmResultModel);
    }
}
