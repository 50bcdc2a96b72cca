/*
 * Turns a failure from the document validation call into a normal result when ErrorParser
 * recognises it: the Single then emits a one-entry map from "ERROR" to the error's code. Any
 * throwable the parser does not recognise is re-emitted unchanged as an error.
 */
package app.remote;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import errors.ApiError;
import errorparsing.ErrorParser;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import kotlin.jvm.internal.Lambda;

final class ErrorToResultMapper extends Lambda<SingleSource<? extends Map<String, ? extends String>>> implements Function1<Throwable, SingleSource<? extends Map<String, ? extends String>>> {
    /**
     * A single shared, stateless instance; in the code shown, ApiErrorMappingRepository uses it as
     * its onErrorResumeNext step.
     */
    public static final ErrorToResultMapper INSTANCE = new ErrorToResultMapper();

    ErrorToResultMapper() {
        super(1);
    }

    @Override
    public final SingleSource<? extends Map<String, ? extends String>> invoke(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        // a recognised API error becomes a result with its code under "ERROR"; anything else is passed on
        ApiError apiError = ErrorParser.INSTANCE.parse(t);
        return apiError != null ? Single.just(MapsKt.mapOf(TuplesKt.to("ERROR", apiError.getCode()))) : Single.error(t);
    }
}
