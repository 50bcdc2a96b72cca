/*
 * Binds credit payment schedule items into payment rows. Each bind builds a date label from the
 * pay date, with the day enlarged and the day and month coloured separately. It formats the amount
 * through MoneyFormatter and wires a row click to the current listener. A row chosen by
 * highlightFirst and its adapter position gets the same colour resource for every part.
 */
package app.payment.list;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import adapter2.BindingListAdapter;

import androidx.core.content.ContextCompat;

import app.databinding.ItemPaymentBinding;
import app.date.DateUtils;
import app.keys.ContentItem;
import money.MoneyFormatter;
import app.resources.StringIds;

import kotlin.Unit;

import credit.schedule.CreditPaymentScheduleItem;

import java.util.Calendar;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

public final class PaymentItemAdapter
        extends BindingListAdapter<CreditPaymentScheduleItem, ItemPaymentBinding> {

    /**
     * Fixed at construction, since it has no setter.
     */
    private final boolean highlightFirst;

    private Function1<? super CreditPaymentScheduleItem, Unit> onItemClick =
          NoOpItemClickListener.INSTANCE;

    public PaymentItemAdapter(boolean highlightFirst) {
        super(ItemBindingInflater.INSTANCE);
        this.highlightFirst = highlightFirst;
    }

    @Override protected boolean isForViewType(ContentItem item, List<ContentItem> items, int position) {
        // Matches on the runtime type alone; the position and the other items are ignored.
        return item instanceof CreditPaymentScheduleItem;
    }

    @Override
    protected void onBindViewWithHolder(
            View view,
            CreditPaymentScheduleItem item,
            ItemPaymentBinding binding,
            ItemHolder holder) {

        // Only the row where holder.getBindingAdapterPosition() equals 1 is highlighted, and only when highlightFirst was
        // passed in.
        boolean isHighlighted = highlightFirst && (holder.getBindingAdapterPosition() == 1);

        Calendar c = Calendar.getInstance();
        c.setTime(item.getPayDate());
        int dom = c.get(Calendar.DAY_OF_MONTH);
        DateUtils dateUtils = DateUtils.instance;
        // For a pay date on the 7th this gives "7 " followed by the calendar name, so the first
        // space always sits just after the day digits.
        String dateText = dom + " " + dateUtils.formatCalendarName(c,2,2);

        int subtitleColorRes = isHighlighted ? StringIds.f : StringIds.W;
        int titleColorRes    = isHighlighted ? StringIds.f : StringIds.V;

        int dayColor = ContextCompat.getColor(
                view.getContext(),
                isHighlighted ? StringIds.f : StringIds.o
        );
        int monthColor = ContextCompat.getColor(
                view.getContext(),
                isHighlighted ? StringIds.f : StringIds.m
        );

        SpannableString sp = new SpannableString(dateText);
        // The string was built with " ", so the index is never -1. For "7 …" it is 1: the day
        // covers [0,1) at 1.5× size, and the month colour covers the space through to the end.
        int space = StringsKt.indexOf(dateText, " ", 0, false);
        sp.setSpan(new RelativeSizeSpan(1.5f), 0, space, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(dayColor),   0,     space,               Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(monthColor), space, dateText.length(),   Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        Spannable amount = MoneyFormatter
                .formatAmount$default(
                        MoneyFormatter.instance,
                        view.getContext(),
                        item.getAmount(),
                        item.getCurrency(),
                        subtitleColorRes,
                        titleColorRes,
                        null,
                        32,
                        null
                );

        binding.dateText.setText(sp);
        binding.amountText.setText(amount);

        // The lambda reads onItemClick at click time, so a listener set after binding still
        // applies to rows that are already bound.
        view.setOnClickListener(v -> onItemClick.invoke(item));

    }

    public final void setOnItemClick(Function1<? super CreditPaymentScheduleItem, Unit> listener) {
        // A null listener is stored as is and makes a later row click throw NullPointerException.
        onItemClick = listener;
    }
}
