/*
 * Wraps a ChannelSettingsScreenMapper receiver as a one-argument Kotlin function, so the settings
 * load chain can use it in an Rx map step. Each call rejects a null argument and forwards it to
 * the receiver's map method.
 */
package notification.email;

import app.model.CheckBoxSettings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import app.notification.settings.mapper.ChannelSettingsScreenMapper;
import model.ChannelSettingsScreenModel;

final class ChannelSettingsMapperFunction extends FunctionReference implements Function1 {
    ChannelSettingsMapperFunction(Object obj) {
        super(1, obj, ChannelSettingsScreenMapper.class, "map", "map(Lcom/melrinia/mobile/domain/model/ChannelSettingsModel;)Lcom/melrinia/mobile/presentation/feature/notification/settings/model/ChannelSettingsScreenModel;", 0);
    }

    public final ChannelSettingsScreenModel invoke(CheckBoxSettings p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((ChannelSettingsScreenMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // This is the untyped entry point reached through Function1. An argument that is not a
        // CheckBoxSettings fails the cast.
        return invoke((CheckBoxSettings) p0);
    }
}
