/*
 * Wraps SettingsListMapper.map as a one-argument function so an Rx map step turns a
 * DocsFilterResult into a list of SettingsItem, as done for the delivery_logged_on request. The
 * untyped invoke casts its argument and forwards it.
 */
package app.documents6;

import java.util.List;

import api.response.DocsFilterResult;
import app.settings.mapper.SettingsListMapper;
import app.settings.model.SettingsItem;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

final class SettingsListMapperFunction extends FunctionReferenceImpl implements Function1 {
    SettingsListMapperFunction(Object receiver) {
        super(1, receiver, SettingsListMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/DocListResponse;)Ljava/util/List;", 0);
    }

    public final List<SettingsItem> invoke(DocsFilterResult p0) {
        // Delegates to the receiver given at construction, cast back to SettingsListMapper.
        return ((SettingsListMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((DocsFilterResult) p0);
    }
}
