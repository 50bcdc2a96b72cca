/*
 * List item view that shows an AccountFormModel in a data-bound checkbox layout and exposes that
 * layout's CheckBox through CheckBoxView.
 */
package ui.checkbox;

import android.content.Context;
import android.widget.CheckBox;

import app.core.listener.BaseBindingItemView;
import databinding.ItemCheckboxBinding;
import app.resources.IdIds;

import form.AccountFormModel;

import kotlin.jvm.internal.Intrinsics;

public final class CheckBoxItemView extends BaseBindingItemView<AccountFormModel, ItemCheckboxBinding> implements CheckBoxView<AccountFormModel> {
    public CheckBoxItemView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void bind(AccountFormModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Only hands the model to the binding; what the checkbox displays is decided by the
        // layout's binding expressions.
        getBinding().setModel(model);
    }

    @Override
    public CheckBox getView() {
        CheckBox checkbox = getBinding().checkbox;
        Intrinsics.checkNotNullExpressionValue(checkbox, "checkbox");
        return checkbox;
    }

    @Override
    public int getLayoutId() {
        return IdIds.item_checkbox;
    }
}
