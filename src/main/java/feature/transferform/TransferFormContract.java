/*
 * Contract for a transfer form view that listens for model state, exposes its inputs keyed by
 * service field name, applies field metadata to them and wires a reference action.
 */
package feature.transferform;

import android.widget.EditText;

import androidx.annotation.NonNull;

import kotlin.Unit;

import java.util.Map;

import app.core.listener.StateListener;

import kotlin.jvm.functions.Function0;

import meta.FieldMeta;

public interface TransferFormContract<M> extends StateListener<M> {

    void applyFieldMeta(
            @NonNull String serviceFieldName,
            @NonNull FieldMeta fieldMeta
    );

    @NonNull
    Map<String, EditText> getMapOfView();

    void setSwiftReferenceClickListener(@NonNull Function0<Unit> swiftOnClickListener);

    void setWideActions(boolean isWide);
}
