/*
 * Turns each row of a documents filter answer into a SummarySettings, in row order; DocRows reads
 * content first, then items, and an answer with neither gives an empty list.
 */
package app.settings.mapper;

import api.response.DocsFilterResult;
import app.settings.model.SummarySettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads delivery_incoming documents (incoming letter notices): DOC_ID, CHANNEL_ID, TITLE, STATE.
 */
public final class SummaryListMapper {
    public static final SummaryListMapper INSTANCE = new SummaryListMapper();

    private SummaryListMapper() {
    }

    public final List<SummarySettings> map(DocsFilterResult response) {
        Intrinsics.checkNotNullParameter(response, "response");
        List<Map<String, String>> rows = DocRows.of(response);
        List<SummarySettings> result = new ArrayList<>(rows.size());
        for (Map<String, String> row : rows) {
            // STATE becomes the setting's checked value; any column the row lacks is passed on as
            // null.
            result.add(new SummarySettings(row.get("DOC_ID"), row.get("CHANNEL_ID"), row.get("TITLE"), row.get("STATE")));
        }
        return result;
    }
}
