/*
 * Fills a dropdown on an EditFieldView with localized tax system descriptions and forwards the
 * chosen label to a replaceable listener. bind creates a new OptionsAdapter, stores it in the
 * adapter field and, when the field has a DropdownAction, attaches the adapter and a selection
 * callback to it. The callback looks up the binder's listener and adapter at selection time, so
 * setItemSelectedListener and replaceItems take effect whether called before or after bind.
 * getAdapter and replaceItems need bind or setAdapter to have run first.
 */
package app.ui.dropdown;

import android.content.Context;

import app.model.client.OptionLists;
import app.model.enums.TaxSystem;
import app.resources.IdIds;

import kotlin.Unit;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import kotlin.collections.CollectionsKt;

import field.account.action.DropdownAction;

import adapter.OptionsAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

public final class AdapterDropdownBinder {

    /**
     * Defaults to a listener that ignores its argument, so selections made before a listener is
     * set are dropped.
     */
    private Function1<? super String, Unit> itemSelectedListener = NoOpSelectionListener.instance;

    /**
     * Stays unset until bind or setAdapter runs, and each bind replaces it with a newly created
     * adapter.
     */
    public OptionsAdapter adapter;

    private final void populateDropdown(EditFieldView editField) {
        
        OptionLists optionLists = OptionLists.INSTANCE;
        
        Iterable systems = optionLists.taxSystems();
        // Labels follow the order of taxSystems(), so adapter position i holds the description of
        // the i-th tax system.
        ArrayList labelsList = new ArrayList(CollectionsKt.collectionSizeOrDefault(systems, 10));

        Iterator iter = systems.iterator();
        while (iter.hasNext()) {
            TaxSystem itm = (TaxSystem) iter.next();
            
            String descr = editField.getContext().getString(itm.getDescriptionResId());
            labelsList.add(descr);
        }

        Context ctx = editField.getContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
        int itemLayout = IdIds.dropdown_item;
        OptionsAdapter newAdapter = new OptionsAdapter(ctx, itemLayout);
        setAdapter(newAdapter);
        
        getAdapter().addAll((Collection) labelsList);
        getAdapter().notifyDataSetChanged();

        KClass<?> fieldAct = Reflection.getOrCreateKotlinClass(DropdownAction.class);
        DropdownAction dropDownAct = (DropdownAction) editField.findAction((KClass) fieldAct);

        // Without a DropdownAction the adapter is still filled and stored, but it is never
        // attached and no selection is reported.
        if (dropDownAct != null) {
            dropDownAct.setAdapter(getAdapter());
            dropDownAct.setOnItemSelected(new ItemSelectionListener(this));
        }
    }

    public final OptionsAdapter getAdapter() {
        
        OptionsAdapter retAdapter = adapter;
        // An unset adapter throws UninitializedPropertyAccessException rather than returning null.
        if (retAdapter != null) {
            return retAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    public final Function1<String, Unit> getItemSelectedListener() {
        return (Function1<String, Unit>) itemSelectedListener;
    }

    public final void bind(EditFieldView editField) {
        Intrinsics.checkNotNullParameter(editField, "view");
        populateDropdown(editField);
    }

    public final void setAdapter(OptionsAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        this.adapter = adapter;
    }

    public final void setItemSelectedListener(Function1<? super String, Unit> fn) {
        Intrinsics.checkNotNullParameter(fn, "<set-?>");
        itemSelectedListener = fn;
    }

    public final void replaceItems(List<String> itemsList) {
        Intrinsics.checkNotNullParameter(itemsList, "list");
        // Replaces the tax system labels with the given strings, and because the selection
        // callback reads this same adapter by position, it then reports the new items.
        getAdapter().clear();
        getAdapter().addAll((Collection) itemsList);
        getAdapter().notifyDataSetChanged();
    }

    private static final class ItemSelectionListener extends Lambda implements Function1 {
        final AdapterDropdownBinder binder;

        public Object invoke(Object obj) {
            selectItem(((Number) obj).intValue());
            return Unit.INSTANCE;
        }

        public final void selectItem(int index) {
            Function1 fnListener = binder.getItemSelectedListener();
            // A null item is passed to the listener as an empty string rather than being skipped.
            String chosen = binder.getAdapter().getItem(index);
            if (chosen == null) {
                chosen = "";
            }
            fnListener.invoke(chosen);
        }

        ItemSelectionListener(AdapterDropdownBinder ref) {
            super(1);
            this.binder = ref;
        }
    }

    private static final class NoOpSelectionListener extends Lambda implements Function1 {
        
        public static final NoOpSelectionListener instance = new NoOpSelectionListener();

        public Object invoke(Object obj) {
            ignore((String) obj);
            return Unit.INSTANCE;
        }

        public final void ignore(String p1) {
            // Only the null check runs, so a null argument throws and any other string is ignored.
            Intrinsics.checkNotNullParameter(p1, "it");
        }

        NoOpSelectionListener() {
            super(1);
        }
    }
}
