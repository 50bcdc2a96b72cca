/*
 * The public map walks the settings array by index into an array of the same size, so each output
 * slot matches its input slot. mapSetting copies a setting's own fields and builds its flags from
 * the status model, and mapFlag copies one checkbox. The mapper has no fields, so the single
 * INSTANCE can serve every caller.
 */
package app.notification.settings.mapper;

import app.model.CheckBoxSettings;
import app.model.CheckBoxSettings.CheckBoxModel;
import app.model.CheckBoxSettings.CheckBoxSetting;
import app.model.CheckBoxSettings.CheckBoxStatusModel;

import model.ChannelSettingsScreenModel;
import model.ChannelSettingsScreenModel.ChannelFlag;
import model.ChannelSettingsScreenModel.ChannelFlags;
import model.ChannelSettingsScreenModel.ChannelSettings;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a channel's notification settings as the server gives them into the screen's model: one
 * ChannelSettings per address, in the same order, with its four delivery checkboxes as flags
 * (entering the system, debit, credit, new letter).
 */
public final class ChannelSettingsScreenMapper {
    public static final ChannelSettingsScreenMapper INSTANCE = new ChannelSettingsScreenMapper();

    private ChannelSettingsScreenMapper() {
    }

    public final ChannelSettingsScreenModel map(CheckBoxSettings model) {
        // A null model is rejected here, before any mapping starts.
        Intrinsics.checkNotNullParameter(model, "model");
        CheckBoxSetting[] settings = model.getSettings();
        // An empty settings array gives a model with an empty array.
        ChannelSettings[] channelSettings = new ChannelSettings[settings.length];
        for (int i = 0; i < settings.length; i++) {
            channelSettings[i] = mapSetting(settings[i]);
        }
        return new ChannelSettingsScreenModel(channelSettings);
    }

    private final ChannelSettings mapSetting(CheckBoxSetting setting) {
        CheckBoxStatusModel status = setting.getCheckBoxStatus();
        // The ChannelFlags arguments follow a fixed order (logged on, debit, credit, incoming), so
        // swapping two of them would attach a checkbox's state to the wrong flag.
        ChannelFlags flags = new ChannelFlags(mapFlag(status.getDeliveryLoggedOn()), mapFlag(status.getDeliveryFundsDebt()),
                mapFlag(status.getDeliveryFundsCredit()), mapFlag(status.getDeliveryIncoming()));
        return new ChannelSettings(setting.getCommon(), setting.getDocId(), setting.getChannelId(), setting.getDocType(),
                setting.getTitle(), setting.getOperType(), setting.getDocNumber(), setting.getDocDate(), flags,
                setting.isCanChange(), setting.getConfirmExpirationTime());
    }

    /**
     * Each flag keeps its own ids, operation type and canChange, apart from the setting's, so a
     * flag's editability is its own.
     */
    private final ChannelFlag mapFlag(CheckBoxModel checkBox) {
        return new ChannelFlag(checkBox.getDocId(), checkBox.getChannelId(), checkBox.getDocType(), checkBox.getTitle(),
                checkBox.isChecked(), checkBox.getOperType(), checkBox.isCanChange());
    }
}
