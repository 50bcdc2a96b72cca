package app.documents6;

import java.util.List;

import api.response.DocsFilterResult;
import app.settings.mapper.SettingsListMapper;
import app.settings.model.SettingsItem;

import qt.FunctionReferenceImpl;

import pt.Function1;

/**
 * Binds SettingsListMapper.map to the given receiver for use in map. The receiver must be a
 * SettingsListMapper, or the cast fails.
 */
final class SettingsListMapperFunction extends FunctionReferenceImpl implements Function1<DocsFilterResult, List<? extends SettingsItem>> {
    SettingsListMapperFunction(Object receiver) {
        super(1, receiver, SettingsListMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/DocListResponse;)Ljava/util/List;", 0);
    }

    @Override
    public final List<SettingsItem> invoke(DocsFilterResult p0) {
        return ((SettingsListMapper) this.receiver).map(p0);
    }
}
