package app.mapper4;

import api.response.RefFilterResult;
import app.mapper2.ListMapper;
import app.model.MccModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;

/**
 * Keys are the constants in lower case, for example "MCC_CODE" becomes
 * "mcc_code". Code and name default to "". Group and commission stay null when absent. Null
 * content yields an empty list.
 */
public final class MccMapper extends ListMapper<RefFilterResult, List<? extends MccModel>> {

    public final static MccMapper instance = new MccMapper();
    // The name Kotlin callers use for the object.
    public static final MccMapper INSTANCE = instance;

    private MccMapper() {

    }

    @Override
    public List<MccModel> map(RefFilterResult from) {
        List<Map<String, String>> content = from.getContent();
        List<MccModel> result = null;

        if (content != null) {
            result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(content, 10));

            for (Map<String, String> item : content) {
                String value = item.get("MCC_CODE".toLowerCase(Locale.getDefault()));
                if (value == null) {
                    value = "";
                }

                String code = value;
                value = item.get("NAME".toLowerCase(Locale.getDefault()));
                if (value == null) {
                    value = "";
                }

                String name = value;
                String group = item.get("MCC_GROUP".toLowerCase(Locale.getDefault()));
                String commission = item.get("COMMISSION_TYPE".toLowerCase(Locale.ROOT));
                result.add(new MccModel(code, name, group, commission));
            }
        }

        return result != null ? result : CollectionsKt.emptyList();
    }
}
