/*
 * Builds NdflRateModel entries from RefInfo rows, one per row in order. The id is parsed as an
 * integer, and rate and description default to empty strings. Null content gives an empty list.
 */
package app.mapper4;

import api.response.RefInfo;
import app.mapper2.Mapper;
import app.model.NdflRateModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RateMapper implements Mapper<RefInfo, List<? extends NdflRateModel>> {

    public final static RateMapper instance = new RateMapper();
    // The name Kotlin callers use for the object.
    public static final RateMapper INSTANCE = instance;

    private RateMapper() {

    }

    @Override
    public List<NdflRateModel> map(RefInfo from) {
        List<Map<String, String>> content = from.getContent();
        List<NdflRateModel> items = null;

        if (content != null) {
            items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(content, 10));

            for (Map<String, String> entry : content) {
                String id = entry.get("id");
                // "13" parses to 13, and a non-numeric id throws NumberFormatException. A missing
                // id leaves null, which the next check rejects with a NullPointerException.
                Integer parsedId = id != null ? Integer.parseInt(id) : null;
                // every rate entry is required to carry a numeric id
                Intrinsics.checkNotNull(parsedId);
                String rate = entry.get("rate");
                if (rate == null) {
                    rate = "";
                }

                String description = entry.get("description");
                items.add(new NdflRateModel(parsedId, rate, description != null ? description : ""));
            }
        }

        // items is still null here only when content was null; once the list is created, each row
        // adds to it.
        if (items == null) {
            items = CollectionsKt.emptyList();
        }

        return items;
    }

}
