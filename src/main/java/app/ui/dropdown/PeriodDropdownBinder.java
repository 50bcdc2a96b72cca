/*
 * Fills a dropdown on an EditFieldView with localized report period labels and forwards the chosen
 * label to a replaceable listener. Each bind call creates a new OptionsAdapter and, if the field
 * has a DropdownAction, attaches it together with a selection callback. The callback is an inner
 * class that reaches its binder through the enclosing instance and holds only the adapter. The
 * adapter is not kept on the binder, so its labels cannot be changed after bind.
 */
package app.ui.dropdown;

import android.content.Context;

import app.model.client.OptionLists;
import app.model.enums.PeriodOption;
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

public final class PeriodDropdownBinder {

    /**
     * Defaults to a no-op, and because the callback reads this field at selection time, a listener
     * set after bind is still used.
     */
    private Function1<? super String, Unit> itemSelectedListener = NoOpSelectionListener.instance;

    private final void populateDropdown(EditFieldView view) {
        OptionLists optList = OptionLists.INSTANCE;
        Iterable periods = optList.reportPeriods();
        ArrayList periodLabels = new ArrayList(CollectionsKt.collectionSizeOrDefault(periods, 10));
        Iterator iter = periods.iterator();
        
        while (iter.hasNext()) {
            PeriodOption option = (PeriodOption) iter.next();
            
            // Labels keep the order of reportPeriods(), so adapter position i shows the i-th
            // period option.
            String label = view.getContext().getString(option.getPeriodResId());
            periodLabels.add(label);
        }

        Context viewCtx = view.getContext();
        Intrinsics.checkNotNullExpressionValue(viewCtx, "getContext(...)");
        int itemLayout = IdIds.dropdown_item;
        OptionsAdapter adapter = new OptionsAdapter(viewCtx, itemLayout);
        adapter.addAll(periodLabels);
        adapter.notifyDataSetChanged();

        KClass<?> fieldAction = Reflection.getOrCreateKotlinClass(DropdownAction.class);
        DropdownAction dropdownAction = (DropdownAction) view.findAction((KClass) fieldAction);
        // Without a DropdownAction the filled adapter is not attached anywhere and bind has no
        // lasting effect.
        if (dropdownAction != null) {
            dropdownAction.setAdapter(adapter);
            dropdownAction.setOnItemSelected(new PeriodSelectionListener(adapter));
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

    /**
     * Non-static, so each instance keeps a reference to its PeriodDropdownBinder and the adapter
     * it was built with.
     */
    private final class PeriodSelectionListener extends Lambda implements Function1 {

        private final OptionsAdapter adapter;

        public Object invoke(Object obj) {
            // The selected position arrives boxed and is unboxed to int.
            selectItem(((Number) obj).intValue());
            return Unit.INSTANCE;
        }

        public final void selectItem(int index) {
            Function1 selectListener = PeriodDropdownBinder.this.getItemSelectedListener();
            String itemData = adapter.getItem(index);
            // A null item becomes an empty string, so the listener is always called and never
            // receives null.
            selectListener.invoke(itemData != null ? itemData : "");
        }

        PeriodSelectionListener(OptionsAdapter adapter) {
            super(1);
            this.adapter = adapter;
        }
    }

    private static final class NoOpSelectionListener extends Lambda implements Function1 {
        
        public static final NoOpSelectionListener instance = new NoOpSelectionListener();

        public Object invoke(Object obj) {
            ignore((String) obj);
            return Unit.INSTANCE;
        }

        public final void ignore(String p1) {
            // Throws on null and otherwise does nothing with the label.
            Intrinsics.checkNotNullParameter(p1, "it");
        }

        NoOpSelectionListener() {
            super(1);
        }
    }
}
