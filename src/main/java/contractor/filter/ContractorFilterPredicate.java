/*
 * Decides whether a contractor passes the current filter: its name or inn must start with the
 * query text ignoring case, it must fit the chosen category, and its date must fall within the
 * filter's date range. As a Kotlin one-argument function returning Boolean, it can be handed to
 * collection filtering. The filter is fixed at construction and read afresh on each call.
 */
package contractor.filter;

import api.response.ContractorShort;

import app.payment.form.PaymentFieldTextKt;
import app.util.DateRangeFilter;
import app.util.DateUtils;
import app.util.StringExtKt;

import contractors.filter2.ContractorsFilterParam;

import java.util.Date;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContractorFilterPredicate implements Function1<ContractorShort, Boolean> {
   private final ContractorsFilterParam filter;

   public ContractorFilterPredicate(ContractorsFilterParam filter) {
      super();
      Intrinsics.checkNotNullParameter(filter, "filter");
      this.filter = filter;
   }

   @Override
   public Boolean invoke(ContractorShort contractor) {
      Intrinsics.checkNotNullParameter(contractor, "contractor");
      boolean match = StringExtKt.startsWithIgnoreCase(contractor.getName(), this.filter.getQueryText()) || StringExtKt.startsWithIgnoreCase(contractor.getInn(), this.filter.getQueryText());
      boolean categoryMatch;
      // Any category beyond the four handled throws NoWhenBranchMatchedException instead of
      // matching.
      switch (this.filter.getCategory()) {
         case ALL:
            categoryMatch = true;
            break;
         case FAVORITE:
            categoryMatch = contractor.isFavorite();
            break;
         case WARNING:
            categoryMatch = PaymentFieldTextKt.hasSecondaryCode(contractor);
            break;
         case LIQUIDATION:
            categoryMatch = PaymentFieldTextKt.hasPrimaryCode(contractor);
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      boolean contains = categoryMatch;
      Date to = this.filter.getDates().getTo();
      // Only the upper bound moves to the end of its day; the lower bound is passed as stored, and a
      // null upper bound stays null. The contractor's date string is parsed with the default format.
      DateRangeFilter range = new DateRangeFilter(this.filter.getDates().getFrom(), to != null ? DateUtils.toEndOfDay(to) : null);
      boolean inRange = range.matches(StringExtKt.toDate$default(contractor.getDate(), null, 1, null));
      // All three checks run before they are combined, so the date is parsed even when the text
      // check has already failed.
      return match && contains && inRange;
   }
}
