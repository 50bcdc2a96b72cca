/*
 * A StateListener that also hands out an EditText through getView.
 */
package app.input;

import android.widget.EditText;

import app.core.listener.StateListener;

public interface EditTextProvider<M> extends StateListener<M> {
    EditText getView();
}
