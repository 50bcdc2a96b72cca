/*
 * Stores the one requisites e-mail source given at construction, refusing null, and returns that
 * same instance from getProvider1 on every call.
 */
package app.component;

import app.api.bindings.RequisitesEmailBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * The requisites e-mail repository.
 */
public final class RequisitesRepositoryImpl implements ServiceGroup5 {
    private final RequisitesEmailBinding requisitesEmailDs;

    public RequisitesRepositoryImpl(RequisitesEmailBinding requisitesEmailDs) {
        Intrinsics.checkNotNullParameter(requisitesEmailDs, "requisitesEmailDs");
        this.requisitesEmailDs = requisitesEmailDs;
    }

    @Override
    public RequisitesEmailBinding getProvider1() {
        return this.requisitesEmailDs;
    }
}
