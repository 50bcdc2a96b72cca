/*
 * Converts the rows of a RefFilterResult into HcsProviderModel entries, one per row and in the
 * same order, reading id, inn, kpp, type, name, account and bank_bic by key. Any missing key
 * becomes an empty string, and null content returns the empty list without allocating.
 */
package app.mapper4;

import api.response.RefFilterResult;
import app.mapper2.Mapper;
import app.model.HcsProviderModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class CounterpartyMapper implements Mapper<RefFilterResult, List<? extends HcsProviderModel>> {

    public final static CounterpartyMapper INSTANCE = new CounterpartyMapper();

    private CounterpartyMapper() {


    }

    @Override
    public List<HcsProviderModel> map(RefFilterResult from) {
        // When content is null this read-only empty list is what gets returned, so callers must
        // not add to the result in that case.
        List<HcsProviderModel> result = CollectionsKt.emptyList();
        List<Map<String, String>> content = from.getContent();
        if (content != null) {
            // The capacity comes from the content size because every row produces exactly one
            // model.
            result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(content, 10));
            for (Map<String, String> m : content) {

                String id = m.get("id");
                String inn = m.get("inn");
                String kpp = m.get("kpp");
                String type = m.get("type");
                String name = m.get("name");
                String account = m.get("account");
                String bankType = m.get("bank_bic");

                HcsProviderModel item = new HcsProviderModel(
                        id != null ? id : "",
                        inn != null ? inn : "",
                        kpp != null ? kpp : "",
                        type != null ? type : "",
                        name != null ? name : "",
                        account != null ? account : "",
                        bankType != null ? bankType : ""
                );
                result.add(item);
            }

        }

        return result;
    }

}
