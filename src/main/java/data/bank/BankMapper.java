/*
 * Turns a reference-data response into a list of bank models. map reads getContent(), a list of
 * string maps with one map per bank, and builds one BankModel per row. A missing field becomes "",
 * and a null content list gives an empty list instead of null. The single shared instance is the
 * only way to get a mapper, because the constructor is private.
 */
package data.bank;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import app.mapper2.Mapper;

import model.BankModel;

import api.response.RefInfo;

import thesaurus.ThesaurusModel;

public final class BankMapper implements Mapper<RefInfo, List<? extends ThesaurusModel>> {
    public static final BankMapper instance = new BankMapper();

    private BankMapper() {
    }

    @Override // app.mapper2.Mapper
    public List<ThesaurusModel> map(RefInfo from) {
        List<Map<String, String>> content = from.getContent();
        ArrayList banks = null;
        if (content != null) {
            Iterable rows = content;
            // The list is sized to the row count, since the rows come as a List (a Collection);
            // the 10 is used only for a plain Iterable.
            banks = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
            Iterator it = rows.iterator();
            while (it.hasNext()) {
                // Each row is an untyped Map, and each field is cast to String, so a non-string
                // value in a row fails here with a ClassCastException.
                Map row = (Map) it.next();
                String bic = (String) row.get("bic");
                if (bic == null) {
                    bic = "";
                }
                String bicValue = bic;
                String name = (String) row.get("name");
                if (name == null) {
                    name = "";
                }
                String nameValue = name;
                String countryCode = (String) row.get("country_code");
                if (countryCode == null) {
                    countryCode = "";
                }
                String countryCodeValue = countryCode;
                String address = (String) row.get("address");
                if (address == null) {
                    address = "";
                }
                String addressValue = address;
                String city = (String) row.get("city");
                if (city == null) {
                    city = "";
                }
                // city is passed before address. For example, the row {bic: "A1", name: "B"}
                // becomes BankModel("A1", "B", null, "", "", "", 4, null).
                banks.add(new BankModel(bicValue, nameValue, null, countryCodeValue, city, addressValue, 4, null));
            }
        }
        return banks == null ? CollectionsKt.emptyList() : banks;
    }
}
