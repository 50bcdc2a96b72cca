/*
 * Toggle view callbacks; only setChecked must be implemented, the selection hooks default to doing
 * nothing.
 */
package app.toggle;

import mvp.MvpView;

public interface ToggleCallbacks extends MvpView {
    void setChecked(boolean checked);

    default void onDeselected(boolean isChecked) {
    }

    default void onSelected(boolean isChecked) {
    }
}
