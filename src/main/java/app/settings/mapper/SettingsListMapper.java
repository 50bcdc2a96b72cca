/*
 * Turns each row of a documents filter answer into a SettingsItem, in row order, taking DOC_ID,
 * CHANNEL_ID, TITLE and STATE by key; an answer with neither content nor items gives an empty
 * list.
 */
package app.settings.mapper;

import api.response.DocsFilterResult;
import app.settings.model.SettingsItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads delivery_logged_on documents (sign-in notices): DOC_ID, CHANNEL_ID, TITLE, STATE.
 */
public final class SettingsListMapper {
    public static final SettingsListMapper INSTANCE = new SettingsListMapper();

    private SettingsListMapper() {
    }

    public final List<SettingsItem> map(DocsFilterResult response) {
        Intrinsics.checkNotNullParameter(response, "response");
        List<Map<String, String>> rows = DocRows.of(response);
        List<SettingsItem> result = new ArrayList<>(rows.size());
        for (Map<String, String> row : rows) {
            // A column the row lacks is passed on as null.
            result.add(new SettingsItem(row.get("DOC_ID"), row.get("CHANNEL_ID"), row.get("TITLE"), row.get("STATE")));
        }
        return result;
    }
}
