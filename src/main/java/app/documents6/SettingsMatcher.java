/*
 * Picks, from loaded CheckBoxSettings, the first setting whose common record has the channel id
 * given in DeleteParams. It throws NoSuchElementException when no setting matches.
 */
package app.documents6;

import app.document.model.DocumentRecord;
import app.model.CheckBoxSettings;

import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SettingsMatcher extends Lambda<CheckBoxSettings.CheckBoxSetting> implements Function1<CheckBoxSettings, CheckBoxSettings.CheckBoxSetting> {
    final DeleteChannelSettings.DeleteParams params;

    SettingsMatcher(DeleteChannelSettings.DeleteParams params) {
        super(1);
        this.params = params;
    }

    @Override
    public CheckBoxSettings.CheckBoxSetting invoke(CheckBoxSettings it) {

        Intrinsics.checkNotNullParameter(it, "it");
        CheckBoxSettings.CheckBoxSetting[] settings = it.getSettings();
        DeleteChannelSettings.DeleteParams deleteParams = this.params;
        CheckBoxSettings.CheckBoxSetting found = null;
        // Linear scan that stops at the first match. With duplicate channel ids the earliest one
        // in the array wins, and an empty array goes straight to the exception.
        for (CheckBoxSettings.CheckBoxSetting checkBoxSetting : settings) {
            DocumentRecord _common = checkBoxSetting.getCommon();
            final String _channelId = _common.getChannelId();
            // The params' channel id is non-null, so a setting whose channel id is null never
            // matches.
            if (Intrinsics.areEqual(_channelId, deleteParams.getChannelId())) {
                found = checkBoxSetting;
                break;
            }
        }
        if (found == null) {
            // Inside DeleteChannelSettings' map step this exception becomes the error of the whole
            // deletion.
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
        return found;
    }
}
