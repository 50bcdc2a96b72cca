/*
 * Binds Contractor rows of a mixed ContentItem list to ItemContractorBinding views that slide open
 * to show payment, bill and delete buttons. The two constructor flags decide whether payment and
 * delete actions are offered. Five replaceable callbacks receive the clicked contractor. Each bind
 * fills the text, favorite and alert icons, sets up the swipe layout and wires click listeners
 * that fetch the current callback at click time, so setting a callback after rows are bound still
 * takes effect.
 */
package contractors;

import app.contractors.Contractor;

import adapter2.BindingListAdapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.databinding.ItemContractorBinding;
import app.keys.ContentItem;
import app.payment.form.ViewUtilsKt;
import app.resources.DrawableIds;
import app.util.StringExtKt;

import com.daimajia.swipe.SwipeLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.resources.ResourceIds;

public final class ContractorAdapter extends BindingListAdapter<Contractor, ItemContractorBinding> {

    /**
     * The payment button shows only when this is true and the contractor's payment-method list is
     * non-empty.
     */
    private final boolean paymentsEnabled;
    /**
     * Controls delete-button visibility and whether the favorite icon gets a click listener.
     */
    private final boolean editable;
    /**
     * Every callback starts as a no-op singleton, so a click before any setter runs does nothing
     * instead of failing.
     */
    private Function1<? super Contractor, Unit> onItemClick = ItemClickNoOp.INSTANCE;
    private Function1<? super Contractor, Unit> onDeleteClick = DeleteNoOp.INSTANCE;
    private Function1<? super Contractor, Unit> onFavoriteClick = FavoriteNoOp.INSTANCE;
    private Function1<? super Contractor, Unit> onPaymentClick = PaymentNoOp.INSTANCE;
    private Function1<? super Contractor, Unit> onBillClick = ContractorBillNoOp.INSTANCE;

    public ContractorAdapter(boolean paymentsEnabled, boolean editable) {
        // ContractorInflater is the three-argument function the base adapter receives for creating
        // ItemContractorBinding instances.
        super(ContractorInflater.INSTANCE);
        this.paymentsEnabled = paymentsEnabled;
        this.editable = editable;
    }

    /**
     * Getters cast the stored Function1<? super Contractor, Unit> to Function1<Contractor, Unit>,
     * which holds because a callback accepting a supertype also accepts Contractor.
     */
    public final Function1<Contractor, Unit> getOnBillClick() {
        return (Function1<Contractor, Unit>) this.onBillClick;
    }

    public final void setOnBillClick(Function1<? super Contractor, Unit> function1) {
        // Setters reject null with a Kotlin runtime exception, so to disable a callback pass a
        // no-op function.
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onBillClick = function1;
    }

    public final Function1<Contractor, Unit> getOnDeleteClick() {
        return (Function1<Contractor, Unit>) this.onDeleteClick;
    }

    public final void setOnDeleteClick(Function1<? super Contractor, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onDeleteClick = function1;
    }

    public final Function1<Contractor, Unit> getOnFavoriteClick() {
        return (Function1<Contractor, Unit>) this.onFavoriteClick;
    }

    public final void setOnFavoriteClick(Function1<? super Contractor, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onFavoriteClick = function1;
    }

    public final Function1<Contractor, Unit> getOnItemClick() {
        return (Function1<Contractor, Unit>) this.onItemClick;
    }

    public final void setOnItemClick(Function1<? super Contractor, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onItemClick = function1;
    }

    public final Function1<Contractor, Unit> getOnPaymentClick() {
        return (Function1<Contractor, Unit>) this.onPaymentClick;
    }

    public final void setOnPaymentClick(Function1<? super Contractor, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onPaymentClick = function1;
    }

    @Override
    protected boolean isForViewType(ContentItem contentItem, List<ContentItem> list, int i) {
        Intrinsics.checkNotNullParameter(contentItem, "item");
        Intrinsics.checkNotNullParameter(list, "items");
        // Claims a row whenever the element at position i is a Contractor.
        return list.get(i) instanceof Contractor;
    }

