/*
 * Error mapper for the products load: replaces a failure with ErrorMapper's AppException when one
 * is returned, and otherwise keeps it. The result type decides whether the presenter shows an
 * error dialog or hides the content.
 */
package app.penalty;

import app.errors.AppException;
import errormapping.ErrorMapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProductsErrorMapper extends Lambda<Throwable> implements Function1<Throwable, Throwable> {
    public static final ProductsErrorMapper MAPPER = new ProductsErrorMapper();

    ProductsErrorMapper() {
        super(1);
    }
    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        AppException appException = ErrorMapper.INSTANCE.toAppException(it);
        return appException != null ? appException : it;
    }
}
