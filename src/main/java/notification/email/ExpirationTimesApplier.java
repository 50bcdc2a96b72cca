/*
 * Applies a map of strings, keyed by doc id, to a captured settings model. For each entry, it
 * writes a copy carrying the value found under the entry's doc id back at the same index, then
 * returns the same model. Entries whose doc id is missing from the map get an empty string.
 */
package notification.email;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import model.ChannelSettingsScreenModel;
import model.ChannelSettingsScreenModel.ChannelSettings;

final class ExpirationTimesApplier extends Lambda implements Function1 {
    final ChannelSettingsScreenModel $loadSettings;

    ExpirationTimesApplier(ChannelSettingsScreenModel channelSettingsScreenModel) {
        super(1);
        this.$loadSettings = channelSettingsScreenModel;
    }

    public final ChannelSettingsScreenModel invoke(Map<String, String> expirationTimes) {
        Intrinsics.checkNotNullParameter(expirationTimes, "expirationTimes");
        ChannelSettingsScreenModel channelSettingsScreenModel = this.$loadSettings;
        ChannelSettings[] channelSettings = channelSettingsScreenModel.getChannelSettings();
        int length = channelSettings.length;
        int i = 0;
        int i2 = 0;
        while (i < length) {
            ChannelSettings channelSettings2 = channelSettings[i];
            // i and i2 advance together, so each copy lands at the index of the entry it came
            // from. Example: given map {d1: x} and entries with doc ids d1 and d2, the entries
            // become copies carrying x and an empty string.
            int i3 = i2 + 1;
            String str = expirationTimes.get(channelSettings2.getDocumentRecord().getDocId());
            if (str == null) {
                str = "";
            }
            channelSettingsScreenModel.getChannelSettings()[i2] = ChannelSettings.copy$default(channelSettings2, null, null, null, null, null, null, null, null, null, false, str, 1023, null);
            i++;
            i2 = i3;
        }
        return channelSettingsScreenModel;
    }

    /**
     * This is the untyped entry point reached through Function1. An argument that is not a Map
     * fails the cast.
     */
    @Override
    public Object invoke(Object o) {
        return invoke((Map) o);
    }
}
