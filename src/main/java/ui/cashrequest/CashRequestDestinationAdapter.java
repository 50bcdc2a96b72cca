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

import bt.z_2;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import document.PaymentModel;

import field.account.action.ActionListenerAction;
import field.account.action.ClearTextAction;

import java.math.BigDecimal;
import java.util.List;

import model.Destination;

import pt.a_2;
import pt.l_2;
import pt.p;

import qt.E_2;
import qt.G_2;
import qt.o_2;

/**
 * List adapter for cash-request destination rows. Each row binds a destination field and an amount
 * field to the document model's per-row "DETAILS.<n>" fields.
 */
public final class CashRequestDestinationAdapter extends BindingListAdapter<Destination, ItemCashRequestDestinationBinding> {
    private final PaymentModel docModel;
    private l_2<? super Integer, z_2> onRemoveClick;
    private p<? super Integer, ? super BigDecimal, z_2> onAmountEdited;
    private p<? super Integer, ? super BigDecimal, z_2> onAmountChanged;
    private boolean editable;
    private ItemCashRequestDestinationBinding boundBinding;

    /**
     * Handlers start as no-op singletons, so the bind code can call them without null checks. Rows
     * are editable until setEditable(false).
     */
    public CashRequestDestinationAdapter(PaymentModel docModel) {
        super(BindingInflater.INSTANCE);
        o_2.f(docModel, "docModel");
        this.docModel = docModel;
        this.onRemoveClick = NoOpRemoveHandler.INSTANCE;
        this.onAmountEdited = NoOpAmountHandler.INSTANCE;
        this.onAmountChanged = NoOpAmountListener.INSTANCE;
        this.editable = true;
    }

    public final l_2<Integer, z_2> getOnRemoveClick() {
        return (l_2<Integer, z_2>) onRemoveClick;
    }

    public final void setOnRemoveClick(l_2<? super Integer, z_2> function1) {
        o_2.f(function1, "<set-?>");
        this.onRemoveClick = function1;
    }

    public final p<Integer, BigDecimal, z_2> getOnAmountEdited() {
        return (p<Integer, BigDecimal, z_2>) onAmountEdited;
    }

    public final p<Integer, BigDecimal, z_2> getOnAmountChanged() {
        return (p<Integer, BigDecimal, z_2>) onAmountChanged;
    }

    public final void setOnAmountEdited(p<? super Integer, ? super BigDecimal, z_2> function2) {
        o_2.f(function2, "<set-?>");
        this.onAmountEdited = function2;
    }

    public final void setOnAmountChanged(p<? super Integer, ? super BigDecimal, z_2> function2) {
        o_2.f(function2, "<set-?>");
        this.onAmountChanged = function2;
    }

