/*
 * Wraps ChannelSettingsScreenMapper.map as a one-argument Kotlin function bound to the mapper
 * passed in, so the presenter can apply it to each loaded CheckBoxSettings. The untyped invoke
 * casts its argument and delegates to the typed one.
 */
package app.notification.settings;

import app.model.CheckBoxSettings;

import app.notification.settings.mapper.ChannelSettingsScreenMapper;

import model.ChannelSettingsScreenModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class ChannelSettingsMapFunction
        extends FunctionReferenceImpl
        implements Function1 {
    ChannelSettingsMapFunction(Object o) {
        super(1, o, ChannelSettingsScreenMapper.class, "map",
                "map(Lcom/melrinia/mobile/domain/model/ChannelSettingsModel;)Lcom/melrinia/mobile/presentation/feature/notification/settings/model/ChannelSettingsScreenModel;",
                0);
    }

    public ChannelSettingsScreenModel invoke(CheckBoxSettings model) {
        return ((ChannelSettingsScreenMapper) this.receiver).map(model);
    }

    @Override
    public Object invoke(Object p0) {
        // The cast throws ClassCastException if any value other than a CheckBoxSettings arrives.
        return invoke((CheckBoxSettings) p0);
    }
}
