/*
 * Returns every check box model of the channel settings captured at construction. The argument to
 * invoke is only null-checked and otherwise ignored, so the captured object decides the result.
 */
package app.documents6;

import app.model.CheckBoxSettings;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CheckBoxListGetter extends Lambda<List<CheckBoxSettings.CheckBoxModel>> implements Function1<CheckBoxSettings.CheckBoxSetting, List<CheckBoxSettings.CheckBoxModel>> {
    final CheckBoxSettings.CheckBoxSetting channelSettings;

    CheckBoxListGetter(CheckBoxSettings.CheckBoxSetting channelSettings) {
        super(1);
        this.channelSettings = channelSettings;
    }

    @Override
    public List<CheckBoxSettings.CheckBoxModel> invoke(CheckBoxSettings.CheckBoxSetting it) {

        Intrinsics.checkNotNullParameter(it, "it");
        // In ChannelSettingsDeleter the captured and the passed settings are the same object, so
        // ignoring the argument changes nothing there.
        return channelSettings.getCheckBoxStatus().getAll();
    }
}
