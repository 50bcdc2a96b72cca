/*
 * Second step of isMediaReady once the SIGN right is granted: given the available sign modes, it
 * syncs the device keys for them and emits whether any key came back.
 */
package app.documents2;

import app.model.enums.ConnectionMode;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

final class SignModesCheckMapper extends Lambda<SingleSource<? extends Boolean>> implements Function1<List<? extends ConnectionMode>, SingleSource<? extends Boolean>> {
    /**
     * Held only to reach the private DeviceApi through the static accessor.
     */
    final ConstructorDocsRepositoryImpl repository;

    SignModesCheckMapper(ConstructorDocsRepositoryImpl constructorDocsRepositoryImpl) {
        super(1);
        repository = constructorDocsRepositoryImpl;
    }

    private static final Boolean applyMapToBoolean(Function1 function1, Object object) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(object, "p0");
        return (Boolean) function1.invoke(object);
    }

    @Override
    public final SingleSource<? extends Boolean> invoke(List<? extends ConnectionMode> singModes) {
        Intrinsics.checkNotNullParameter(singModes, "singModes");
        // Example: modes [A, B] with a sync returning two keys emit true, and an empty key list
        // emits false; a failed sync fails isMediaReady instead of yielding false.
        Single single = ConstructorDocsRepositoryImpl.getSignKeysInteractor(repository).syncDeviceFlags(singModes);
        final Function1 singModesNonEmptyFilter = SingModesNonEmptyFilter.INSTANCE;
        return single.map(o -> applyMapToBoolean(singModesNonEmptyFilter, o));
    }
}
