package app.accessdialog;

import com.melrinia.mobile.R;

/**
 * Who the employee's access question goes to: the responsible employee, or the bank. purpose is the
 * text (a string resource) the question names that receiver by.
 */
public enum DialogType {
    RESPONSIBLE_EMPLOYEE(R.string.access_dialog_purpose_responsible_employee),
    BANK(R.string.access_dialog_purpose_bank);

    private final int purpose;

    DialogType(int purpose) {
        this.purpose = purpose;
    }

    public final int getPurpose() {
        return this.purpose;
    }
}
