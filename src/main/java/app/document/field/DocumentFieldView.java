/*
 * Displays one label-and-value row of an account form model inside a document view. show chooses
 * the label and value source by the model's component type: requisite and combo types read the
 * field named by fieldName, checkboxes render the main field as yes or no, and all other types
 * read the main field's resolved value. isRowVisible reports whether the inner row view is
 * visible.
 */
package app.document.field;

import app.core.listener.BaseBindingItemView;
import app.databinding.RowDocumentValueBinding;
import meta.FieldMeta;
import form.AccountFormModel;
import model.FieldData;
import app.observable.ObservableValue;
import app.payment.form.ViewUtilsKt;
import app.resources.IdIds;
import app.resources.ResourceIds;
import app.util.StringExtKt;

import android.annotation.SuppressLint;
import android.content.Context;

import com.melrinia.mobile.presentation.component.view.document.RowDocumentValueView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

@SuppressLint("ViewConstructor")
public final class DocumentFieldView extends BaseBindingItemView<AccountFormModel, RowDocumentValueBinding> implements DocumentRow<AccountFormModel> {

    /**
     * Key into the model's fields; read only for the requisite and combo component types.
     */
    private final String fieldName;

    public DocumentFieldView(Context context, String fieldName) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fieldName, "fieldName");
        this.fieldName = fieldName;
    }

    public DocumentFieldView(Context context) {
        // Mask 2 marks fieldName as omitted, so the row gets an empty name.
        this(context, null, 2, null);
    }

    public DocumentFieldView(Context context, String fieldName, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Default-argument bridge: bit 2 of i replaces fieldName with an empty string.
        this(context, (i & 2) != 0 ? StringExtKt.empty(StringCompanionObject.INSTANCE) : fieldName);
    }

    public final String getFieldName() {
        return this.fieldName;
    }

    @Override // app.core.listener.BaseBindingItemView
    public int getLayoutId() {
        return IdIds.row_document_value;
    }

    public boolean isRowVisible() {
        RowDocumentValueView view = getBinding().rowView;
        Intrinsics.checkNotNullExpressionValue(view, "rowView");
        return ViewUtilsKt.isViewVisible(view);
    }

    @Override
    public void show(AccountFormModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        String str = null;
        // str starts null and is only filled by the branches that find a title or a resolved
        // value.
        switch (model.getComponentType()) {
            case BANK_ACCOUNT_REQUISITES_RU:
            case COMBO:
            case BANK_ACCOUNT_REQUISITES_SWIFT:
            case BANK_REQUISITES_SWIFT:
            case REQUIRE_REQUISITES:
                RowDocumentValueView view = getBinding().rowView;
                // A missing field or meta leaves str null, so the label is set to null.
                FieldData field = model.getField(this.fieldName);
                if (field != null) {
                    FieldMeta meta = field.getMeta();
                    if (meta != null) {
                        str = meta.getTitle();
                    }
                }
                view.setLabel(str);
                // The value comes from getFieldValue by the same name, whether or not getField
                // found a field.
                getBinding().rowView.setValue(model.getFieldValue(this.fieldName));
                return;
            case CHECKBOX:
                RowDocumentValueView view2 = getBinding().rowView;
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                view2.setLabel(model.getLabel(context));
                // Only the exact string "1" shows the yes text; any other value, null included,
                // shows no.
                getBinding().rowView.setValue(Intrinsics.areEqual(model.getFieldValue(model.getMainFieldName()), "1") ? getContext().getString(ResourceIds.yes) : getContext().getString(ResourceIds.no));
                return;
            default:
                RowDocumentValueView view3 = getBinding().rowView;
                Context context2 = getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                view3.setLabel(model.getLabel(context2));
                RowDocumentValueView view4 = getBinding().rowView;
                // A missing field or value leaves str null; a resolved value that is not a String
                // throws ClassCastException at the cast.
                FieldData field2 = model.getField(model.getMainFieldName());
                if (field2 != null) {
                    ObservableValue value = field2.getValue();
                    if (value != null) {
                        str = (String) value.getResolvedValue();
                    }
                }
                view4.setValue(str);
                return;
        }
    }
}
