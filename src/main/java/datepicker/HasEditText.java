/*
 * State listener that also exposes its input field as an EditText.
 */
package datepicker;

import android.widget.EditText;

import app.core.listener.StateListener;

public interface HasEditText<M> extends StateListener<M> {

    EditText getView();
}
