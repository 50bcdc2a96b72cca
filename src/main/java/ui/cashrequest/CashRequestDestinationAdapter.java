/*
 * Binds each Destination row of a list to its item binding, showing the destination as code and
 * name, an amount field and a remove icon. User actions reach three replaceable callbacks that
 * take the row position. Each bind also ties the row's amount and code views to PaymentModel
 * fields keyed by that position, so validation messages show on the matching row and are cleared
 * when the user types. Callbacks and positions are read when an event fires, while the editable
 * flag is read only during bind.
 */
package ui.cashrequest;

import adapter2.BindingListAdapter;

import app.databinding.ItemCashRequestDestinationBinding;
import app.date.NumberFormatter;
import app.keys.ContentItem;
import app.payment.form.EditFieldBindingsKt;
import app.payment.form.ViewUtilsKt;
import app.resources.IdRes;
import app.transfer.viewmodel.TransferViewModel;
import app.util.StringExtKt;

import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import kotlin.Unit;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.payment.model.PaymentModel;

import field.account.action.ActionListenerAction;
import field.account.action.ClearTextAction;

import java.math.BigDecimal;
import java.util.List;

import destination.Destination;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CashRequestDestinationAdapter extends BindingListAdapter<Destination, ItemCashRequestDestinationBinding> {
    /**
     * Shared document model; supplies the amount formatter config and the per-row fields that
     * carry validation messages.
     */
    private final PaymentModel docModel;
    /**
     * Called with the row position when the remove icon is clicked.
     */
    private Function1<? super Integer, Unit> onRemoveClick;
    /**
     * Called with the row position and parsed amount when the destination field's action listener
     * fires.
     */
    private Function2<? super Integer, ? super BigDecimal, Unit> onAmountEdited;
    /**
     * Called with the row position and parsed amount when the amount text changes to a value that
     * rounds differently from the item's amount.
     */
    private Function2<? super Integer, ? super BigDecimal, Unit> onAmountChanged;
    /**
     * Controls whether rows show the amount field and the remove icon; true by default.
     */
    private boolean editable;
    /**
     * Only assigned in onBindViewWithHolder, so it refers to the most recently bound row.
     */
    private ItemCashRequestDestinationBinding boundBinding;

    public CashRequestDestinationAdapter(PaymentModel docModel) {
        // BindingInflater.INSTANCE is how the base adapter creates each row's binding.
        super(BindingInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(docModel, "docModel");
        this.docModel = docModel;
        // No-op defaults mean rows can fire events before any handler is set, with no null checks
        // needed.
        this.onRemoveClick = NoOpRemoveHandler.INSTANCE;
        this.onAmountEdited = NoOpAmountHandler.INSTANCE;
        this.onAmountChanged = NoOpAmountListener.INSTANCE;
        this.editable = true;
    }

    public final Function1<Integer, Unit> getOnRemoveClick() {
        return (Function1<Integer, Unit>) onRemoveClick;
    }

    public final void setOnRemoveClick(Function1<? super Integer, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onRemoveClick = function1;
    }

    public final Function2<Integer, BigDecimal, Unit> getOnAmountEdited() {
        return (Function2<Integer, BigDecimal, Unit>) onAmountEdited;
    }

    public final Function2<Integer, BigDecimal, Unit> getOnAmountChanged() {
        return (Function2<Integer, BigDecimal, Unit>) onAmountChanged;
    }

    public final void setOnAmountEdited(Function2<? super Integer, ? super BigDecimal, Unit> function2) {
        Intrinsics.checkNotNullParameter(function2, "<set-?>");
        this.onAmountEdited = function2;
    }

    public final void setOnAmountChanged(Function2<? super Integer, ? super BigDecimal, Unit> function2) {
        Intrinsics.checkNotNullParameter(function2, "<set-?>");
        this.onAmountChanged = function2;
    }

    /**
     * Rebinds nothing, so rows already on screen keep their old visibility until they are bound
     * again.
     */
    public final void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    protected ItemHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemHolder holder = super.onCreateViewHolder(parent);

        // Actions are added once per view holder, not on every bind; the destination field's no-op
        // listener is a placeholder that onBindViewWithHolder replaces for each row.
        EditFieldView destinationField = (EditFieldView) holder.itemView.findViewById(IdRes.ef_destination);
        if (destinationField != null) {
            destinationField.addActions(new ActionListenerAction(false, NoOpAction.INSTANCE));
        }

        EditFieldView amountField = (EditFieldView) holder.itemView.findViewById(IdRes.ef_amount);
        if (amountField != null) {
            amountField.addActions(new ClearTextAction());
        }
        return holder;
    }

    @Override
    protected boolean isForViewType(ContentItem item, List<ContentItem> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Decides by the element at position in items, not by the item argument.
        return items.get(position) instanceof Destination;
    }

    @Override
    protected void onBindViewWithHolder(View view, Destination item, ItemCashRequestDestinationBinding binding, ItemHolder holder) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(holder, "holder");
        boundBinding = binding;
        binding.setDocModel(docModel);
        // Both code and name must be non-empty to be shown, e.g. code "01" and name "Main" give
        // "01 - Main"; if either is empty the field is cleared.
        if (item.getCode().length() > 0 && item.getName().length() > 0) {
            binding.efDestination.setText(item.getCode() + " - " + item.getName());
        } else {
            binding.efDestination.setText(StringExtKt.empty(StringCompanionObject.INSTANCE));
        }
        // Looks up the action listener added in onCreateViewHolder; null if none was added.
        ActionListenerAction onChoice = (ActionListenerAction) binding.efDestination.findAction(Reflection.getOrCreateKotlinClass(ActionListenerAction.class));
        // Reports the row's current amount to onAmountEdited when the destination action fires;
        // text that does not parse falls back to the item's amount through parseAmount.
        final class OnAmountTypeChoiceAction extends kotlin.jvm.internal.Lambda implements Function0 {
            OnAmountTypeChoiceAction() {
                super(0);
            }

            public final void a() {
                // An empty amount field falls back to the item's own amount
                BigDecimal amount = binding.efAmount.getText().length() == 0 ? item.getAmount() : parseAmount(binding.efAmount.getText(), item.getAmount());
                // Handler and position are read at fire time, so a later setter call or a moved
                // row is reflected.
                getOnAmountEdited().invoke(holder.getAdapterPosition(), amount);
            }

            @Override
            public Object invoke() {
                a();
                return Unit.INSTANCE;
            }
        }
        if (onChoice != null) {
            onChoice.setActionListener(new OnAmountTypeChoiceAction());
        }
        ImageView removeView = binding.ivRemove;
        Intrinsics.checkNotNullExpressionValue(removeView, "ivRemove");
        // Hidden when editing is off and for the row where holder.getAdapterPosition() is 0, so that row offers no
        // remove control.
        ViewUtilsKt.setVisibleIf(removeView, editable && holder.getAdapterPosition() != 0);
        removeView = binding.ivRemove;
        Intrinsics.checkNotNullExpressionValue(removeView, "ivRemove");
        // Sends the row's position, read at click time, to the current onRemoveClick handler.
        final class RemoveClickAction extends kotlin.jvm.internal.Lambda implements Function0 {
            RemoveClickAction() {
                super(0);
            }

            public final void a() {
                getOnRemoveClick().invoke(holder.getAdapterPosition());
            }

            @Override
            public Object invoke() {
                a();
                return Unit.INSTANCE;
            }
        }
        ViewUtilsKt.setOnClickDebounced(removeView, new RemoveClickAction());
        EditFieldView amountField = binding.efAmount;
        Intrinsics.checkNotNullExpressionValue(amountField, "efAmount");
        // The amount field is hidden entirely when editing is off.
        ViewUtilsKt.setVisibleIf(amountField, editable);
        // The formatter comes from the document's amount field config and is set before the
        // initial text is written.
        binding.efAmount.setTextFormatter(docModel.getAmountField().getFieldConfig());
        binding.efAmount.setText(NumberFormatter.formatAmount(NumberFormatter.instance, item.getAmount(), 0, 0, 6, null));
        // On gaining focus, clearZeroAmount empties a zero amount written as "0.00" or "0,00".
        final View.OnFocusChangeListener ofc = (view1, z) -> clearZeroAmount(binding, view1, z);
        binding.efAmount.getEditText().setOnFocusChangeListener(ofc);
        // Added after the initial setText, so writing the item's amount here does not pass through
        // this listener.
        binding.efAmount.addAfterTextChangedListener(new Function2<EditText, Editable, Unit>() {
            @Override
            public Unit invoke(EditText editText, Editable text) {
                Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(text, "text");
                String value = String.valueOf(text);
                // Empty text counts as zero here, unlike the destination action, which falls back
                // to the item's amount; text that doesn't parse still falls back to the item's
                // amount.
                BigDecimal amount = value.length() == 0 ? BigDecimal.ZERO : parseAmount(value, item.getAmount());
                NumberFormatter formatter = NumberFormatter.instance;
                Intrinsics.checkNotNull(amount);
                // Both sides pass through roundAmount with the same arguments, so only a change
                // that survives that rounding fires onAmountChanged; e.g. empty text for an item
                // whose amount rounds to zero fires nothing.
                if (!Intrinsics.areEqual(NumberFormatter.roundAmount(formatter, amount, 0, 0, 6, null), NumberFormatter.roundAmount(formatter, item.getAmount(), 0, 0, 6, null))) {
                    getOnAmountChanged().invoke(holder.getAdapterPosition(), amount);
                }
                return Unit.INSTANCE;
            }
        });
        EditFieldView amountView = binding.efAmount;
        Intrinsics.checkNotNullExpressionValue(amountView, "efAmount");
        // Document fields are keyed by the position at bind time, e.g. position 2 uses
        // "DETAILS.2.AMOUNT" and "DETAILS.2.CODE".
        bindAmountField(amountView, holder.getAdapterPosition());
        EditFieldView destinationView = binding.efDestination;
        Intrinsics.checkNotNullExpressionValue(destinationView, "efDestination");
        bindCodeField(destinationView, holder.getAdapterPosition());
    }

    /**
     * Clears the row's AMOUNT field message on any text change, then connects the field's errors
     * to this view.
     */
    private final void bindAmountField(EditFieldView view, int index) {
        TransferViewModel docField = docModel.getField("DETAILS." + index + ".AMOUNT");
        view.addAfterTextChangedListener(new Function2<EditText, Editable, Unit>() {
            @Override
            public Unit invoke(EditText editText, Editable editable) {
                Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(editable, "<anonymous parameter 1>");
                docField.setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
                return Unit.INSTANCE;
            }
        });
        // Dropped before bindError, so listeners left by a view bound earlier to this index are
        // removed first.
        docField.clearMessageListeners();
        EditFieldBindingsKt.bindError(view, docField);
    }

    /**
     * Clears both the CODE and DESCRIPTION messages of the row on any text change, then picks
     * which field's errors this view shows.
     */
    private final void bindCodeField(EditFieldView view, int index) {
        TransferViewModel docField = docModel.getField("DETAILS." + index + ".CODE");
        view.addAfterTextChangedListener(new Function2<EditText, Editable, Unit>() {
            @Override
            public Unit invoke(EditText editText, Editable editable) {
                Intrinsics.checkNotNullParameter(editText, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(editable, "<anonymous parameter 1>");
                docField.setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
                docModel.getField("DETAILS." + index + ".DESCRIPTION").setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
                return Unit.INSTANCE;
            }
        });
        // The first row shows errors of the fallback field unless the flag field is set
        if (index == 0) {
            // parseBoolean is true only for "true" in any letter case, so "TRUE" selects the row's
            // CODE field while "yes", an empty value or null selects the fallback field; this
            // branch keeps the chosen field's existing message listeners.
            EditFieldBindingsKt.bindError(view, !Boolean.parseBoolean(docModel.getFlagField().getValue()) ? docModel.getFallbackField() : docField);
        } else {
            docField.clearMessageListeners();
            EditFieldBindingsKt.bindError(view, docField);
        }
    }

    // Clears a zero amount when the field gains focus
    private static final void clearZeroAmount(ItemCashRequestDestinationBinding binding, View view, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // Only the exact texts "0.00" and "0,00" are cleared; "0" or "0.000" stay, and losing
        // focus does nothing.
        if (hasFocus && (Intrinsics.areEqual(binding.efAmount.getText(), "0.00") || Intrinsics.areEqual(binding.efAmount.getText(), "0,00"))) {
            binding.efAmount.setText(StringExtKt.empty(StringCompanionObject.INSTANCE));
        }
    }

    // Parses amount text with a comma or dot decimal separator and space grouping, returning the
    // fallback when it is not a number
    private static BigDecimal parseAmount(String text, BigDecimal fallback) {
        // Removes whitespace, no-break and narrow no-break spaces, then turns commas into dots,
        // e.g. "1 234,50" becomes "1234.50" and so 1234.50, while "1.234,50" becomes "1.234.50"
        // and gives the fallback.
        BigDecimal number = StringsKt.toBigDecimalOrNull(text.replaceAll("[\\s\\u00A0\\u202F]", "").replace(',', '.'));
        return number != null ? number : fallback;
    }
}
