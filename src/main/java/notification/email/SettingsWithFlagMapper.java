/*
 * Pairs a captured settings model with the Boolean save-status flag. The load chain's success
 * consumer splits this pair back into the model and the enabled flag. A null flag is rejected, and
 * the model is placed in the pair as captured.
 */
package notification.email;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.TuplesKt;
import model.ChannelSettingsScreenModel;

final class SettingsWithFlagMapper extends Lambda<Pair<? extends ChannelSettingsScreenModel, ? extends Boolean>> implements Function1<Boolean, Pair<? extends ChannelSettingsScreenModel, ? extends Boolean>> {
    final ChannelSettingsScreenModel $settingsModel;

    SettingsWithFlagMapper(ChannelSettingsScreenModel channelSettingsScreenModel) {
        super(1);
        this.$settingsModel = channelSettingsScreenModel;
    }

    @Override
    public final Pair<ChannelSettingsScreenModel, Boolean> invoke(Boolean canCreate) {
        Intrinsics.checkNotNullParameter(canCreate, "canCreate");
        return TuplesKt.to(this.$settingsModel, canCreate);
    }
}
