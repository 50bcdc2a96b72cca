/*
 * Maps a single card record to a ChatMessage, copying the card id, account id, masked number,
 * balance, comments, open and expiry dates and currency in that order.
 */
package na;

import app.mapper2.ListMapper;
import app.model.ObdeDexModel;
import cards.ChatMessage;
import kotlin.jvm.internal.Intrinsics;
import app.model.enums.CardStatus;

public final class PaymentDetailsMapper extends ListMapper<ObdeDexModel, ChatMessage> {
    public static final PaymentDetailsMapper INSTANCE = new PaymentDetailsMapper();

    private PaymentDetailsMapper() {
    }

    @Override
    public ChatMessage map(ObdeDexModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Only the status is converted, through CardStatus.Companion.fromValue; every other field
        // passes through unchanged.
        return new ChatMessage(from.getCardId(),
                from.getAccountId(),
                from.getMaskCardNumber(),
                CardStatus.Companion.fromValue(from.getStatus()),
                from.getAvailableBalance(),
                from.getClientComments(),
                from.getOpenDate(),
                from.getExpiredDate(),
                from.getCurrency());
    }
}
