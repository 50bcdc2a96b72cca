/*
 * Builds a small map of device information for requests. When subscribed, createObservable
 * collects a JSON string from DeviceInfo and returns it under one key, with a fixed type value
 * under another. If collection throws, the Single emits an empty map instead of an error.
 */
package app.documents6;

import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import device.info.DeviceInfo;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;

public final class DfpDataUseCase extends ParamResultObservableUseCase<Map<String, ? extends String>, Unit> {
    public static final DfpCompanion Companion = new DfpCompanion(null);
    public static final int DEFAULT_SIZE = 8;
    private final DeviceInfo dfpCollector;

    public static final class DfpCompanion {

        private DfpCompanion() {
        }

        public DfpCompanion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public DfpDataUseCase(DeviceInfo dfpCollector) {
        Intrinsics.checkNotNullParameter(dfpCollector, "dfpCollector");
        this.dfpCollector = dfpCollector;
    }

    @Override
    protected Single<Map<String, String>> createObservable(Unit params) {
        // fromCallable defers collectInfoJson until subscription, so each subscriber triggers a
        // fresh collection.
        Single fromCallable = Single.fromCallable(() ->
                DfpDataUseCase.buildDfpMap(this));
        final Function1<Throwable, Unit> function1 = new Function1<Throwable, Unit>() {
            @Override
            public final Unit invoke(Throwable th) {
                return Unit.INSTANCE;
            }
        };
        // This callback ignores the throwable; recovery comes only from onErrorReturn on the next
        // line.
        Single doOnError = fromCallable.doOnError(p0 -> DfpDataUseCase.consumeResult(function1, p0));
        // Any upstream error, including one thrown by collectInfoJson, is replaced by an empty
        // map, so subscribers never see the failure.
        Single onErrorReturn = doOnError.onErrorReturn(it -> DfpDataUseCase.emptyMapOnError((Throwable) it));
        Intrinsics.checkNotNullExpressionValue(onErrorReturn, "onErrorReturn(...)");
        return onErrorReturn;
    }

    private static final Map buildDfpMap(DfpDataUseCase useCase) {
        Intrinsics.checkNotNullParameter(useCase, "this$0");
        // Example result: "CB_DFP_DS" maps to the collected JSON and "CB_DFP_TYPE" maps to "1".
        // The type entry does not depend on the device.
        return MapsKt.mapOf(
                TuplesKt.to("CB_DFP_DS", useCase.dfpCollector.collectInfoJson()),
                TuplesKt.to("CB_DFP_TYPE", "1"));
    }

    private static final void consumeResult(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private static final Map emptyMapOnError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return MapsKt.emptyMap();
    }
}
