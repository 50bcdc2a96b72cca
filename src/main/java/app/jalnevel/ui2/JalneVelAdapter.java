/*
 * Renders calendar-style JalneVelItem rows. Each item's date is parsed into a day number and a
 * lowercased month abbreviation, and its name and description are picked by completion status. Its
 * payment and penalty documents appear as colored amount lines. Each row's swipe layout reveals a
 * right-edge menu, and the menu's four buttons are shown or hidden based on the item's status and
 * permissions. Taps go through small action objects that fetch the current callback through the
 * getters at tap time, so callbacks set after binding still apply. Menu actions then close the
 * swipe.
 */
package app.jalnevel.ui2;

import adapter2.BindingListAdapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.databinding.ItemJalneVelBinding;

import app.date.DateUtils;

import app.document.model.OrderStatus;

import app.keys.ContentItem;

import app.payment.form.ViewUtilsKt;

import app.resources.ResourceIds;
import app.resources.StringIds;

import status.ItemStatus;

import com.daimajia.swipe.SwipeLayout;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import jalnevel.JalneVelItem;

/**
 * Binds JalneVelItem rows that have a swipe-out menu; each menu action and the document tap are
 * reported through replaceable callbacks.
 */
public final class JalneVelAdapter extends BindingListAdapter<JalneVelItem, ItemJalneVelBinding> {

    /**
     * The callbacks start as shared do-nothing functions, so taps made before any setter is called
     * have no effect.
     */
    private Function1<? super JalneVelItem, Unit> onPayClick;
    private Function1<? super JalneVelItem, Unit> onPenaltyClick;
    private Function1<? super JalneVelItem, Unit> onCompleteClick;
    private Function1<? super JalneVelItem, Unit> onRestoreClick;
    private Function2<? super JalneVelItem.TaxPaymentInfo, ? super JalneVelItem.TaxPaymentInfo, Unit> onPairAction;

    public JalneVelAdapter() {
        super(ItemBindingInflater.INSTANCE);
        onPayClick = NoOpDismissListener.INSTANCE;
        onPenaltyClick = NoOpSwipeListener.INSTANCE;
        onCompleteClick = NoOpItemListener.INSTANCE;
        onRestoreClick = NoOpRestoreListener.INSTANCE;
        onPairAction = NoOpPairListener.INSTANCE;
    }

