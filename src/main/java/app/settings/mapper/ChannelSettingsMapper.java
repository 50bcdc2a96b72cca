/*
 * Builds one Channel per row of a filter answer, in row order, with a DocumentRecord made from the
 * row's id, status and title; an answer without rows gives an empty array.
 */
package app.settings.mapper;

import api.response.DocsFilterResult;
import app.document.model.DocumentRecord;
import app.settings.model.ChannelSettingsListModel;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the "channels_settings" documents of a filter answer as notification channels: the kind
 * under TYPE, the address under PHONE_ADDRESS (CHANNEL_ID where the document names it so), the
 * confirmation under CONFIRMED.
 */
public final class ChannelSettingsMapper {
    public static final ChannelSettingsMapper INSTANCE = new ChannelSettingsMapper();

    private ChannelSettingsMapper() {
    }

    public final ChannelSettingsListModel map(DocsFilterResult response) {
        Intrinsics.checkNotNullParameter(response, "response");
        List<Map<String, String>> rows = DocRows.of(response);
        // The array is sized to the rows, and i fills each slot once in order, so no slot stays
        // null.
        ChannelSettingsListModel.Channel[] channels = new ChannelSettingsListModel.Channel[rows.size()];
        int i = 0;
        for (Map<String, String> row : rows) {
            String docId = DocRows.value(row, "DOC_ID");
            String address = row.get("PHONE_ADDRESS");
            // An empty or missing PHONE_ADDRESS falls back to CHANNEL_ID, which may itself be
            // null: PHONE_ADDRESS "" with CHANNEL_ID "42" gives "42".
            if (address == null || address.length() == 0) {
                address = row.get("CHANNEL_ID");
            }
            // DOC_ID and STATUS_DOC read as "" when absent; the record's other fields are fixed
            // empties, zeros and nulls.
            DocumentRecord document = new DocumentRecord(docId, DocRows.value(row, "STATUS_DOC"), row.get("TITLE"), null,
                    null, "", "", null, 0, 0, null);
            channels[i++] = new ChannelSettingsListModel.Channel(document, row.get("TYPE"), address, row.get("OPER_TYPE"),
                    row.get("DOC_TYPE"), row.get("TITLE"), row.get("NUM_DOC"), row.get("DATE_DOC"), row.get("CONFIRMED"));
        }
        return new ChannelSettingsListModel(channels);
    }
}
