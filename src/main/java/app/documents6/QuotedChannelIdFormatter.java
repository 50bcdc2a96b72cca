/*
 * Formats one channel as its document's channel id wrapped in single quotes, for the in-list of
 * the follow-up filters; id 42 becomes '42'. A single shared INSTANCE is used, since the formatter
 * holds no state.
 */
package app.documents6;

import app.settings.model.ChannelSettingsListModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class QuotedChannelIdFormatter extends Lambda<CharSequence> implements Function1<ChannelSettingsListModel.Channel, CharSequence> {
    public static final QuotedChannelIdFormatter INSTANCE = new QuotedChannelIdFormatter();

    QuotedChannelIdFormatter() {
        super(1);
    }

    @Override
    public final CharSequence invoke(ChannelSettingsListModel.Channel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return "'" + it.getDocument().getChannelId() + "'";
    }
}