    /**
     * A null document hides the line. Otherwise the line shows a label and the formatted amount,
     * both worded and colored by the document's status.
     */
    private final void bindAmount(TextView textView, JalneVelItem.TaxPaymentInfo taxPayment, boolean isPenalty) {
        if (taxPayment == null) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            Context context = textView.getContext();
            int resText;
            int resColor;
            // The label says "penalty" or "payment" and becomes the first format argument. The
            // formatted amount is the second.
            String amount = context.getString(isPenalty ? ResourceIds.tax_calendar_penalty : ResourceIds.tax_calendar_payment);
            String str = app.util.DateUtils.formatAmount(taxPayment.getAmount());

            // Rejected and Draft each get their own text and color. Any other status, including a
            // null one, falls through to the default pair.
            if(Intrinsics.areEqual(taxPayment.getStatus(), OrderStatus.Rejected.INSTANCE)){
                resText = ResourceIds.tax_calendar_doc_rejected;
                resColor = StringIds.tax_doc_rejected;
            }else if (Intrinsics.areEqual(taxPayment.getStatus(), OrderStatus.Draft.INSTANCE)) {
                resText = ResourceIds.tax_calendar_doc_draft;
                resColor = StringIds.tax_doc_draft;
            } else {
                resText = ResourceIds.tax_calendar_doc_default;
                resColor = StringIds.tax_doc_default;
            }
            textView.setText(context.getString(resText, amount, str));
            textView.setTextColor(ContextCompat.getColor(context, resColor));
        }
    }

    /**
     * A rejected document counts as absent, so the matching pay or penalty menu button is offered
     * again.
     */
    private final boolean isPaymentEmpty(JalneVelItem.TaxPaymentInfo taxPaymentInfo){
       return taxPaymentInfo == null || Intrinsics.areEqual(taxPaymentInfo.getStatus(), OrderStatus.Rejected.INSTANCE);
    }

    public final void setOnPairAction(Function2<? super JalneVelItem.TaxPaymentInfo, ? super JalneVelItem.TaxPaymentInfo, Unit> function2) {
        onPairAction = function2;
    }

    public final void setOnPayClick(Function1<? super JalneVelItem, Unit> function1) {
        onPayClick = function1;
    }

    public final void setOnPenaltyClick(Function1<? super JalneVelItem, Unit> function1) {
        onPenaltyClick = function1;
    }

    public final void setOnRestoreClick(Function1<? super JalneVelItem, Unit> function1) {
        onRestoreClick = function1;
    }

    /**
     * The unchecked cast is sound for calls, because a function accepting a supertype also accepts
     * JalneVelItem.
     */
    public final Function1<JalneVelItem, Unit> getOnCompleteClick() {
        return (Function1<JalneVelItem, Unit>) onCompleteClick;
    }

    public final Function2<JalneVelItem.TaxPaymentInfo, JalneVelItem.TaxPaymentInfo, Unit> getOnPairAction() {
        return (Function2<JalneVelItem.TaxPaymentInfo, JalneVelItem.TaxPaymentInfo, Unit>) onPairAction;
    }

    public final Function1<JalneVelItem, Unit> getOnPayClick() {
        return (Function1<JalneVelItem, Unit>) onPayClick;
    }

    public final Function1<JalneVelItem, Unit> getOnPenaltyClick() {
        return (Function1<JalneVelItem, Unit>) onPenaltyClick;
    }

    public final Function1<JalneVelItem, Unit> getOnRestoreClick() {
        return (Function1<JalneVelItem, Unit>) onRestoreClick;
    }

    public final void setOnCompleteClick(Function1<? super JalneVelItem, Unit> function1) {
        onCompleteClick = function1;
    }

    @Override
    protected boolean isForViewType(ContentItem item, List<ContentItem> list, int i) {
        // Only the list entry at position i is tested. The item argument is ignored.
        return list.get(i) instanceof JalneVelItem;
    }

    @Override
    protected void onBindViewWithHolder(View view, JalneVelItem item, ItemJalneVelBinding binding, BindingListAdapter<JalneVelItem, ItemJalneVelBinding>.ItemHolder holder) {
        Context context = holder.itemView.getContext();
        DateUtils dateUtils = DateUtils.INSTANCE;
        // The call relies on the parser's default for its second argument. If parsing fails the
        // date is null, and the day and month labels are then left blank.
        Date date = DateUtils.parseDate$default(dateUtils, item.getDate(), null, 2, null);
        Calendar c = date != null ? app.util.DateUtils.toCalendar(date) : null;
        // Completed items show a formatted title built from the name and the completion date. All
        // other items show the plain name.
        binding.tvName.setText((item.getStatus() == ItemStatus.COMPLETED) ? context.getString(ResourceIds.tax_calendar_completed_title, item.getName(), item.getCompletionDate()) : item.getName());
        // The completed description is used only if the item is completed and that text is
        // non-empty. Otherwise the regular description is shown.
        binding.tvDescription.setText((item.getStatus() == ItemStatus.COMPLETED && !TextUtils.isEmpty(item.getCompletedDescription())) ? item.getCompletedDescription() : item.getDescription());
        // If the calendar is null, String.valueOf yields "null", which is replaced with an empty
        // string. For example, the 5th of a month shows "5", and an unparsed date shows "".
        binding.tvDay.setText(StringsKt.replace(String.valueOf(c != null ? Integer.valueOf(c.get(Calendar.DAY_OF_MONTH)) : null), "null", "", false));
        TextView textView = binding.tvMonth;
        // The month label is the locale-independent lowercase of the abbreviation, and it stays
        // empty when there is no calendar or no abbreviation.
        String monthName = null;
        if (c != null) {
            String month = dateUtils.getMonthAbbreviation(c, context);
            if (month != null) {
                monthName = month.toLowerCase(Locale.ROOT);
            }
        }
        if (monthName == null) {
            monthName = "";
        }
        textView.setText(monthName);
        // The swipe setup is repeated on every bind. The menu lies under the row, is dragged out
        // from the right edge, and a tap on the row closes it.
        binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, binding.llMenu);
        binding.swipeLayout.setClickToClose(true);

        // Rows with documents get amount lines and a background tap handler.
        if(item.hasDocuments()){
            TextView tvPaymentDoc = binding.tvPaymentDoc;
            TextView tvPenaltyDoc = binding.tvPenaltyDoc;
            bindAmount(tvPaymentDoc, item.getPaymentDoc(), false);
            bindAmount(tvPenaltyDoc, item.getPenaltyDoc(), true);
            LinearLayout llBackground = binding.llBackground;
            ViewUtilsKt.setOnClickAction(llBackground, new PaymentDocClickAction(item));
        }else{
            ViewUtilsKt.setVisibleIf(binding.tvPaymentDoc, false);
            ViewUtilsKt.setVisibleIf(binding.tvPenaltyDoc, false);
            binding.llBackground.setOnClickListener(null);
        }

        ImageButton btnMenuPayment = binding.btnMenuPayment;
        // Pay is shown only when the item can be paid, is not completed, and its payment document
        // is absent or rejected.
        ViewUtilsKt.setVisibleIf(btnMenuPayment,item.canPay() && item.getStatus() != ItemStatus.COMPLETED && isPaymentEmpty(item.getPaymentDoc()));
        ImageButton btnMenuPenalties = binding.btnMenuPenalties;
        // Penalties are shown only for payable OVERDUE items whose penalty document is absent or
        // rejected. An overdue item may therefore show both pay and penalty buttons.
        ViewUtilsKt.setVisibleIf(btnMenuPenalties,item.canPay() && item.getStatus() == ItemStatus.OVERDUE && isPaymentEmpty(item.getPenaltyDoc()));
        ImageButton btnMenuComplete = binding.btnMenuComplete;
        // Complete and Restore depend on opposite completion states, so at most one of them is
        // visible, and neither is visible without canChangeStatus.
        ViewUtilsKt.setVisibleIf(btnMenuComplete, item.getStatus() != ItemStatus.COMPLETED && item.canChangeStatus());
        ImageButton btnMenuRestore = binding.btnMenuRestore;
        ViewUtilsKt.setVisibleIf(btnMenuRestore, item.getStatus() == ItemStatus.COMPLETED && item.canChangeStatus());

        // New action objects are attached on every bind, so each button acts on the item currently
        // bound to the row.
        ViewUtilsKt.setOnClickAction(btnMenuPayment, new PayMenuClickAction(item, binding));
        ViewUtilsKt.setOnClickAction(btnMenuPenalties, new PenaltyMenuClickAction(item, binding));
        ViewUtilsKt.setOnClickAction(btnMenuComplete, new CompleteMenuClickAction(item, binding));
        ViewUtilsKt.setOnClickAction(btnMenuRestore, new RestoreMenuClickAction(item, binding));
    }

    /**
     * Handles the row-background tap. It does not close the swipe menu.
     */
    private final class PaymentDocClickAction extends Lambda implements Function0 {
        final JalneVelItem item;
        public PaymentDocClickAction(JalneVelItem item) {
            super(0);
            this.item = item;
        }

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            // Both documents are passed as they are, and either one may be null.
            getOnPairAction().invoke(item.getPaymentDoc(), item.getPenaltyDoc());
        }
    }

    private final class PayMenuClickAction extends Lambda implements Function0 {
        final JalneVelItem item;
        final ItemJalneVelBinding binding;
        public PayMenuClickAction(JalneVelItem item, ItemJalneVelBinding binding) {
            super(0);
            this.item = item;
            this.binding = binding;
        }

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        /**
         * The callback runs before the menu closes.
         */
        public final void onClick() {
            getOnPayClick().invoke(item);
            binding.swipeLayout.close();
        }
    }

    private final class PenaltyMenuClickAction extends Lambda implements Function0 {
        final JalneVelItem item;
        final ItemJalneVelBinding binding;
        public PenaltyMenuClickAction(JalneVelItem item, ItemJalneVelBinding binding) {
            super(0);
            this.item = item;
            this.binding = binding;
        }

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            getOnPenaltyClick().invoke(item);
            binding.swipeLayout.close();
        }
    }

    private final class CompleteMenuClickAction extends Lambda implements Function0 {
        final JalneVelItem item;
        final ItemJalneVelBinding binding;
        public CompleteMenuClickAction(JalneVelItem item, ItemJalneVelBinding binding) {
            super(0);
            this.item = item;
            this.binding = binding;
        }

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            getOnCompleteClick().invoke(item);
            binding.swipeLayout.close();
        }
    }

    private final class RestoreMenuClickAction extends Lambda implements Function0 {
        final JalneVelItem item;
        final ItemJalneVelBinding binding;
        public RestoreMenuClickAction(JalneVelItem item, ItemJalneVelBinding binding) {
            super(0);
            this.item = item;
            this.binding = binding;
        }

        @Override
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }

        public final void onClick() {
            getOnRestoreClick().invoke(item);
            binding.swipeLayout.close();
        }
    }
}
