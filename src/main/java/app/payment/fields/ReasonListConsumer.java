/*
 * Receives the loaded block reasons and puts them into the dropdown of the bound view. Through
 * ReasonSelectListener, it also sends the user's choice back to the BlockReasonBinder's model.
 */
package app.payment.fields;

import android.content.Context;

import app.adapter.TitledItemAdapter;

import app.model.ResponseStatus;

import app.resources.IdIds;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import field.account.action.DropdownAction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

final class ReasonListConsumer extends Lambda implements Function1 {
    final EditFieldView $view;
    final BlockReasonBinder $tmp0;

    ReasonListConsumer(EditFieldView editFieldView, BlockReasonBinder blockReasonBinder) {
        super(1);
        this.$view = editFieldView;
        this.$tmp0 = blockReasonBinder;
    }

    public final void showReasons(List<ResponseStatus> it) {
        Context context = this.$view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // A new adapter is made for each result, so a reload replaces the earlier list instead of
        // adding to it.
        TitledItemAdapter titledItemAdapter = new TitledItemAdapter(context, IdIds.item_dropdown);
        titledItemAdapter.addAll(it);
        DropdownAction dropdownAction = (DropdownAction) this.$view.findAction(Reflection.getOrCreateKotlinClass(DropdownAction.class));
        // If the view has no DropdownAction, the list is dropped and no selection listener is set.
        if (dropdownAction != null) {
            BlockReasonBinder blockReasonBinder = this.$tmp0;
            dropdownAction.setAdapter(titledItemAdapter);
            // A single reason is selected right away
            if (it.size() == 1) {
                dropdownAction.selectItem(0);
            }
            // The listener gets the same list as the adapter, so a selected position indexes the
            // matching reason.
            dropdownAction.setOnItemSelected(new ReasonSelectListener(it, blockReasonBinder));
        }
    }

    @Override
    public Object invoke(Object o) {
        showReasons((List) o);
        return Unit.INSTANCE;
    }
}
