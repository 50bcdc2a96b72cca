/*
 * Captures a loaded settings model and one of its entries. When invoked with a string, it builds a
 * copy of that entry from the string and writes the copy into the array returned by
 * getChannelSettings(), at the entry's index. It then returns the same model object.
 */
package notification.email;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import model.ChannelSettingsScreenModel;
import model.ChannelSettingsScreenModel.ChannelSettings;

final class ChannelSettingsUpdater extends Lambda<ChannelSettingsScreenModel> implements Function1<String, ChannelSettingsScreenModel> {
    final ChannelSettingsScreenModel $loadSettings;
    final ChannelSettings $setting;

    ChannelSettingsUpdater(ChannelSettingsScreenModel channelSettingsScreenModel, ChannelSettings channelSettings) {
        super(1);
        this.$loadSettings = channelSettingsScreenModel;
        this.$setting = channelSettings;
    }

    @Override
    public final ChannelSettingsScreenModel invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ChannelSettingsScreenModel channelSettingsScreenModel = this.$loadSettings;
        ChannelSettings channelSettings = this.$setting;
        // The index is found by equality on each call, so the captured entry has to be present in
        // the model's array at that moment.
        int indexOf = ArraysKt.indexOf(channelSettingsScreenModel.getChannelSettings(), channelSettings);
        // The copy is built from the entry currently at that index, with `it` as the one value
        // supplied, and the model itself flows on down the chain.
        channelSettingsScreenModel.getChannelSettings()[indexOf] = ChannelSettings.copy$default(channelSettingsScreenModel.getChannelSettings()[indexOf], null, null, null, null, null, null, null, null, null, false, it, 1023, null);
        return channelSettingsScreenModel;
    }
}
