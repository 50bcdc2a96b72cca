/*
 * Builds ObdeDexModel in two independent ways. The detail response maps across mostly field for
 * field. In a list of short card records, the slots that records lack get fixed values: empty
 * text, false, a null balance, a zero hold amount and empty limits. Both paths share orEmpty and
 * orZero and keep no state of their own.
 */
package app.mapper4;

import api.response.CardDto;
import api.response.ObdeDexResponse;

import app.model.ObdeDexModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps corporate cards: a card's details (with its limits), or the short cards of a card list (which
 * carry no balances, limits or holder's parts of name). Missing texts become empty and missing amounts
 * zero.
 */
public final class ObdeDexDataMapper {
    public static final ObdeDexDataMapper INSTANCE = new ObdeDexDataMapper();

    private ObdeDexDataMapper() {
    }

    public final ObdeDexModel map(ObdeDexResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // The card id, the available balance and the foreign-operations flag pass through as
        // given; a null limits list becomes the empty list.
        return new ObdeDexModel(from.getCardId(), orEmpty(from.getOpenDate()), orEmpty(from.getAccountId()), orEmpty(from.getMaskCardNumber()),
                orEmpty(from.getType()), orEmpty(from.getExpiredDate()), orEmpty(from.getHolderLastName()), orEmpty(from.getHolderFirstName()),
                orEmpty(from.getHolderMiddleName()), from.getAllowForeignOpers(), orEmpty(from.getStatus()), from.getAvailableBalance(),
                orZero(from.getHoldAmount()), orEmpty(from.getComments()), orEmpty(from.getClientComments()),
                from.getLimits() == null ? CollectionsKt.emptyList() : from.getLimits(),
                orEmpty(from.getAccountNumber()), orEmpty(from.getBankName()), orEmpty(from.getAccountAlias()), orEmpty(from.getCurrency()));
    }

    public final List<ObdeDexModel> map(List<CardDto> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<ObdeDexModel> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(from, 10));
        for (CardDto card : from) {
            long cardId;
            try {
                // A null id becomes "" before parsing, so it fails the same way as text such as
                // "12a", and the card gets id 0; "42" gives 42.
                cardId = Long.parseLong(orEmpty(card.getCardId()));
            } catch (NumberFormatException e) {
                cardId = 0L;
            }
            // The holder's whole name goes in the slot the details fill with the last name. The
            // first and middle name slots stay empty. The alias takes the slot the details fill
            // with client comments.
            result.add(new ObdeDexModel(cardId, "", orEmpty(card.getAccountId()), orEmpty(card.getCardNumber()), orEmpty(card.getPaymentSystem()),
                    orEmpty(card.getExpiryDate()), orEmpty(card.getHolderName()), "", "", false, orEmpty(card.getStatus()), null, BigDecimal.ZERO, "", orEmpty(card.getAlias()),
                    CollectionsKt.emptyList(), orEmpty(card.getAccountNumber()), "", "", orEmpty(card.getCurrency())));
        }
        return result;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    private static BigDecimal orZero(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }
}
