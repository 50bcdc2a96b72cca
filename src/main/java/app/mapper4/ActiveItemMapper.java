/*
 * Filters RefInfo reference rows down to current, recognised id card types and turns each
 * remaining row into a ThesaurusModel, keeping input order. A first pass collects the accepted
 * rows into a temporary list, and a second pass builds an SbpBankImpl from each row's id and
 * description. Null content yields an empty list.
 */
package app.mapper4;

import api.response.RefInfo;
import app.mapper2.Mapper;
import app.model.client.IdCardType;
import app.thesaurus.SbpBankImpl;
import thesaurus.ThesaurusModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveItemMapper implements Mapper<RefInfo, List<? extends ThesaurusModel>> {

    public final static ActiveItemMapper instance = new ActiveItemMapper();

    private ActiveItemMapper() {

    }

    @Override
    public List<ThesaurusModel> map(RefInfo from) {
        List<ThesaurusModel> result;

        List<Map<String, String>> content = from.getContent();
        if (content != null) {
            ArrayList<Map<String, String>> filterResult = new ArrayList<>();

            // only non-deprecated entries with a known id card type are kept
            for (Map<String, String> element : content) {

                // Only the exact string "false" passes; a row with no isDeprecated key gives null
                // here and is dropped.
                boolean isAccepted = Intrinsics.areEqual(element.get("isDeprecated"), "false");
                String id = element.get("id");
                // Because && short-circuits, the id is checked only for rows that are not
                // deprecated.
                isAccepted = isAccepted && IdCardType.Companion.isValid(id);

                if (isAccepted) {
                    filterResult.add(element);
                }
            }

            result = new ArrayList<>(
                    CollectionsKt.collectionSizeOrDefault(filterResult, 10));

            for (Map<String, String> idCard : filterResult) {
                // Mask 12 (4+8) lets the two null arguments take their declared defaults; a
                // missing id or description becomes "".
                ThesaurusModel model = new SbpBankImpl(
                        idCard.get("id") != null ? idCard.get("id") : "",
                        idCard.get("description") != null ? idCard.get("description") : "",
                        null,
                        null,
                        12,
                        null
                );

                result.add(model);
            }

        } else {
            result = CollectionsKt.emptyList();
        }

        return result;
    }

}
