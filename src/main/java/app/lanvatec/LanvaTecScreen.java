/*
 * Contract for a form view that receives model states through StateListener and exposes its
 * editable fields by key. Callers can apply FieldMeta input rules per key, toggle the action
 * margin and attach a reference click handler.
 */
package app.lanvatec;

import android.widget.EditText;

import app.core.listener.StateListener;

import kotlin.Unit;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import meta.FieldMeta;

public interface LanvaTecScreen<M> extends StateListener<M> {

    void applyFieldMeta(String key, FieldMeta fieldMeta);

    void setActionExpanded(boolean z);

    /**
     * Keys are service field names, the same names later passed to applyFieldMeta.
     */
    Map<String, ? extends EditText> getMapOfView();

    void setSwiftReferenceClickListener(Function0<Unit> f0);
}
