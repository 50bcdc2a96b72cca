/*
 * Reads the allowed document signing modes from a system property and emits them as ConnectionMode
 * values, keeping the property's order.
 */
package app.docs;

import app.model.client.SystemProperties;
import app.model.enums.ConnectionMode;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.text.StringsKt;

import usecase.ParamResultObservableUseCase;

public final class SignModesUseCase extends ParamResultObservableUseCase<List<ConnectionMode>, Unit> {
    private final SystemProperties systemProperties;

    public SignModesUseCase(SystemProperties systemProperties) {
        this.systemProperties = systemProperties;
    }

    @Override
    protected Single<List<ConnectionMode>> createObservable(Unit param) {
        // fromCallable defers the read, so the property is read again on each subscription rather
        // than when createObservable is called.
        return Single.fromCallable(() -> {
            Iterable<String> signModeRawValues = StringsKt.split(
                    systemProperties.getProperty("MOBILE_BANKING.DOCUMENT_SIGN.MODE"), new String[]{","}, false, 0);
            ArrayList<ConnectionMode> signModes = new ArrayList<>();
            for (String signModeRawValue : signModeRawValues) {
                ConnectionMode signMode = ConnectionMode.Companion.fromValue(signModeRawValue);
                // Values for which fromValue returns null are dropped silently; a property with no
                // recognised values yields an empty list, not an error.
                if (signMode != null) {
                    signModes.add(signMode);
                }
            }
            return signModes;
        });
    }
}
