/*
 * Fills a dropdown on an EditFieldView with localized ownership status descriptions and reports
 * the chosen text to a replaceable listener. Each bind call creates a new OptionsAdapter and, if
 * the field carries a DropdownAction, gives it the adapter and a click callback that holds both
 * the adapter and this binder. The adapter is never stored on the binder, so its items cannot be
 * replaced after bind.
 */
package app.ui.dropdown;

import android.content.Context;

import app.model.client.OptionLists;
import app.model.enums.OwnershipStatus;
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

public final class DescriptionDropdownBinder {

    /**
     * Defaults to a no-op, and the click callback reads this field on every selection, so a
     * listener set after bind still receives selections.
     */
    private Function1<? super String, Unit> itemSelectedListener = NoOpSelectionListener.instance;

    private final void populateDropdown(EditFieldView view) {
        OptionLists optionLists = OptionLists.INSTANCE;
        Iterable fullList = optionLists.ownershipStatuses();

        ArrayList stringList = new ArrayList(CollectionsKt.collectionSizeOrDefault(fullList, 10));
        Iterator iter = fullList.iterator();
        
        while (iter.hasNext()) {
            OwnershipStatus status = (OwnershipStatus) iter.next();
            // Labels keep the order of ownershipStatuses(), so position i is the description of
            // the i-th status.
            String translatedLabel = view.getContext().getString(status.getDescriptionResId());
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
        // When the field has no DropdownAction the filled adapter is simply discarded and bind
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
        final DescriptionDropdownBinder binder;

        public Object invoke(Object obj) {
            // The selected position arrives boxed and is unboxed to int, and a non-Number argument
            // fails the cast.
            selectItem(((Number) obj).intValue());
            return Unit.INSTANCE;
        }

        public final void selectItem(int index) {
            Function1 listener = binder.getItemSelectedListener();
            String selection = adapter.getItem(index);
            // A null item is skipped and the listener is not called, whereas AdapterDropdownBinder
            // passes an empty string in that case.
            if (selection != null) {
                listener.invoke(selection);
            }
        }

        DropdownItemClickListener(OptionsAdapter adapter, DescriptionDropdownBinder binder) {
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

        public final void ignore(String s) {
            // Throws when given null and otherwise does nothing.
            Intrinsics.checkNotNullParameter(s, "it");
        }

        NoOpSelectionListener() {
            super(1);
        }
    }
}
