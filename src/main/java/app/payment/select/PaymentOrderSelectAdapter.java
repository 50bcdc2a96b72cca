/*
 * Binds selectable payment order rows into a list, in one of two layouts chosen once through
 * showMarks. With marks on, each row shows its title, the tvEmpty view and a checkbox, and an
 * order already used gets a coloured asterisk before its title; with marks off, the day and month
 * of the order date show instead. Checkbox clicks go to the onCheckedChange callback, which does
 * nothing until the screen sets one through either setter. The status text takes a colour chosen
 * by the status type.
 */
package app.payment.select;

import money.MoneyFormatter;

import app.databinding.ItemSelectPaymentOrderBinding;
import app.date.MonthFormatter;
import app.document.model.OrderStatus;
import app.keys.ContentItem;
import app.payment.form.ColorResolver;
import app.payment.form.ViewUtilsKt;
import app.payments.model.SelectPaymentOrderItemModel;
import app.resources.StringIds;
import app.util.DateUtils;

import adapter2.BindingListAdapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Адаптер списка платёжных поручений с возможностью выбора.
 *
 * Может отмечать элементы маркером '*' и окрашивает статус
 * в зависимости от его типа.
 */
public final class PaymentOrderSelectAdapter extends BindingListAdapter<SelectPaymentOrderItemModel, ItemSelectPaymentOrderBinding> {
    /**
     * Fixed for the adapter's whole life and read on every bind, so switching layouts means
     * creating a new adapter.
     */
    private final boolean showMarks;
    private Function2<? super SelectPaymentOrderItemModel, ? super Boolean, Unit> onCheckedChange;

    public PaymentOrderSelectAdapter(boolean showMarks) {
        super(PaymentOrderInflater.INSTANCE);
        this.showMarks = showMarks;
        this.onCheckedChange = NoOpSelectionListener.INSTANCE;
    }

    @Override
    protected boolean isForViewType(ContentItem item, List<ContentItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // The test looks at items.get(position), not at the item argument, so the row is claimed
        // only when the element at that position is a payment order.
        return items.get(position) instanceof SelectPaymentOrderItemModel;
    }

