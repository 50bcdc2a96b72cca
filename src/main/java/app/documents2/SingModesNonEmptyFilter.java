/*
 * Maps the key list returned by the device sync to whether it has at least one entry.
 */
package app.documents2;

import app.model.EsKeyModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SingModesNonEmptyFilter extends Lambda implements Function1 {
    public static final SingModesNonEmptyFilter INSTANCE = new SingModesNonEmptyFilter();

    SingModesNonEmptyFilter() {
        super(1);
    }

    public final Boolean invoke(List<EsKeyModel> keys) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        // XOR with true negates isEmpty: [] gives false and a single key gives true.
        return keys.isEmpty() ^ true;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
