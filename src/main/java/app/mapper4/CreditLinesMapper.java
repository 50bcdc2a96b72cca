package app.mapper4;

import api.response.PaymentCreditLines;

import app.date.DateUtils;
import app.model.CreditLine;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Maps the credit lines payments can use as the server returns them. A line without an id or
 * with an unreadable available limit is dropped (no tranche can be taken from it); dates are
 * parsed, unreadable ones stay null; missing texts become empty.
 */
public final class CreditLinesMapper {
    public static final CreditLinesMapper INSTANCE = new CreditLinesMapper();

    private CreditLinesMapper() {
    }

    public final List<CreditLine> map(PaymentCreditLines from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<CreditLine> lines = new ArrayList<>();
        if (from.getCreditLines() == null) {
            return lines;
        }
        for (PaymentCreditLines.CreditLine line : from.getCreditLines()) {
            BigDecimal availableLimit = money(line.getAvailableLimit());
            if (line.getId() == null || availableLimit == null) {
                continue;
            }
            lines.add(new CreditLine(line.getId(), orEmpty(line.getContractNumber()), date(line.getContractBeginDate()),
                    orEmpty(line.getName()), availableLimit, orEmpty(line.getCurrency()),
                    date(line.getTrancheIssuingDeadline()), line.getSubtype()));
        }
        return lines;
    }

    private static java.util.Date date(String text) {
        return DateUtils.parseDateOrNull$default(DateUtils.instance, text, null, 2, null);
    }

    private static BigDecimal money(String text) {
        return text == null ? null : StringsKt.toBigDecimalOrNull(StringsKt.trim((CharSequence) text).toString());
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
