package app.cardinfo;

import app.model.ObdeDexModel;
import app.model.enums.CardStatus;
import app.torriren.ObdeDexInfoScreenModel;
import app.util.StringExtKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the card info screen from a loaded card: the account is shown by its alias, or by its
 * number when it has none; the holder as "last first middle".
 */
public final class ObdeDexInfoMapper {
    public static final ObdeDexInfoMapper INSTANCE = new ObdeDexInfoMapper();

    private ObdeDexInfoMapper() {
    }

    public final ObdeDexInfoScreenModel map(ObdeDexModel from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String accountInfo = StringExtKt.ifEmptyOr(from.getAccountAlias(), from.getAccountNumber());
        String holder = from.getHolderLastName() + " " + from.getHolderFirstName() + " " + from.getHolderMiddleName();
        // As in the card list, the status text is the constant's name.
        CardStatus status = CardStatus.valueOf(from.getStatus());
        return new ObdeDexInfoScreenModel(accountInfo, from.getOpenDate(), from.getMaskCardNumber(), from.getType(),
                from.getExpiredDate(), holder, from.getAllowForeignOpers(), status, from.getClientComments());
    }
}