    @Override
    protected void onBindViewWithBinding(View itemView, final SelectPaymentOrderItemModel item, ItemSelectPaymentOrderBinding binding) {
        Intrinsics.checkNotNullParameter(itemView, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");

        // The day comes from DAY_OF_MONTH, so an order dated the 5th shows "5"; the month name is
        // lowercased with Locale.ROOT, so case mapping doesn't follow the device locale.
        Calendar date = DateUtils.toCalendar(item.getDate());
        Context context = itemView.getContext();

        binding.tvDay.setText(String.valueOf(date.get(Calendar.DAY_OF_MONTH)));
        binding.tvMonth.setText(MonthFormatter.INSTANCE.getMonthName(date, context).toLowerCase(Locale.ROOT));

        binding.tvTitle.setText(buildTitle(item, context));
        TextView tvTitle = binding.tvTitle;
        Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
        // The title and the tvEmpty view are visible only in marks mode.
        ViewUtilsKt.setVisible(tvTitle, this.showMarks);
        TextView textView = binding.tvEmpty;
        Intrinsics.checkNotNullExpressionValue(textView, "tvEmpty");
        ViewUtilsKt.setVisible(textView, this.showMarks);

        binding.tvRecipient.setText(item.getRecipient());
        binding.tvDetails.setText(item.getDetails());
        // The amount is always formatted with the currency RUB; the remaining arguments are the
        // formatter's defaults.
        binding.tvAmount.setText(MoneyFormatter.formatAmountDefault(MoneyFormatter.INSTANCE, context, item.getAmount(), "RUB", 0, 0, null, 56, null));

        TextView textView2 = binding.tvStatus;
        OrderStatus status = item.getStatus();
        Context context2 = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        textView2.setText(status.getLabel(context2));
        binding.tvStatus.setTextColor(resolveStatusColor(item, context));

        CheckBox checkBox = binding.cbSelect;
        Intrinsics.checkNotNullExpressionValue(checkBox, "cbSelect");
        ViewUtilsKt.setVisible(checkBox, this.showMarks);
        // The checked state is reset from the model on every bind, so a reused row doesn't keep
        // the previous order's tick.
        binding.cbSelect.setChecked(item.isSelected());

        CheckBox checkBoxForClick = binding.cbSelect;
        Intrinsics.checkNotNullExpressionValue(checkBoxForClick, "cbSelect");
        // The click passes the box's isChecked value at that moment to the current callback; the
        // item's own selected flag isn't changed here, so keeping the model up to date is left to
        // the callback.
        ViewUtilsKt.setOnClick(checkBoxForClick, new Function0<Unit>() {
            public final void notifyChecked() {
                PaymentOrderSelectAdapter.this.getOnCheckedChange().invoke(item, binding.cbSelect.isChecked());
            }

            @Override
            public Unit invoke() {
                notifyChecked();
                return Unit.INSTANCE;
            }
        });

        TextView textView3 = binding.tvDay;
        Intrinsics.checkNotNullExpressionValue(textView3, "tvDay");
        // The day and month are shown in exactly the opposite case to the marks, so each row shows
        // either the date or the title and checkbox.
        ViewUtilsKt.setVisible(textView3, !this.showMarks);
        TextView textView4 = binding.tvMonth;
        Intrinsics.checkNotNullExpressionValue(textView4, "tvMonth");
        ViewUtilsKt.setVisible(textView4, !this.showMarks);
    }

    private final CharSequence buildTitle(SelectPaymentOrderItemModel item, Context context) {
        // The asterisk needs both marks mode and an already used order; a title "Rent" then
        // becomes "* Rent".
        if (this.showMarks && item.isAlreadyUsed()) {
            SpannableString spannableString = new SpannableString("* " + item.getTitle());
            // The span covers only index 0, so just the asterisk is coloured and the space and
            // title keep the normal colour.
            spannableString.setSpan(new ForegroundColorSpan(context.getColor(StringIds.colorTitleMarker)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
        return item.getTitle();
    }

    private final int resolveStatusColor(SelectPaymentOrderItemModel item, Context context) {
        OrderStatus status = item.getStatus();
        // The checks run in order, and a status that matches none of the eight types gets the
        // default colour.
        return status instanceof OrderStatus.Ready ? ColorResolver.resolveColor(context, StringIds.colorStatusReady) :
                status instanceof OrderStatus.OnExecute ? ColorResolver.resolveColor(context, StringIds.colorStatusOnExecute) :
                        status instanceof OrderStatus.Accepted ? ColorResolver.resolveColor(context, StringIds.colorStatusAccepted) :
                                status instanceof OrderStatus.Executed ? ColorResolver.resolveColor(context, StringIds.colorStatusExecuted) :
                                        status instanceof OrderStatus.Rejected ? ColorResolver.resolveColor(context, StringIds.colorStatusRejected) :
                                                status instanceof OrderStatus.ForAcceptance ? ColorResolver.resolveColor(context, StringIds.colorStatusForAcceptance) :
                                                        status instanceof OrderStatus.RequiresConfirmation ? ColorResolver.resolveColor(context, StringIds.colorStatusRequiresConfirmation) :
                                                                status instanceof OrderStatus.InCatalog ? ColorResolver.resolveColor(context, StringIds.colorStatusInCatalog) :
                                                                        ColorResolver.resolveColor(context, StringIds.colorStatusDefault);
    }

    public final Function2<SelectPaymentOrderItemModel, Boolean, Unit> getOnCheckedChange() {
        // The stored wildcard type is cast back to the exact function type; the object itself
        // stays the same.
        return (Function2<SelectPaymentOrderItemModel, Boolean, Unit>) this.onCheckedChange;
    }

    public final void setOnCheckedChange(Function2<? super SelectPaymentOrderItemModel, ? super Boolean, Unit> onCheckedChange) {
        Intrinsics.checkNotNullParameter(onCheckedChange, "<set-?>");
        this.onCheckedChange = onCheckedChange;
    }

    /**
     * setOnCheckedChange under the name the payment order screen calls it by.
     */
    public final void setOnPaymentClickListener(Function2<? super SelectPaymentOrderItemModel, ? super Boolean, Unit> onPaymentClick) {
        setOnCheckedChange(onPaymentClick);
    }
}
