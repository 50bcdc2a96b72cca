/*
 * Contract for a bank account form view: it binds input rules to fields by service field name,
 * maps those names to their inputs, and controls the account action, bank click and account
 * picker.
 */
package account.form;

import android.widget.EditText;

import app.core.listener.StateListener;

import kotlin.Unit;

import java.util.Map;

import meta.FieldMeta;

import kotlin.jvm.functions.Function0;

public interface AccountFormContract<M> extends StateListener<M> {
    void bindField(String str, FieldMeta fieldMeta);

    Map<String, EditText> getMapViews();

    void setActionHighlighted(boolean z);

    void setBankClickListener(Function0<Unit> function0);

    void setVisibilityAccountPicker(boolean z);
}
