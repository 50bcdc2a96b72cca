package app.documents.mapper;

import api.response.StatementOperations;
import api.response.StatementPage;

import app.date.DateUtils;
import app.document.model.OrderStatus;
import app.model.enums.PaymentRequest;

import feeditems.AccountOperation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import model.OperationsPage;

/**
 * Maps a page of an account's statement: its summary (amounts arrive as decimal text) and its
 * operations. A credit operation is incoming, with the credited amount and the payee's account; a
 * debit one outgoing, with the debited amount and the payer's account. Every row is an operation
 * of the account (the opers request, as the statement's rows take them), with its document's type;
 * an operation with a document can be downloaded. Missing texts become empty, amounts zero and
 * dates the epoch.
 */
public final class OperationPageMapper {
    public static final OperationPageMapper INSTANCE = new OperationPageMapper();

    private OperationPageMapper() {
    }

    public final OperationsPage map(StatementPage from) {
        Intrinsics.checkNotNullParameter(from, "from");
        StatementPage.Summary summary = from.getSummary();
        OperationsPage.Summary info = summary == null
                ? new OperationsPage.Summary(BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, "", "")
                : new OperationsPage.Summary(amount(summary.getBalance()), amount(summary.getDebit()), amount(summary.getCredit()),
                        amount(summary.getClosingBalance()), orEmpty(summary.getCurrency()), orEmpty(summary.getFlagValue()));
        List<StatementOperations> operations = from.getOperations() == null ? CollectionsKt.emptyList() : from.getOperations();
        List<AccountOperation> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(operations, 10));
        for (StatementOperations operation : operations) {
            items.add(map(operation));
        }
        return new OperationsPage(info, items);
    }

    public final AccountOperation map(StatementOperations operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        boolean incoming = "CREDIT".equalsIgnoreCase(operation.getOperationType());
        Date date = DateUtils.parseDateOrNull$default(DateUtils.INSTANCE, operation.getOperationDate(), null, 2, null);
        BigDecimal amount = incoming ? operation.getCreditAmount() : operation.getDebitAmount();
        String account = incoming ? operation.getCreditAccount() : operation.getDebitAccount();
        String status = operation.getDocumentStatus();
        return new AccountOperation(orEmpty(operation.getOperationId()), orEmpty(operation.getDocumentType()), PaymentRequest.Opers.INSTANCE,
                orEmpty(account), operation.getDocumentNumber(), null, date == null ? new Date(0L) : date,
                orEmpty(operation.getCorrespondentName()), operation.getPurpose(), amount == null ? BigDecimal.ZERO : amount,
                orEmpty(operation.getCurrency()), incoming ? "+" : "-", orderStatus(status), orEmpty(status),
                false, false, operation.getDocumentId() != null, incoming, operation.getOperationCode(), null);
    }

    /**
     * The status by its name (EXECUTED, ACCEPTED, ...); a name the app does not know gives none.
     */
    static OrderStatus orderStatus(String name) {
        if (name == null) {
            return null;
        }
        switch (name.toUpperCase()) {
            case "EXECUTED":
                return OrderStatus.Executed.INSTANCE;
            case "ACCEPTED":
                return OrderStatus.Accepted.INSTANCE;
            case "DRAFT":
                return OrderStatus.Draft.INSTANCE;
            case "DELETED":
                return OrderStatus.Deleted.INSTANCE;
            default:
                return null;
        }
    }

    private static BigDecimal amount(String value) {
        if (value == null || value.trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
