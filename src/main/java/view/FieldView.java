package view;

import app.core.listener.StateListener;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * A form component view whose input is an EditFieldView: presenters add actions to it and mirror
 * the field's error and enabled state onto it.
 */
public interface FieldView<M> extends StateListener<M> {
    EditFieldView getView();
}
