package app.clients.mapping;

import app.clients.ClientItem;
import app.model.client2.ClientModel;
import app.model.enums.NotificationCode;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gives a client its warning: a blocked client is BLOCK_CLIENT; a client whose authority ends
 * within the bank's warning time (days) is AUTHORITY_ENDING; others have none.
 */
public final class LetterItemMapper {
    private final int termOfOfficeWarningTime;

    public LetterItemMapper(int termOfOfficeWarningTime) {
        this.termOfOfficeWarningTime = termOfOfficeWarningTime;
    }

    public final ClientItem map(ClientModel client) {
        Intrinsics.checkNotNullParameter(client, "client");
        NotificationCode code = null;
        if (client.getBlocked()) {
            code = NotificationCode.BLOCK_CLIENT;
        } else if (client.getTermOfOfficeEndDate() != null && client.getTermOfOfficeLeftDays() <= this.termOfOfficeWarningTime) {
            code = NotificationCode.AUTHORITY_ENDING;
        }
        return new ClientItem(client, code);
    }
}
