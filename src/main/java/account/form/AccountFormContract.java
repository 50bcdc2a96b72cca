package account.form;

import android.widget.EditText;

import app.core.listener.StateListener;

import bt.z_2;

import java.util.Map;

import meta.FieldMeta;

import pt.a_2;

public interface AccountFormContract<M> extends StateListener<M> {
    void bindField(String str, FieldMeta fieldMeta);

    /**
     * Keys are the service field names that are also passed to bindField.
     */
    Map<String, EditText> getMapViews();

    void setActionHighlighted(boolean z);

    void setBankClickListener(a_2<z_2> function0);

    void setVisibilityAccountPicker(boolean z);
}
