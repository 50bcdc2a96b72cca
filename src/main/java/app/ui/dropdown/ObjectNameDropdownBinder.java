/*
 * Fills a dropdown on an EditFieldView with the localized object names of the income types and
 * reports the chosen name to a replaceable listener. Each bind call creates and fills a new
 * OptionsAdapter. When the field carries a DropdownAction, bind gives it that adapter and a click
 * callback holding the adapter and this binder. The binder keeps no reference to the adapter, so
 * its items are fixed once bind has run.
 */
package app.ui.dropdown;

import android.content.Context;

import app.model.client.OptionLists;
import app.model.enums.IncomeType;
import app.resources.IdIds;

import kotlin.Unit;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.collections.CollectionsKt;

import field.account.action.DropdownAction;

import adapter.OptionsAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

public final class ObjectNameDropdownBinder {

    /**
     * Starts as a no-op, and because the click callback fetches the current value on each
     * selection, setItemSelectedListener works before or after bind.
     */
    private Function1<? super String, Unit> itemSelectedListener = NoOpSelectionListener.instance;

    private final void populateDropdown(EditFieldView view) {
        OptionLists optionLists = OptionLists.INSTANCE;
        Iterable fullList = optionLists.incomeTypes();

        ArrayList stringList = new ArrayList(CollectionsKt.collectionSizeOrDefault(fullList, 10));
        Iterator iter = fullList.iterator();
        
        while (iter.hasNext()) {
            IncomeType incomeType = (IncomeType) iter.next();
            
            // Uses each income type's object-name resource, and the labels keep the order of
            // incomeTypes(), so position i names the i-th income type.
            String translatedLabel = view.getContext().getString(incomeType.getObjectNameResId());
            stringList.add(translatedLabel);
        }

        Context ctx = view.getContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
        int itemLayout = IdIds.dropdown_item;
        OptionsAdapter optionsAdapter = new OptionsAdapter(ctx, itemLayout);
        optionsAdapter.addAll(stringList);
        optionsAdapter.notifyDataSetChanged();

        KClass<?> fieldAction = Reflection.getOrCreateKotlinClass(DropdownAction.class);
        DropdownAction dropdownAction = (DropdownAction) view.findAction((KClass) fieldAction);
        // With no DropdownAction on the field, the adapter built above is dropped and bind
        // attaches nothing.
        if (dropdownAction != null) {
            dropdownAction.setAdapter(optionsAdapter);
            dropdownAction.setOnItemSelected(new DropdownItemClickListener(optionsAdapter, this));
        }
    }

    public final Function1<String, Unit> getItemSelectedListener() {
        return (Function1<String, Unit>) itemSelectedListener;
    }
    
    public final void bind(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        populateDropdown(view);
    }

    public final void setItemSelectedListener(Function1<? super String, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        itemSelectedListener = listener;
    }

    private static final class DropdownItemClickListener extends Lambda implements Function1 {

        final OptionsAdapter adapter;
        final ObjectNameDropdownBinder binder;

        public Object invoke(Object obj) {
            // The position arrives boxed and is unboxed before the lookup, and a non-Number
            // argument fails the cast.
            selectItem(((Number) obj).intValue());
            return Unit.INSTANCE;
        }

        public final void selectItem(int index) {
            
            Function1 listener = binder.getItemSelectedListener();
            String selection = adapter.getItem(index);
            
            // A null item causes no call at all, so the listener only ever receives non-null
            // names.
            if (selection != null) {
                listener.invoke(selection);
            }
        }

        DropdownItemClickListener(OptionsAdapter adapter, ObjectNameDropdownBinder binder) {
            super(1);
            this.adapter = adapter;
            this.binder = binder;
        }
    }

    private static final class NoOpSelectionListener extends Lambda implements Function1 {
        
        public static final NoOpSelectionListener instance = new NoOpSelectionListener();

        public Object invoke(Object obj) {
            ignore((String) obj);
            return Unit.INSTANCE;
        }

        public final void ignore(String p1) {
            // Only enforces a non-null argument, throwing on null and otherwise ignoring the
            // value.
            Intrinsics.checkNotNullParameter(p1, "it");
        }

        NoOpSelectionListener() {
            super(1);
        }
    }
}
