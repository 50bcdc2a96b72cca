/*
 * Maps errors from the rates load, which loadRates routes through mapErrors, to the app's own
 * exception type.
 */
package currency.rates.online;

import app.errors.AppException;

import errormapping.ErrorMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RatesErrorTranslator extends Lambda<Throwable> implements Function1<Throwable, Throwable>
{

    public static final RatesErrorTranslator INSTANCE = new RatesErrorTranslator();

    RatesErrorTranslator() {
        super(1);
    }

    @Override
    public final Throwable invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ErrorMapper errorMapper = ErrorMapper.INSTANCE;
        AppException mappedError = errorMapper.map(it);
        // A null result from ErrorMapper keeps the original throwable, so the stream never carries
        // a null error.
        return (Throwable) (mappedError != null ? mappedError : it);
    }

}
