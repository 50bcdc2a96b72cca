/*
 * Singleton mapper that turns card models into list items one for one, in input order. The holder
 * name joins last, first and middle names with spaces, and the status is parsed by enum name. The
 * label is the client comment or, when that is empty, the masked card number.
 */
package quaveren;

import app.mapper2.Mapper;

import app.model.ObdeDexModel;

import item.CorpCardItem;

import app.model.enums.CardStatus;

import kotlin.collections.CollectionsKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentListMapper implements Mapper {

    public static final DocumentListMapper INSTANCE = new DocumentListMapper();

    private DocumentListMapper() {
    }

    public List<CorpCardItem> map(List<ObdeDexModel> from) {
        Intrinsics.checkNotNullParameter(from, "from");

        Iterable<ObdeDexModel> list = from;

        // Sized to the input size, or to 10 when the iterable is not a Collection.
        ArrayList<CorpCardItem> arrayList = new ArrayList<CorpCardItem>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ObdeDexModel item : list) {
            long documentId = item.getCardId();
            // Parts are joined as is; an empty middle name leaves a trailing space, so last A,
            // first B gives "A B ".
            String holderName = item.getHolderLastName() + " " + item.getHolderFirstName() + " "
                                 + item.getHolderMiddleName();
            // valueOf throws IllegalArgumentException for a string that is not an exact constant
            // name, which aborts the whole mapping.
            CardStatus status = CardStatus.valueOf(item.getStatus());

            BigDecimal sum = item.getAvailableBalance();
            String label = item.getClientComments();
            // Cards without a comment are labelled by their masked number
            if (label.length() == 0) {
                label = item.getMaskCardNumber();
            }

            String accountNumber = item.getAccountNumber();

            String accountAlias = item.getAccountAlias();

            String currency = item.getCurrency();

            CorpCardItem dataItem = new CorpCardItem(documentId, holderName, status, sum, label, accountNumber,
                    accountAlias, currency);

            arrayList.add(dataItem);
        }
        return arrayList;
    }

    /**
     * Untyped entry point; anything other than a list of ObdeDexModel fails on the cast or inside
     * the loop.
     */
    @Override
    public Object map(Object obj) {
        return map((List<ObdeDexModel>) obj);
    }
}
