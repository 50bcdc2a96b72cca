/*
 * View contract for a screen that only sets a checked state.
 */
package app.keypassword;

import app.base.BaseView;

public interface ToggleView extends BaseView {
    void setChecked(boolean checked);
}
