/*
 * Contract for a state listener view that also exposes its CheckBox widget.
 */
package ui.checkbox;

import android.widget.CheckBox;

import app.core.listener.StateListener;

public interface CheckBoxView<M> extends StateListener<M> {
    CheckBox getView();
}
