/*
 * Predicate that decides whether one SBP QR code row passes the list filter. A row must match the
 * text query, the QR type and the date range, and all three tests run on every call.
 */
package app.weldania;

import app.model.client.PaymentType2;
import app.sbp.qr2.ThesaurusSbpQrCodeItemModel;
import app.util.DateUtils;
import app.util.StringExtKt;
import dates.DateRange;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import qrcodes.QrCodesFilter;
import qrcodes.QrCodesFilterType;

import java.util.Date;

public final class QrCodeFilter implements Function1<ThesaurusSbpQrCodeItemModel, Boolean> {
	private final QrCodesFilter filter;

	public QrCodeFilter(QrCodesFilter filter) {
		Intrinsics.checkNotNullParameter(filter, "filter");
		this.filter = filter;
	}

	@Override
	public Boolean invoke(ThesaurusSbpQrCodeItemModel t) {
		Intrinsics.checkNotNullParameter(t, "qrCode");

		// Case-insensitive prefix test against the amount, account, payment purpose or
		// description; a match on any one field is enough.
		boolean matchesQuery = StringExtKt.startsWithIgnoreCase(t.getAmount(), filter.getQuery()) ||
			StringExtKt.startsWithIgnoreCase(t.getAccount(), filter.getQuery()) ||
			StringExtKt.startsWithIgnoreCase(t.getPaymentPurpose(), filter.getQuery()) ||
			StringExtKt.startsWithIgnoreCase(t.getDescription(), filter.getQuery());
		// The row's raw type string is turned into a PaymentType2 and compared with the type the
		// filter asks for.
		PaymentType2 type = PaymentType2.Companion.fromValue(t.getQrType());
		QrCodesFilterType filterType = filter.getType();
		boolean matchesType;
		switch (filterType) {
			case ALL:
				matchesType = true;
				break;
			case CONSTANT:
				matchesType = type == PaymentType2.CONSTANT;
				break;
			case DISPOSABLE:
				matchesType = type == PaymentType2.DISPOSABLE;
				break;
			case CHANGEABLE:
				matchesType = type == PaymentType2.CHANGEABLE;
				break;
			default:
				// Runs only for a filter type outside the four cases handled above.
				throw new NoWhenBranchMatchedException();
		}

		// Both bounds are moved to the start of their day, so a start of 14:30 on day 1 becomes
		// 00:00 on day 1; a null bound stays null.
		DateRange dateRange =
			filter.getDateRange().withBounds(filter.getDateRange().getStart() != null ? DateUtils.atStartOfDay(filter.getDateRange().getStart()) : null, filter.getDateRange().getEnd() != null ? DateUtils.atStartOfDay(filter.getDateRange().getEnd()) : null);
		// Parses the registration date with the default second argument; when this gives null, the
		// row passes the date test.
		Date date = app.date.DateUtils.parseDateOrNullWithDefaults$default(app.date.DateUtils.instance, t.getDateReg(), (String) null, 2, (Object) null);
		// An unknown date or an open range bound matches; otherwise both bounds are inclusive
		boolean matchesDate = date == null || dateRange.getStart() == null || dateRange.getEnd() == null
			|| (Intrinsics.areEqual(date, dateRange.getStart()) || date.after(dateRange.getStart()))
			&& (Intrinsics.areEqual(date, dateRange.getEnd()) || date.before(dateRange.getEnd()));

		// All three tests must pass for the row to stay in the list.
		return matchesQuery && matchesType && matchesDate;
	}

}
