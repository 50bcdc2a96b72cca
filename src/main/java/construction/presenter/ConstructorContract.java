package construction.presenter;

import android.content.Context;

import model.FieldData;

/**
 * The constructor form as its field presenters see it: field lookup across all components, the
 * form-wide error and resource strings.
 */
public interface ConstructorContract {
    void showGlobalError(String error);

    String getResourceString(Context context, int id);

    FieldData findField(String key);

    /** A bank selector's BIC changed; the form keeps no state that depends on it. */
    default void onBicChanged(String bic) {
    }

    /** A radio group's label value changed; the form keeps no state that depends on it. */
    default void setValue(String value) {
    }
}
