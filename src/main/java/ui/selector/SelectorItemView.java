/*
 * Item view for an account form model that inflates the selector item layout and shows a model by
 * setting it on the data binding, which drives the displayed values. It also meets the selector
 * contract by returning the binding's drop-down field.
 */
package ui.selector;

import android.content.Context;

import app.core.listener.BaseBindingItemView;
import app.databinding.SelectorItemBinding;
import form.AccountFormModel;
import app.resources.IdIds;

import com.melrinia.mobile.presentation.component.view.edit_text.TextInputEditTextDropDown;

import kotlin.jvm.internal.Intrinsics;

public final class SelectorItemView extends BaseBindingItemView<AccountFormModel, SelectorItemBinding> implements SelectorContract<AccountFormModel> {

   public SelectorItemView(Context context) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
   }

   @Override
   public int getLayoutId() {
      return IdIds.view_selector_item;
   }

   @Override
   public TextInputEditTextDropDown getSelectorView() {
      // The contract returns a non-null view, so a binding without stView throws here instead of
      // passing null on.
      TextInputEditTextDropDown view = this.getBinding().stView;
      Intrinsics.checkNotNullExpressionValue(view, "stView");
      return view;
   }

   @Override
   public void show(AccountFormModel model) {
      Intrinsics.checkNotNullParameter(model, "model");
      this.getBinding().setModel(model);
   }
}
