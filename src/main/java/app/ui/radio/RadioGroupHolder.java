/*
 * Exposes a RadioGroup view and a label-to-index lookup to code that also receives StateListener
 * updates.
 */
package app.ui.radio;

import android.widget.RadioGroup;

import app.core.listener.StateListener;

public interface RadioGroupHolder<M> extends StateListener<M> {
    RadioGroup getRadioGroupView();

    int indexOfLabel(String label);
}
