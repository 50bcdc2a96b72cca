/*
 * Converts one balance item into a chart entry with a parsed date, credit, debit and rest amounts,
 * and the currency.
 */
package app.mapper4;

import api.response.OverturnBalance;
import app.mapper2.ListMapper;
import app.model.BalanceChartEntry;
import app.util.StringExtKt;
import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.util.Optional;

/**
 * <p>PaymentScheduleMapper class.</p>
 *
 * @see OverturnBalance.BalanceItem
 */
public final class PaymentScheduleMapper extends ListMapper<OverturnBalance.BalanceItem, BalanceChartEntry> {
  public static final PaymentScheduleMapper instance = new PaymentScheduleMapper();

  /** Constructor Mapper. */
  private PaymentScheduleMapper() {
  }

  @Override
  public BalanceChartEntry map(OverturnBalance.BalanceItem from) {
    // A null date stays null. For credit and debit, a null value or non-numeric text becomes zero:
    // toBigDecimalOrNull returns null for bad text, and the Optional then falls back. For example,
    // "12.5" gives 12.5 and "abc" gives 0. Rest uses the same zero fallback for unparseable text.
    return new BalanceChartEntry(
        (from.getDate() == null) ? null : StringExtKt.parseDate(from.getDate()),
        Optional.ofNullable(from.getCredit()).map(StringsKt::toBigDecimalOrNull).orElse(BigDecimal.ZERO),
        Optional.ofNullable(from.getDebit()).map(StringsKt::toBigDecimalOrNull).orElse(BigDecimal.ZERO),
        Optional.ofNullable(StringsKt.toBigDecimalOrNull(from.getRest())).orElse(BigDecimal.ZERO),
        from.getCurrency());
  }
}
