/*
 * Shows the owner details step, driven by a PassportFormPresenter. It holds the identity document
 * type, serial, number, issue date, issuer, subdivision code, a free-text type name and a branch
 * dropdown. The document type is picked in a separate thesaurus activity, opened through a
 * launcher registered during construction, and the chosen model comes back through
 * onThesaurusResult to the presenter. In turn, the presenter decides which fields are visible and
 * their input limits, fills them, marks errors and supplies branch names. getFieldView maps each
 * FieldType to its field, and next sends all field texts to updatePassportData.
 */
package app.createes;

import adapter.OptionsAdapter;
import app.databinding.OwnerDetailsStepBinding;
import app.model.IdCardInfo;
import app.password.AccountListView;
import app.password.PassportFormPresenter;
import app.payment.form.TextInputExtKt;
import app.payment.form.ViewUtilsKt;
import app.resources.DocumentIds;
import app.resources.ResourceIds;
import app.stepmanager.PaymentComponent;
import ownerdetails.OwnerDetailsStepVisitor;
import wizard.BaseWizardFragment;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import thesaurus.ThesaurusModel;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.doc_identity_type.DocIdentityTypeThesaurusActivity;
import document.DocumentFieldRules;
import document.FieldType;
import field.account.action.ActionListenerAction;
import field.account.action.DatePickerAction;
import field.account.action.DropdownAction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class OwnerDetailsStepFragment
        extends BaseWizardFragment<OwnerDetailsStepBinding>
        implements AccountListView {

    /**
     * Stays null until it is injected, and is read only through getPresenter.
     */
    public PassportFormPresenter presenter;

    /**
     * Registered in the constructor, since AndroidX requires result launchers to be registered
     * early in the fragment's lifecycle, and reused for every thesaurus launch.
     */
    private final ActivityResultLauncher<Intent> launcher;

    public OwnerDetailsStepFragment() {
        super(OwnerDetailsStepInflater.INSTANCE);
        ActivityResultLauncher<Intent> registered = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (it) ->
                onThesaurusResult(this, it)
        );
        Intrinsics.checkNotNullExpressionValue(registered, "registerForActivityResult(...)");
        this.launcher = registered;
    }

    public final PassportFormPresenter getPresenter() {
        PassportFormPresenter value = this.presenter;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return value;
    }

    /**
     * Static accessor that the type field's action uses to reach the launcher.
     */
    public static final ActivityResultLauncher<Intent> getLauncher(OwnerDetailsStepFragment fragment) {
        return fragment.launcher;
    }

    /**
     * Acts only on RESULT_OK with a data Intent, and a cancelled pick or absent data leaves the
     * presenter untouched.
     */
    private static final void onThesaurusResult(OwnerDetailsStepFragment fragment, ActivityResult result) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        Intent data = result.getData();
        ThesaurusModel selected;
        if (result.getResultCode() == Activity.RESULT_OK
                && data != null
        ) {
            selected = null;

            // From API level TIRAMISU the typed getParcelableExtra overload is used, and below it
            // the untyped one with an instanceof check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                selected = data.getParcelableExtra(
                        "EXTRA_KEY_THESAURUS_MODEL",
                        ThesaurusModel.class
                );
            } else {
                Parcelable extra = data.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
                if (extra instanceof ThesaurusModel) {
                    selected = (ThesaurusModel) extra;
                }
            }

            // An OK result without a ThesaurusModel under EXTRA_KEY_THESAURUS_MODEL throws
            // IllegalStateException naming that key.
            if (selected == null) {
                throw new IllegalStateException(
                        (new StringBuilder())
                                .append("Не передан обязательный аргумент ")
                                .append("EXTRA_KEY_THESAURUS_MODEL")
                                .toString()
                                .toString()
                );
            }

            fragment.getPresenter().selectDocumentType(selected);
        }

    }

    /**
     * Each FieldType constant must have a case here, or NoWhenBranchMatchedException is thrown.
     * showLimits walks all FieldType values, so it relies on this mapping being complete.
     */
    private final EditFieldView getFieldView(FieldType type) {
        EditFieldView view = null;
        switch (type) {
            case SERIAL:
                view = this.getBinding().serial;
                Intrinsics.checkNotNullExpressionValue(view, "efIdCardSerial");
                break;
            case NUMBER:
                view = this.getBinding().number;
                Intrinsics.checkNotNullExpressionValue(view, "efIdCardNumber");
                break;
            case ISSUE_DATE:
                view = this.getBinding().issueDate;
                Intrinsics.checkNotNullExpressionValue(view, "efIdCardIssueDate");
                break;
            case ISSUER:
                view = this.getBinding().issuer;
                Intrinsics.checkNotNullExpressionValue(view, "efIdCardIssuer");
                break;
            case CODE_SUBDIVISION:
                view = this.getBinding().codeSubdivision;
                Intrinsics.checkNotNullExpressionValue(view, "efIdCardSubdivisionCode");
                break;
            case OTHER_TYPE:
                view = this.getBinding().typeOther;
                Intrinsics.checkNotNullExpressionValue(view, "efOtherIdCardName");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return view;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.getPresenter().attachView(this);

        OwnerDetailsStepBinding binding = this.getBinding();
        // Tapping the type field opens the document type thesaurus, and the pick returns through
        // onThesaurusResult, not to this lambda.
        binding.typeInfo.addActions(
                new ActionListenerAction(false, () -> {
                    ActivityResultLauncher launcher = getLauncher(this);
                    DocIdentityTypeThesaurusActivity.Launcher companion = DocIdentityTypeThesaurusActivity.Companion;
                    Context context = this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

                    launcher.launch(companion.createIntent(context));
                    return Unit.INSTANCE;
                }, 1, null)
        );
        binding.issueDate.addActions(new DatePickerAction(false,
                false, 3, null)
        );
        Button button = binding.nextButton;
        Intrinsics.checkNotNullExpressionValue(button, "btnNext");
        // The call passes issueDate fourth and issuer fifth, unlike the order the values are read
        // in, and codeSubdivision is read inline as the last argument.
        ViewUtilsKt.setOnClickAction(button, () -> {
            PassportFormPresenter presenter = this.getPresenter();
            String typeOther = binding.typeOther.getText();
            String serial = binding.serial.getText();
            String number = binding.number.getText();
            String issuer = binding.issuer.getText();
            String issueDate = binding.issueDate.getText();
            presenter.updatePassportData(typeOther, serial, number, issueDate, issuer, binding.codeSubdivision.getText());
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showCard(OwnerDetailsStepVisitor step) {
        // Lets the step object choose what to show by calling its visit with this fragment.
        Intrinsics.checkNotNullParameter(step, "step");
        step.visit(this);
    }

    @Override
    public void showLimits(Map<FieldType, ? extends DocumentFieldRules.FieldRule> params) {
        Intrinsics.checkNotNullParameter(params, "params");
        FieldType[] types = FieldType.values();
        int i = 0;

        // Fields without a rule are hidden, the others get the rule's input limits
        for (int count = types.length; i < count; ++i) {
            FieldType type = types[i];
            DocumentFieldRules.FieldRule rule = params.get(type);
            EditFieldView field = this.getFieldView(type);
            if (rule != null) {
                ViewUtilsKt.setVisibleIf(field, true);
                TextInputExtKt.applyInputParams(this.getFieldView(type).getEditText(), rule);
            } else {
                ViewUtilsKt.setVisibleIf(field, false);
            }
        }

    }

    @Override
    public void showErrors(Map<FieldType, String> errors) {
        Intrinsics.checkNotNullParameter(errors, "errors");
        Iterator iterator = errors.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            FieldType type = (FieldType) entry.getKey();
            String message = (String) entry.getValue();
            EditFieldView field = this.getFieldView(type);
            field.setError(message);
        }

    }

    public void onDestroyView() {
        super.onDestroyView();
        this.getPresenter().detachView();
    }

    @Override
    public void showDetails(IdCardInfo cardInfo) {
        OwnerDetailsStepBinding binding = this.getBinding();
        if (cardInfo != null) {
            binding.typeInfo.setText(cardInfo.getTypeInfo().getName());
            binding.typeOther.setText(cardInfo.getTypeOther());
            binding.serial.setText(cardInfo.getSerial());
            binding.number.setText(cardInfo.getNumber());
            binding.issueDate.setText(cardInfo.getIssueDate());
            binding.codeSubdivision.setText(cardInfo.getCodeSubdivision());
            binding.issuer.setText(cardInfo.getIssuer());
        }

        Button button = binding.nextButton;
        button.setEnabled(cardInfo != null);
    }

    @Override
    public void showEmpty() {
        // Marks the branch dropdown with the branch-not-selected text from resources.
        EditFieldView branchField = this.getBinding().branchField;
        String string = this.getString(ResourceIds.branchNotSelectedError);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        branchField.setError(string);
    }

    @Override
    public void showNames(List<String> branches) {
        Intrinsics.checkNotNullParameter(branches, "branches");
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        OptionsAdapter contextCompat = new OptionsAdapter(context, DocumentIds.branchItemLayout);
        contextCompat.addAll(branches);
        DropdownAction action = new DropdownAction(false, 1, null);
        this.getBinding().branchField.addActions(action);
        action.setAdapter(contextCompat);
        action.setOnItemSelected((position) -> {
            String bank = contextCompat.getItem(position);
            if (bank != null) {
                this.getPresenter().selectBank(bank);
            }

            return Unit.INSTANCE;
        });
    }

    @Override
    public void inject(PaymentComponent component) {
        Intrinsics.checkNotNullParameter(component, "component");
        // Passes this fragment to the consumer that the component's groupConsumerProvider returns.
        component.groupConsumerProvider().get().accept(this);
    }

    /**
     * Function object that inflates OwnerDetailsStepBinding from a LayoutInflater, and its shared
     * INSTANCE is what the constructor hands to the base class.
     */
    static final class OwnerDetailsStepInflater
            extends FunctionReferenceImpl
            implements Function1 {
        public static final OwnerDetailsStepInflater INSTANCE = new OwnerDetailsStepInflater();

        OwnerDetailsStepInflater() {
            super(1, OwnerDetailsStepBinding.class,
                    "inflate",
                    "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentCreateEsOwnerDetailsStepBinding;",
                    0
            );
        }

        public final OwnerDetailsStepBinding invoke(LayoutInflater p1) {
            Intrinsics.checkNotNullParameter(p1, "p0");
            return OwnerDetailsStepBinding.inflate(p1);
        }

        @Override
        public Object invoke(Object p0) {
                return invoke((LayoutInflater) p0);
        }
    }

}
