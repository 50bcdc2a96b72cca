/*
 * State listener for model type M that also exposes its drop-down selector input field.
 */
package ui.selector;

import app.core.listener.StateListener;

import com.melrinia.mobile.presentation.component.view.edit_text.TextInputEditTextDropDown;

public interface SelectorContract<M> extends StateListener<M> {

   TextInputEditTextDropDown getSelectorView();
}
