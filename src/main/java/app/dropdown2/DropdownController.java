/*
 * Drives an EditFieldView's DropdownAction with a list of PayMethod items. attach creates the
 * adapter and wires taps back through ItemClickListener, setItems fills the adapter, and
 * selectItem picks a method by its value. Both paths report the chosen PayMethod to
 * onItemSelected, which by default does nothing. attach must run before setItems, selectItem or
 * getAdapter, because the adapter only exists after it.
 */
package app.dropdown2;

import android.content.Context;

import kotlin.Unit;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import app.resources.IdIds;
import app.ui.adapter.ItemNameAdapter;

import field.account.action.DropdownAction;

import app.paymethod.PayMethod;

/**
 * Общий контроллер DropdownAction для любых полей с выпадающим списком.
 */
public final class DropdownController {

    /**
     * Used in place of a null payment method when selectItem searches the adapter.
     */
    private final String emptyValue = "0";
    public ItemNameAdapter adapter;
    private Function1<? super PayMethod, Unit> onItemSelected = NoOpItemListener.INSTANCE;

    /**
     * Throws an uninitialized-property exception while attach has not run yet; the null return
     * after it is never reached.
     */
    public final ItemNameAdapter getAdapter() {
        ItemNameAdapter adapter = this.adapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    public final Function1<PayMethod, Unit> getOnItemSelected() {
        return (Function1<PayMethod, Unit>) onItemSelected;
    }

    /**
     * Each call builds a fresh adapter, so items set before a second attach are not carried over.
     */
    public final void attach(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        bindView(view);
    }

    public final void setAdapter(ItemNameAdapter itemNameAdapter) {
        Intrinsics.checkNotNullParameter(itemNameAdapter, "<set-?>");
        this.adapter = itemNameAdapter;
    }

    public final void setOnItemSelected(Function1<? super PayMethod, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onItemSelected = function1;
    }


    public final void selectItem(EditFieldView view, String paymentMethod) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The search uses a probe PayMethod with an empty second argument, so whether it matches
        // depends on how the adapter compares items; a null method searches for "0".
        int position = getAdapter().getPosition(
                new PayMethod(paymentMethod == null ? emptyValue : paymentMethod, ""));
        // An unknown value leaves both the view and the listener untouched.
        if (position < 0) {
            return;
        }

        // A view without a DropdownAction still gets the callback below, just without the visible
        // selection.
        DropdownAction action = (DropdownAction) view.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
        if (action != null) {
            action.selectItem(position);
        }

        PayMethod item = getAdapter().getItem(position);
        Intrinsics.checkNotNull(item);
        // The listener receives the adapter's own item, not the probe built above.
        onItemSelected.invoke(item);
    }

    public final void setItems(List<PayMethod> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Replaces the whole list, dropping the previous items, then notifies the adapter's
        // observers.
        getAdapter().clear();
        getAdapter().addAll(list);
        getAdapter().notifyDataSetChanged();
    }

    private final void bindView(EditFieldView view) {
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        setAdapter(new ItemNameAdapter(context, IdIds.item_dropdown));

        DropdownAction action = (DropdownAction) view.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
        if (action != null) {
            action.setAdapter(getAdapter());
            // ItemClickListener reads onItemSelected at each tap, so a listener set after attach
            // is still used.
            action.setOnItemSelected(new ItemClickListener());
        }
    }

    /**
     * Передает выбранный по позиции элемент в onItemSelected.
     */
    private final class ItemClickListener extends Lambda implements Function1 {
        ItemClickListener() {
            super(1);
        }

        public final void select(int it) {
            PayMethod item = getAdapter().getItem(it);
            // Positions with no item are ignored rather than reported.
            if (item != null) {
                getOnItemSelected().invoke(item);
            }
        }

        @Override
        public Object invoke(Object p1) {
            select(((Number) p1).intValue());
            return Unit.INSTANCE;
        }
    }
}
