/*
 * Final combiner for the three follow-up fetches. It receives settings, summaries and accounts in
 * zip order, adds the channel model, the system properties and the three permission flags captured
 * at construction, and returns what DeliverySettingsBuilder.build() produces. The generic types
 * are unchecked, so the casts rely on the caller zipping the lists in exactly that order.
 */
package app.documents6;

import io.reactivex.rxjava3.functions.Function3;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.mapper4.DeliverySettingsBuilder;
import app.model.client.SystemProperties;
import app.settings.model.AccountSettings;
import app.settings.model.ChannelSettingsListModel;
import app.settings.model.SettingsItem;
import app.settings.model.SummarySettings;

public final class ChannelSettingsZipper<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {

    final ChannelSettingsUseCase2 val$useCase;
    final boolean val$loggedEnabled;
    final boolean val$incomingEnabled;
    final Boolean val$fundsEnabled;
    final ChannelSettingsListModel val$model;

    public ChannelSettingsZipper(ChannelSettingsListModel channelSettingsListModel, ChannelSettingsUseCase2 channelSettingsUseCase2, boolean loggedEnabled, boolean incomingEnabled, Boolean fundsEnabled) {
        this.val$model = channelSettingsListModel;
        this.val$useCase = channelSettingsUseCase2;
        this.val$loggedEnabled = loggedEnabled;
        this.val$incomingEnabled = incomingEnabled;
        this.val$fundsEnabled = fundsEnabled;
    }

    @Override
    public final R apply(T1 t1, T2 t2, T3 t3) {
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        Intrinsics.checkParameterIsNotNull(t3, "t3");
        // The cast order matches the zip in ChannelSettingsUseCase2: logged settings, incoming
        // summaries, funds accounts. Swapping the zip order would hand the builder lists of the
        // wrong element type.
        List<SettingsItem> settings = (List<SettingsItem>) t1;
        List<SummarySettings> summaries = (List<SummarySettings>) t2;
        List<AccountSettings> accounts = (List<AccountSettings>) t3;
        Intrinsics.checkNotNull(val$model);
        ChannelSettingsListModel channelSettingsListModel = val$model;
        SystemProperties systemProperties = ChannelSettingsUseCase2.getSystemProperties(val$useCase);
        boolean logged = val$loggedEnabled;
        boolean incoming = val$incomingEnabled;
        // The boxed funds flag must be non-null here, because it is unboxed for the builder.
        Intrinsics.checkNotNull(val$fundsEnabled);
        return (R) new DeliverySettingsBuilder(channelSettingsListModel, settings, summaries, accounts, systemProperties, logged, incoming, val$fundsEnabled.booleanValue()).build();
    }
}
