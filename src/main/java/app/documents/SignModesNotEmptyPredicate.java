/*
 * A shared stateless predicate that turns the sign mode list into true when it has at least one
 * entry; checkSign applies it before checking the signing right.
 */
package app.documents;

import app.model.enums.ConnectionMode;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class SignModesNotEmptyPredicate extends Lambda<Boolean> implements Function1<List<? extends ConnectionMode>, Boolean>{

    public static final SignModesNotEmptyPredicate INSTANCE = new SignModesNotEmptyPredicate();

    SignModesNotEmptyPredicate() {
        super(1);
    }

    @Override
    public final Boolean invoke(List<? extends ConnectionMode> signModes) {
        return !((Collection) signModes).isEmpty();
    }
}
