/*
 * Singleton that builds the screen model from environment info, copying only the bank company
 * support phone and the support email, in that order.
 */
package mapper;

import app.lanlenix.model.LanleNixScreenModel;
import app.mapper2.Mapper;
import app.model.EnvironmentInfoModel;

import kotlin.jvm.internal.Intrinsics;

public final class ContractorMapper implements Mapper<EnvironmentInfoModel, LanleNixScreenModel> {
    /**
     * The one shared instance, since the constructor is private.
     */
    public static final ContractorMapper INSTANCE = new ContractorMapper();

    private ContractorMapper() {
    }

    @Override
    public LanleNixScreenModel map(EnvironmentInfoModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new LanleNixScreenModel(from.getBankCompanySupportPhone(), from.getBankCompanySupportEmail());
    }
}
