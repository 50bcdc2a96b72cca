/*
 * Wraps ChannelSettingsMapper.map as a one-argument function that turns the channel list response
 * into a ChannelSettingsListModel. ChannelSettingsUseCase2 applies it to the first fetch, whose
 * result decides whether any follow-up fetches happen.
 */
package app.documents6;

import api.response.DocsFilterResult;
import app.settings.mapper.ChannelSettingsMapper;
import app.settings.model.ChannelSettingsListModel;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

// kotlin function reference synthetic wrapper for map(...)
final class ChannelSettingsMapperFunction extends FunctionReferenceImpl implements Function1 {

    ChannelSettingsMapperFunction(Object receiver) {
        super(1, receiver, ChannelSettingsMapper.class, "map",
                "map(Lcom/melrinia/mobile/data/model/response/DocListResponse;)Lcom/melrinia/mobile/domain/model/doc/channelsettings/ChannelSettingsListModel;", 0);
    }

    /**
     * Delegates to the receiver given at construction, cast back to ChannelSettingsMapper.
     */
    public final ChannelSettingsListModel invoke(DocsFilterResult response) {
        return ((ChannelSettingsMapper) this.receiver).map(response);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((DocsFilterResult) p0);
    }
}
