package app.merchant;

import app.mapper2.ListMapper;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import merchant.MerchantItemModel;

/**
 * Turns the rows of the merchants thesaurus into merchant list items. A missing column becomes
 * empty; "hidden" is true only for the text "true".
 */
public final class MerchantMapper extends ListMapper<Map<String, String>, MerchantItemModel> {
    public static final MerchantMapper INSTANCE = new MerchantMapper();

    private MerchantMapper() {
    }

    @Override
    public MerchantItemModel map(Map<String, String> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        return new MerchantItemModel(valueOf(from, "name"), valueOf(from, "id"), valueOf(from, "mcc"), valueOf(from, "phone"),
                valueOf(from, "country"), valueOf(from, "postal_index"), valueOf(from, "country_code"), valueOf(from, "country_subdivision_code"),
                valueOf(from, "city"), valueOf(from, "address"), Boolean.parseBoolean(from.get("hidden")));
    }

    private static String valueOf(Map<String, String> row, String column) {
        String value = row.get(column);
        return value != null ? value : "";
    }
}
