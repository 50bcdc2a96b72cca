/*
 * Maps each click event of one checkbox, which carries only Unit, to a pair of that checkbox and
 * its channel flag. NotificationSettingsSmsFragment builds one mapper per checkbox, so after the
 * four click streams are merged each event still says which box and which flag it came from.
 */
package app.notifications.sms;

import android.widget.CheckBox;

import model.ChannelSettingsScreenModel;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ChannelCheckedMapper extends Lambda<Pair<? extends CheckBox, ? extends ChannelSettingsScreenModel.ChannelFlag>> implements Function1<Unit, Pair<? extends CheckBox, ? extends ChannelSettingsScreenModel.ChannelFlag>> {
    final CheckBox $checkBox;
    final ChannelSettingsScreenModel.ChannelFlag $flag;

    ChannelCheckedMapper(CheckBox checkBox, ChannelSettingsScreenModel.ChannelFlag channelFlag) {
        super(1);
        this.$checkBox = checkBox;
        this.$flag = channelFlag;
    }

    @Override
    public final Pair<CheckBox, ChannelSettingsScreenModel.ChannelFlag> invoke(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "it");
        return TuplesKt.to(this.$checkBox, this.$flag);
    }
}
