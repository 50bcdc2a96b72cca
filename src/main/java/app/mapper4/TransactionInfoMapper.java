/*
 * Builds one ObdeDexTransactionInfo from one transaction response, with no shared state. Text
 * fields go through orEmpty, and amount, fee and operation amount go through orZero. The type
 * comes from a by-name lookup. The operation date passes through as given, null included.
 */
package app.mapper4;

import api.response.ObdeDexTransaction;

import app.model.ObdeDexTransactionInfo;
import app.model.enums.TransactionType;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps one corporate card transaction. The type comes by name (an unknown one is UNKNOWN); missing texts become empty and missing amounts zero.
 */
public final class TransactionInfoMapper {
    public static final TransactionInfoMapper a = new TransactionInfoMapper();

    private TransactionInfoMapper() {
    }

    public final ObdeDexTransactionInfo a(ObdeDexTransaction info) {
        Intrinsics.checkNotNullParameter(info, "info");
        return new ObdeDexTransactionInfo(orEmpty(info.getUid()), orEmpty(info.getExtId()), type(info.getType()), orEmpty(info.getTransactionDate()),
                orZero(info.getAmount()), orEmpty(info.getCurrency()), orEmpty(info.getDetails()), orZero(info.getFee()), orEmpty(info.getLocation()),
                orEmpty(info.getMcc()), orEmpty(info.getApproval()), info.getOperDate(), orZero(info.getOperAmount()), orEmpty(info.getRef()));
    }

    /**
     * Linear scan over the enum constants with an exact, case-sensitive match. Null matches no
     * constant, so null, an unlisted name, or a name that differs only in case all give UNKNOWN.
     */
    private static TransactionType type(String name) {
        for (TransactionType type : TransactionType.values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return TransactionType.UNKNOWN;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    private static BigDecimal orZero(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }
}
