/*
 * Turns a SignInfo signing response into a SignDocumentResult through one shared instance. The
 * document id and status text pass through unchanged, the status code becomes an OrderStatus, and
 * a missing error message becomes an empty string.
 */
package app.mapper4;

import api.response.SignInfo;
import app.document.model.OrderStatus;
import app.mapper2.ListMapper;
import app.model.SignDocumentResult;

public final class AccountMapper extends ListMapper<SignInfo, SignDocumentResult> {

    public final static AccountMapper instance = new AccountMapper();

    private AccountMapper() {

    }

    @Override
    public SignDocumentResult map(SignInfo from) {
        String docId = from.getDocId();
        String docStatus = from.getDocStatus();

        // Mask 30 (2+4+8+16) leaves only the status code explicit, so the four arguments after it
        // keep their declared defaults.
        OrderStatus status = OrderStatus.Factory.fromCode$default(
                OrderStatus.factory,
                from.getStatus(),
                null,
                null,
                null,
                null,
                30,
                null
        );

        String errorMessage = from.getErrorMessage();

        return new SignDocumentResult(
                docId,
                status,
                docStatus,
                errorMessage != null ? errorMessage : ""
        );
    }
}
