/*
 * Singleton function that turns an EnvironmentInfoModel into a TaxRegime by looking only at the
 * model's auth type.
 */
package app.documents6;

import app.model.EnvironmentInfoModel;

import app.model.enums.AuthType;
import app.model.enums.TaxRegime;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EnvironmentStateMapper extends Lambda<TaxRegime> implements Function1<EnvironmentInfoModel, TaxRegime> {
    public static final EnvironmentStateMapper INSTANCE = new EnvironmentStateMapper();

    EnvironmentStateMapper() {
        super(1);
    }

    public final TaxRegime invoke(EnvironmentInfoModel environment) {
        Intrinsics.checkNotNullParameter(environment, "environment");
        // EMAIL maps to NONE. Every other auth type, and a null one, maps to STD, so any AuthType
        // value added later falls into STD unless this check changes.
        return environment.getAuthType() == AuthType.EMAIL ? TaxRegime.NONE : TaxRegime.STD;
    }
}
