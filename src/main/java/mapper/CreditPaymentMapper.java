package mapper;

import api.response.CreditPayments;

import app.date.DateUtils;
import app.model.WeldaVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Maps a credit's payment schedule as the server returns it, in the server's order. A payment
 * without a readable date can't be placed in the schedule and is left out; a missing or unreadable
 * amount counts as zero; a missing or unreadable id as 0.
 */
public final class CreditPaymentMapper {
    public static final CreditPaymentMapper INSTANCE = new CreditPaymentMapper();

    private CreditPaymentMapper() {
    }

    public final List<WeldaVo> map(CreditPayments from) {
        Intrinsics.checkNotNullParameter(from, "from");
        List<WeldaVo> result = new ArrayList<>();
        List<CreditPayments.Payment> payments = from.getPayments();
        if (payments == null) {
            return result;
        }
        for (CreditPayments.Payment payment : payments) {
            if (payment == null) {
                continue;
            }
            Date payDate = DateUtils.parseDateOrNull$default(DateUtils.instance, payment.getPayDate(), null, 2, null);
            if (payDate == null) {
                continue;
            }
            result.add(new WeldaVo(id(payment.getPaymentId()), payDate,
                    money(payment.getAmount()),
                    money(payment.getDebtAmount()),
                    money(payment.getRateAmount()),
                    money(payment.getCommissionAmount()),
                    money(payment.getDebtRest())));
        }
        return result;
    }

    private static long id(String text) {
        Long value = text == null ? null : StringsKt.toLongOrNull(StringsKt.trim((CharSequence) text).toString());
        return value == null ? 0L : value;
    }

    private static BigDecimal money(String text) {
        BigDecimal value = text == null ? null : StringsKt.toBigDecimalOrNull(StringsKt.trim((CharSequence) text).toString());
        return value == null ? BigDecimal.ZERO : value;
    }
}