    @Override
    protected void onBindViewWithBinding(View view, Contractor contractor, ItemContractorBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(contractor, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.subtitleText.setText(contractor.getName());
        // With account number "40702" the title is the localized prefix, a space and "40702". An
        // empty number yields an empty title rather than a lone prefix.
        binding.titleText.setText(contractor.getAccountNumber().length() > 0 ? view.getContext().getString(ResourceIds.account_number_prefix) + ' ' + contractor.getAccountNumber() : StringExtKt.empty(StringCompanionObject.INSTANCE));
        binding.ivFavorite.setImageResource(contractor.isFavorite() ? DrawableIds.ic_favorite_active : DrawableIds.ic_favorite_inactive);
        // The swipe is configured on every bind: LayDown mode, a drag from the right edge reveals
        // leftActions, and a tap closes an open row.
        binding.swipeContent.setShowMode(SwipeLayout.ShowMode.LayDown);
        binding.swipeContent.addDrag(SwipeLayout.DragEdge.Right, binding.leftActions);
        binding.swipeContent.setClickToClose(true);
        // Errors take precedence: errorCount 0 with warningCount 2 shows the warning icon, while
        // errorCount 1 shows the error icon whatever the warning count.
        if (contractor.getAlerts().getErrorCount() > 0) {
            binding.iconTwo.setImageResource(DrawableIds.ic_alert_error);
        } else {
            if (contractor.getAlerts().getWarningCount() > 0) {
                binding.iconTwo.setImageResource(DrawableIds.ic_alert_warning);
            } else {
                // Bound views are reused, so clearing the drawable keeps a row with no alerts from
                // showing an earlier contractor's icon.
                binding.iconTwo.setImageDrawable((Drawable) null);
            }
        }
        ImageButton paymentButton = binding.buttonMenuPayment;
        Intrinsics.checkNotNullExpressionValue(paymentButton, "buttonMenuPayment");
        // For example, paymentsEnabled true with an empty payment-method list still hides the
        // button.
        ViewUtilsKt.setVisibleIf(paymentButton, this.paymentsEnabled && !contractor.getPaymentMethods().isEmpty());
        ImageButton billButton = binding.buttonMenuBill;
        Intrinsics.checkNotNullExpressionValue(billButton, "buttonMenuBill");
        // The condition is the constant true, so this button's state does not depend on the
        // contractor.
        ViewUtilsKt.setGoneIf(billButton, true);
        ImageButton deleteButton = binding.buttonMenuDelete;
        Intrinsics.checkNotNullExpressionValue(deleteButton, "buttonMenuDelete");
        ViewUtilsKt.setVisibleIf(deleteButton, this.editable);
        LinearLayout linearLayout = binding.layoutFront;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutFront");
        ViewUtilsKt.setOnClickDebounced(linearLayout, () -> {
            // The item click leaves the swipe layout as it is; only the three action buttons close
            // it.
            getOnItemClick().invoke(contractor);
            return Unit.INSTANCE;
        });
        // When editable is false, no favorite listener is set here and the icon only shows state.
        if (this.editable) {
            ImageView imageView = binding.ivFavorite;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivFavorite");
            ViewUtilsKt.setOnClickDebounced(imageView, () -> {
                getOnFavoriteClick().invoke(contractor);
                return Unit.INSTANCE;
            });
        }
        Intrinsics.checkNotNullExpressionValue(paymentButton, "buttonMenuPayment");
        ViewUtilsKt.setOnClickDebounced(paymentButton, () -> {
            getOnPaymentClick().invoke(contractor);
            // Closing after the callback slides the row back, hiding the action buttons once one
            // is chosen.
            binding.swipeContent.close();
            return Unit.INSTANCE;
        });
        Intrinsics.checkNotNullExpressionValue(billButton, "buttonMenuBill");
        ViewUtilsKt.setOnClickDebounced(billButton, () -> {
            getOnBillClick().invoke(contractor);
            binding.swipeContent.close();
            return Unit.INSTANCE;
        });
        Intrinsics.checkNotNullExpressionValue(deleteButton, "buttonMenuDelete");
        ViewUtilsKt.setOnClickDebounced(deleteButton, () -> {
            getOnDeleteClick().invoke(contractor);
            binding.swipeContent.close();
            return Unit.INSTANCE;
        });
    }
}