    /**
     * Only read during binding, so rows already on screen change only when they are rebound.
     */
    public final void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    protected ViewHolder createViewHolder(ViewGroup parent) {
        o_2.f(parent, "parent");
        ViewHolder holder = super.createViewHolder(parent);

        EditFieldView destinationField = (EditFieldView) holder.itemView.findViewById(IdRes.ef_destination);
        if (destinationField != null) {
            // The no-op listener is a placeholder that onBindViewWithHolder replaces with the
            // row's real choice handler.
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
        o_2.f(item, "item");
        o_2.f(items, "items");
        // Decides by the element at position, not by the item argument.
        return items.get(position) instanceof Destination;
    }

    @Override
    protected void onBindViewWithHolder(View view, Destination item, ItemCashRequestDestinationBinding binding, ViewHolder holder) {
        o_2.f(view, "<this>");
        o_2.f(item, "item");
        o_2.f(binding, "binding");
        o_2.f(holder, "holder");
        // Written on every bind but not read anywhere in this class.
        boundBinding = binding;
        binding.setDocModel(docModel);
        // Both parts must be non-empty to show the pair, e.g. code "12" and name "Cash" give "12 -
        // Cash".
        if (item.getCode().length() > 0 && item.getName().length() > 0) {
            binding.efDestination.setText(item.getCode() + " - " + item.getName());
        } else {
            binding.efDestination.setText(StringExtKt.empty(G_2.a));
        }
        // Finds the listener action added in createViewHolder. It is absent if the layout had no
        // destination field at creation.
        ActionListenerAction onChoice = (ActionListenerAction) binding.efDestination.findAction(E_2.b(ActionListenerAction.class));
        final class OnAmountTypeChoiceAction extends qt.p implements a_2 {
            OnAmountTypeChoiceAction() {
                super(0);
            }

            public final void a() {
                // An empty amount field falls back to the item's own amount
                BigDecimal amount = binding.efAmount.getText().length() == 0 ? item.getAmount() : new BigDecimal(binding.efAmount.getText());
                getOnAmountEdited().p(holder.k(), amount);
            }

            @Override
            public Object c() {
                a();
                return z_2.a;
            }
        }
        if (onChoice != null) {
            onChoice.setActionListener(new OnAmountTypeChoiceAction());
        }
        ImageView removeView = binding.ivRemove;
        o_2.e(removeView, "ivRemove");
        // Hidden when editing is off and for the row where holder.k() is 0, so that row offers no
        // remove control.
        ViewUtilsKt.setVisibleIf(removeView, editable && holder.k() != 0);
        removeView = binding.ivRemove;
        o_2.e(removeView, "ivRemove");
        final class RemoveClickAction extends qt.p implements a_2 {
            RemoveClickAction() {
                super(0);
            }

            public final void a() {
                getOnRemoveClick().i(holder.k());
            }

            @Override
            public Object c() {
                a();
                return z_2.a;
            }
        }
        ViewUtilsKt.setOnClickDebounced(removeView, new RemoveClickAction());
        EditFieldView amountField = binding.efAmount;
        o_2.e(amountField, "efAmount");
        ViewUtilsKt.setVisibleIf(amountField, editable);
        binding.efAmount.setTextFormatter(docModel.getAmountField().getFormatter());
        // Text is set before this bind's text listener is added below.
        binding.efAmount.setText(NumberFormatter.formatAmount(NumberFormatter.instance, item.getAmount(), 0, 0, 6, null));
        // setOnFocusChangeListener replaces the previous listener, so rebinding never leaves more
        // than one.
        final View.OnFocusChangeListener ofc = (view1, z) -> clearZeroAmount(binding, view1, z);
        binding.efAmount.getEditText().setOnFocusChangeListener(ofc);
        binding.efAmount.addAfterTextChangedListener(new p<EditText, Editable, z_2>() {
            @Override
            public z_2 p(EditText editText, Editable text) {
                o_2.f(editText, "<anonymous parameter 0>");
                o_2.f(text, "text");
                String value = String.valueOf(text);
                // Empty text counts as zero.
                BigDecimal amount = value.length() == 0 ? BigDecimal.ZERO : new BigDecimal(value);
                NumberFormatter formatter = NumberFormatter.instance;
                o_2.c(amount);
                // Both sides are rounded the same way before comparing. Text that only re-renders
                // the item's current amount therefore doesn't report a change.
                if (!o_2.a(NumberFormatter.roundAmount(formatter, amount, 0, 0, 6, null), NumberFormatter.roundAmount(formatter, item.getAmount(), 0, 0, 6, null))) {
                    getOnAmountChanged().p(holder.k(), amount);
                }
                return z_2.a;
            }
        });
        EditFieldView amountView = binding.efAmount;
        o_2.e(amountView, "efAmount");
        bindAmountField(amountView, holder.k());
        EditFieldView destinationView = binding.efDestination;
        o_2.e(destinationView, "efDestination");
        bindCodeField(destinationView, holder.k());
    }

    private final void bindAmountField(EditFieldView view, int index) {
        // Field key is built from the row index, e.g. index 2 gives "DETAILS.2.AMOUNT".
        TransferViewModel docField = docModel.getField("DETAILS." + index + ".AMOUNT");
        view.addAfterTextChangedListener(new p<EditText, Editable, z_2>() {
            @Override
            public z_2 p(EditText editText, Editable editable) {
                o_2.f(editText, "<anonymous parameter 0>");
                o_2.f(editable, "<anonymous parameter 1>");
                // Any edit clears the field's message, so a stale error disappears as soon as the
                // user types.
                docField.setMessage(StringExtKt.empty(G_2.a));
                return z_2.a;
            }
        });
        // Listeners are cleared before bindError so messages aren't still delivered to views bound
        // earlier for this field.
        docField.clearMessageListeners();
        EditFieldBindingsKt.bindError(view, docField);
    }

    private final void bindCodeField(EditFieldView view, int index) {
        TransferViewModel docField = docModel.getField("DETAILS." + index + ".CODE");
        view.addAfterTextChangedListener(new p<EditText, Editable, z_2>() {
            @Override
            public z_2 p(EditText editText, Editable editable) {
                o_2.f(editText, "<anonymous parameter 0>");
                o_2.f(editable, "<anonymous parameter 1>");
                docField.setMessage(StringExtKt.empty(G_2.a));
                // Editing the code also clears the DESCRIPTION message for the same row index.
                docModel.getField("DETAILS." + index + ".DESCRIPTION").setMessage(StringExtKt.empty(G_2.a));
                return z_2.a;
            }
        });
        // The first row shows errors of the fallback field unless the flag field is set
        if (index == 0) {
            EditFieldBindingsKt.bindError(view, !Boolean.parseBoolean(docModel.getFlagField().getValue()) ? docModel.getFallbackField() : docField);
        } else {
            // Only rows after the first clear old listeners. The first row may bind the fallback
            // field instead.
            docField.clearMessageListeners();
            EditFieldBindingsKt.bindError(view, docField);
        }
    }

    // Clears a zero amount when the field gains focus
    private static final void clearZeroAmount(ItemCashRequestDestinationBinding binding, View view, boolean hasFocus) {
        o_2.f(binding, "$this_apply");
        // Both "0.00" and "0,00" are checked to cover either decimal separator.
        if (hasFocus && (o_2.a(binding.efAmount.getText(), "0.00") || o_2.a(binding.efAmount.getText(), "0,00"))) {
            binding.efAmount.setText(StringExtKt.empty(G_2.a));
        }
    }
}
