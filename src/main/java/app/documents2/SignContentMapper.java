package app.documents2;

import app.document.model.OrderStatus;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reduces the (status, text) pair of a save-and-sign to the text that createDocument returns.
 */
final class SignContentMapper extends Lambda<String> implements Function1<Pair<? extends OrderStatus, ? extends String>, String> {
    public static final SignContentMapper INSTANCE = new SignContentMapper();

    SignContentMapper() {
        super(1);
    }

    @Override
    public final String invoke(Pair<? extends OrderStatus, ? extends String> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        return result.getSecond();
    }
}
