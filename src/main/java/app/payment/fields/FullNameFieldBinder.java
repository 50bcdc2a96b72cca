/*
 * Binds and checks the first name field, and can spread a full name over the first, second and
 * third name fields. isValid runs the base class check, then requires a non-empty first name,
 * clearing or setting that field's message to match. splitFullName first empties all three name
 * fields, then fills them from the space-separated parts using silent updates.
 */
package app.payment.fields;

import android.text.InputType;
import android.content.Context;

import app.deps.FeatureDependencies;

import app.resources.ResourceIds;

import app.transfer.viewmodel.TransferViewModel;

import app.util.StringExtKt;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

public final class FullNameFieldBinder extends FieldPresenter {

    private final Context context;

    public FullNameFieldBinder(FeatureDependencies modelHolder, Context context) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    protected TransferViewModel getFieldModel() {
        return getCharge().getFirstNameField();
    }

    @Override
    public boolean isValid() {
        // A base class failure is returned as it is and leaves the message untouched here.
        if (!super.isValid()) {
            return false;
        }
        if (getCharge().getFirstNameField().getAccountText().length() > 0) {
            getCharge().getFirstNameField().setMessage(StringExtKt.empty(StringCompanionObject.INSTANCE));
            return true;
        }
        TransferViewModel firstNameField = getCharge().getFirstNameField();
        String string = this.context.getString(ResourceIds.field_required_error);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        firstNameField.setMessage(string);
        return false;
    }

    public final void bind(EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        applyInputFilters(getCharge().getFirstNameField().getSelectedAccount(), view.getEditText());
        // Text input with sentence capitalization
        view.getEditText().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
    }

    /**
     * Example: "A B C" fills all three fields and "A B" leaves the third empty. "A B C D" fills
     * the first two and leaves the third empty, because only exactly three parts set it.
     */
    public final void splitFullName(String fullName) {
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        // Resetting first stops a shorter name from leaving values behind from an earlier call.
        resetNameFields();
        // Splits on single spaces, so "A  B" yields "A", "" and "B", which sets an empty second
        // name and "B" as the third. An empty input yields one empty part, which leaves all three
        // fields empty.
        List<String> parts = StringsKt.split(fullName, new String[]{" "}, false, 0);
        if (!parts.isEmpty()) {
            getCharge().getFirstNameField().updateAccountSilently(parts.get(0));
        }
        if (parts.size() >= 2) {
            getCharge().getSecondNameField().updateAccountSilently(parts.get(1));
        }
        if (parts.size() == 3) {
            getCharge().getThirdNameField().updateAccountSilently(parts.get(2));
        }
    }

    private final void resetNameFields() {
        getCharge().getFirstNameField().updateAccountSilently(StringExtKt.empty(StringCompanionObject.INSTANCE));
        getCharge().getSecondNameField().updateAccountSilently(StringExtKt.empty(StringCompanionObject.INSTANCE));
        getCharge().getThirdNameField().updateAccountSilently(StringExtKt.empty(StringCompanionObject.INSTANCE));
    }
}
