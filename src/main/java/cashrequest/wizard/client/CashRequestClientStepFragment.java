/*
 * Drives the client step of a cash-request wizard: the client's last name, first name and
 * patronymic, plus identity-document fields that matter for withdrawals. Injected field processors
 * are bound to their views in onViewCreated. Before that, the step router is fetched from the
 * wizard presenter and this view is attached to the details presenter. Picking an employee from a
 * thesaurus screen fills the name fields and asks the presenter to load details by numeric id, and
 * showDetails writes an IdCardInfo into the document views. Picking a document type reconfigures
 * those views through a field-type map. showSaveAction and showNextStep act only when
 * isNavigationAllowed passes, and it checks the document fields only when the operation type is
 * the withdrawal code.
 */
package cashrequest.wizard.client;

import wizardstep.WizardStepRouter;
import di.WizardComponent;
import thesaurus.ThesaurusModel;
import app.payment.model.PaymentModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;

import app.model.IdCardInfo;
import app.model.client.IdCardType;
import app.model.enums.AccountType2;
import app.util.FragmentUtils;
import app.dialogs.DialogFactory;
import app.payment.fields.FullNameFieldBinder;
import app.payment.fields.PasswordField;
import app.payment.fields.TextFieldBinder2;
import app.payment.fields.IdentityDocumentModel;
import app.payment.fields.SimpleFieldModel;
import app.payment.fields.MandatoryTextField;
import app.payment.fields.CodeField;
import app.payment.fields.ConditionalRequiredField;
import app.payment.fields.RequiredFieldPresenter;
import app.payment.fields.SignSaveButtonsPresenter;
import app.transfer.TransferDetailsPresenter;
import app.transfer.TransferDetailsView;
import app.wizard5.WizardPresenter;
import app.base.tabs.BaseTabPresenter;
import app.resources.ResourceIds;
import base.BaseWizardFragment;
import buttonaction.ButtonAction;
import document.FieldType;
import field.account.action.ActionListenerAction;
import field.account.action.ClearTextAction;
import field.account.action.DatePickerAction;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.DialogFragment;

import com.melrinia.mobile.databinding.FragmentCashRequestWizardClientStepBinding;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.doc_identity_type.DocIdentityTypeThesaurusActivity;
import com.melrinia.mobile.presentation.feature.thesaurus.screens.employee.EmployeeThesaurusActivity;
import com.google.android.material.button.MaterialButton;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class CashRequestClientStepFragment extends BaseWizardFragment<FragmentCashRequestWizardClientStepBinding> implements TransferDetailsView {

	/**
	 * Wizard presenter that supplies this step's router through getStep and the payment model
	 * whose operation type decides which fields are validated.
	 */
	public WizardPresenter tellaRia;

	/**
	 * Details presenter: attached in onViewCreated, detached in onDestroyView, and told about sign
	 * and save clicks and about employee selections.
	 */
	public TransferDetailsPresenter presenter;

	/**
	 * Set in onViewCreated from the wizard presenter; setupViewProcessors, showSaveAction and
	 * showNextStep throw an uninitialized-property exception if it was never set.
	 */
	private WizardStepRouter wizardStep;

	/**
	 * Bound to the last-name view, and also fills the name fields from a picked employee through
	 * splitFullName.
	 */
	public FullNameFieldBinder lastNameProcessor;

	public PasswordField firstNameViewProcessor;

	public TextFieldBinder2 patronymicViewProcessor;

	/**
	 * Handles the document views as a group; refreshFields, fillFromThesaurus, fillFromInfo and
	 * applyDocType each receive a fresh map from buildFieldMap.
	 */
	public IdentityDocumentModel docIdentityTypeProcessor;

	/**
	 * The document processors from here down are validated only when the operation type is the
	 * withdrawal code.
	 */
	public ConditionalRequiredField docSerialViewProcessor;

	public CodeField docNumberViewProcessor;

	public SimpleFieldModel docIssueDateViewProcessor;

	public RequiredFieldPresenter docCodeSubdivisionViewProcessor;

	public MandatoryTextField docIssuerViewProcessor;

	/**
	 * Wires the sign and save buttons to the step router and to this fragment's click callbacks.
	 */
	public SignSaveButtonsPresenter actionButtonsViewProcessor;

	/**
	 * Both launchers are registered in field initializers because AndroidX requires
	 * registerForActivityResult before the fragment is created; results arrive in onEmployeeResult
	 * and onDocTypeResult.
	 */
	private final ActivityResultLauncher<Intent> employeeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
			this::onEmployeeResult
	);

	private final ActivityResultLauncher<Intent> docTypeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
			this::onDocTypeResult
	);

	public CashRequestClientStepFragment() {
		// Hands the base class the function that inflates this step's binding.
		super(ClientStepBindingInflater.INSTANCE);
	}

	// The typed getter exists only from API 33; older versions need a manual type check.
	private static ThesaurusModel getThesaurusModel(Intent intent) {
		Parcelable parcelableExtra;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			parcelableExtra = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL", ThesaurusModel.class);
		} else {
			Parcelable legacyExtra = intent.getParcelableExtra("EXTRA_KEY_THESAURUS_MODEL");
			// An extra of any other Parcelable type becomes null here, which matches what the
			// typed getter returns.
			parcelableExtra = legacyExtra instanceof ThesaurusModel ? legacyExtra : null;
		}
		// A missing model is treated as a broken contract: it throws IllegalStateException naming
		// the extra key instead of returning null, so callers need no null check.
		if (parcelableExtra == null) {
			throw new IllegalStateException("\u041d\u0435 \u043f\u0435\u0440\u0435\u0434\u0430\u043d \u043e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u044b\u0439 \u0430\u0440\u0433\u0443\u043c\u0435\u043d\u0442 "
					+ "EXTRA_KEY_THESAURUS_MODEL");
		}
		return (ThesaurusModel) parcelableExtra;
	}

	/**
	 * A cancelled result, or one with no data Intent, leaves the form untouched.
	 */
	private void onEmployeeResult(ActivityResult result) {
		Intent intent = result.getData();
		if ((result.getResultCode() == Activity.RESULT_OK) && (intent != null)) {
			ThesaurusModel thesaurusModel = getThesaurusModel(intent);
			// The picked full name is split across the name fields by the last-name processor.
			getLastNameProcessor().splitFullName(thesaurusModel.getName());

			// The thesaurus id is a string, and only one that parses as a long triggers loading.
			// For example, "1024" loads details for 1024, while "", "12a" or a value past the Long
			// range is skipped and only the name stays filled.
			Long employeeId = StringsKt.toLongOrNull(thesaurusModel.getId());
			if (employeeId != null) {
				long id = employeeId.longValue();
				getPresenter().loadDetails(id);
			}
		}
	}

	/**
	 * On success, the document processor applies the chosen type to the six document views.
	 */
	private void onDocTypeResult(ActivityResult result) {
		Intent intent = result.getData();
		if ((result.getResultCode() == Activity.RESULT_OK) && (intent != null)) {
			ThesaurusModel thesaurusModel = getThesaurusModel(intent);
			getDocIdentityTypeProcessor().fillFromThesaurus(thesaurusModel, buildFieldMap());
		}
	}

	/**
	 * Builds a new map on every call, tying each document field type to its view. The type
	 * selector and the name views are not in it, so the document processor can only touch these
	 * six.
	 */
	private HashMap<FieldType, EditFieldView> buildFieldMap() {
		return MapsKt.hashMapOf(TuplesKt.to(FieldType.SERIAL, getBinding().efDocSerial),
				TuplesKt.to(FieldType.NUMBER, getBinding().efDocNumber),
				TuplesKt.to(FieldType.ISSUE_DATE, getBinding().efDocIssueDate),
				TuplesKt.to(FieldType.ISSUER, getBinding().efDocIssue),
				TuplesKt.to(FieldType.CODE_SUBDIVISION, getBinding().efDocCodeSubdivision),
				TuplesKt.to(FieldType.OTHER_TYPE, getBinding().efDocOtherType)
		);
	}

	/**
	 * Binds each injected processor to its view, so it must run after the binding exists and after
	 * wizardStep is set, as onViewCreated arranges.
	 */
	private void setupViewProcessors() {
		FragmentCashRequestWizardClientStepBinding binding = getBinding();
		FullNameFieldBinder lastNameProcessor = getLastNameProcessor();
		EditFieldView clientLastName = binding.efLastName;
		Intrinsics.checkNotNullExpressionValue(clientLastName, "efLastName");
		lastNameProcessor.bind(clientLastName);

		PasswordField firstNameViewProcessor = getFirstNameViewProcessor();
		EditFieldView clientFirstName = binding.efFirstName;
		Intrinsics.checkNotNullExpressionValue(clientFirstName, "efFirstName");
		firstNameViewProcessor.configure(clientFirstName);

		TextFieldBinder2 patronymicViewProcessor = getPatronymicViewProcessor();
		EditFieldView clientPatronymic = binding.efPatronymic;
		Intrinsics.checkNotNullExpressionValue(clientPatronymic, "efPatronymic");
		patronymicViewProcessor.bindEditField(clientPatronymic);

		// The document views are refreshed as a group before the per-field processors below
		// configure them one by one.
		getDocIdentityTypeProcessor().refreshFields(buildFieldMap());

		ConditionalRequiredField docSerialViewProcessor = getDocSerialViewProcessor();
		EditFieldView documentSerial = binding.efDocSerial;
		Intrinsics.checkNotNullExpressionValue(documentSerial, "efDocSerial");
		docSerialViewProcessor.configure(documentSerial);

		CodeField docNumberViewProcessor = getDocNumberViewProcessor();
		EditFieldView documentNumber = binding.efDocNumber;
		Intrinsics.checkNotNullExpressionValue(documentNumber, "efDocNumber");
		docNumberViewProcessor.configure(documentNumber);

		SimpleFieldModel docIssueDateViewProcessor = getDocIssueDateViewProcessor();
		EditFieldView documentIssueDate = binding.efDocIssueDate;
		Intrinsics.checkNotNullExpressionValue(documentIssueDate, "efDocIssueDate");
		docIssueDateViewProcessor.bindEditField(documentIssueDate);

		MandatoryTextField docIssuerViewProcessor = getDocIssuerViewProcessor();
		EditFieldView documentIssuer = binding.efDocIssue;
		Intrinsics.checkNotNullExpressionValue(documentIssuer, "efDocIssue");
		docIssuerViewProcessor.configure(documentIssuer);

		RequiredFieldPresenter docCodeSubdivisionViewProcessor = getDocCodeSubdivisionViewProcessor();
		EditFieldView documentCodeSubdivision = binding.efDocCodeSubdivision;
		Intrinsics.checkNotNullExpressionValue(documentCodeSubdivision, "efDocCodeSubdivision");
		docCodeSubdivisionViewProcessor.bindView(documentCodeSubdivision);

		SignSaveButtonsPresenter actionButtonsPresenter = getActionButtonsViewProcessor();
		WizardStepRouter wizardStep = this.wizardStep;
		// throwUninitializedPropertyAccessException always throws, so a missing router stops here
		// before any button is bound.
		if (wizardStep == null) {
			Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
			wizardStep = null;
		}

		MaterialButton signButton = binding.btnSign;
		Button saveButton = binding.btnSave;
		// Both buttons must exist in the layout; checkNotNull throws otherwise.
		Intrinsics.checkNotNull(signButton);
		Intrinsics.checkNotNull(saveButton);
		// The callbacks read the operation type at click time, not at bind time, so a type change
		// after setup reaches the presenter.
		SignSaveButtonsPresenter.bindButtons$default(actionButtonsPresenter,
				wizardStep,
				signButton,
				saveButton,
				null,
				new Function0<Unit>() {

					@Override
					public Unit invoke() {
						// Sign and save differ only in the ButtonAction passed along with the
						// current operation type.
						CashRequestClientStepFragment.this.getPresenter()
								.onButtonClicked(CashRequestClientStepFragment.this.getTellaRia()
										.getWizardRouter()
										.getOperationType()
										.getCurrentValue(), ButtonAction.SIGN);
						return Unit.INSTANCE;
					}
				}, new Function0<Unit>() {

					@Override
					public Unit invoke() {
						CashRequestClientStepFragment.this.getPresenter()
								.onButtonClicked(CashRequestClientStepFragment.this.getTellaRia()
										.getWizardRouter()
										.getOperationType()
										.getCurrentValue(), ButtonAction.SAVE);
						return Unit.INSTANCE;
					}
				}, 8, null
		);
	}

	/**
	 * The name fields are always validated; the six document fields are validated only when the
	 * operation type equals the withdrawal code. The non-short-circuit & calls every isValid even
	 * after one returns false. Example: for a non-withdrawal type with valid last and first names
	 * and an invalid patronymic, the result is false and the document processors are never asked.
	 * For a withdrawal, all nine must pass.
	 */
	@Override
	public boolean isNavigationAllowed() {
		return ((((getLastNameProcessor().isValid() & getFirstNameViewProcessor().isValid())
				& getPatronymicViewProcessor().isValid())
				& (Intrinsics.areEqual(getTellaRia().getWizardRouter().getOperationType().getCurrentValue(),
						AccountType2.WITHDRAWAL.getCode()) ? (((getDocIdentityTypeProcessor().isValid() & getDocSerialViewProcessor().isValid())
						& getDocNumberViewProcessor().isValid())
						& getDocIssueDateViewProcessor().isValid())
						& getDocCodeSubdivisionViewProcessor().isValid() & getDocIssuerViewProcessor().isValid() : true)));
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		this.wizardStep = (WizardStepRouter) getTellaRia().getStep(Reflection.getOrCreateKotlinClass(WizardStepRouter.class));
		WizardStepRouter wizardStep = this.wizardStep;

		PaymentModel paymentModel;
		if (wizardStep == null) {
			Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
			wizardStep = null;
		}

		wizardStep.register(this);
		// The presenter stays attached until onDestroyView(), which detaches it.
		getPresenter().attachView(this);

		FragmentCashRequestWizardClientStepBinding binding = getBinding();
		paymentModel = getTellaRia().getWizardRouter();
		binding.setModel(paymentModel);
		binding.efDocIssueDate.addActions(new DatePickerAction(false, true, 1, null));
		binding.efFirstName.addActions(new ClearTextAction());
		binding.efPatronymic.addActions(new ClearTextAction());
		binding.efDocOtherType.addActions(new ClearTextAction());
		binding.efDocSerial.addActions(new ClearTextAction());
		binding.efDocNumber.addActions(new ClearTextAction());
		binding.efDocCodeSubdivision.addActions(new ClearTextAction());
		binding.efDocIssue.addActions(new ClearTextAction());
		// The last-name view's action opens the employee picker, and its result comes back to
		// onEmployeeResult.
		binding.efLastName.addActions(new ActionListenerAction(true,
				new Function0<Unit>() {

					@Override
					public Unit invoke() {
						ActivityResultLauncher<Intent> launcher = CashRequestClientStepFragment.this.employeeLauncher;
						EmployeeThesaurusActivity.Launcher companion = EmployeeThesaurusActivity.Companion;
						Context context = CashRequestClientStepFragment.this.requireContext();
						Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
						launcher.launch(companion.createIntent(context));
						return Unit.INSTANCE;
					}
				}
		));
		// The document-type view's action opens the document-type picker, and its result lands in
		// onDocTypeResult.
		binding.efDocIdentityType.addActions(new ActionListenerAction(false, new Function0<Unit>() {

			@Override
			public Unit invoke() {
				ActivityResultLauncher<Intent> launcher = CashRequestClientStepFragment.this.docTypeLauncher;
				DocIdentityTypeThesaurusActivity.Launcher companion = DocIdentityTypeThesaurusActivity.Companion;
				Context context = CashRequestClientStepFragment.this.requireContext();
				Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
				launcher.launch(companion.createIntent(context));
				return Unit.INSTANCE;
			}
		}, 1, null));

		// Runs before the prefill below, so the document views are refreshed first and
		// applyDocType then adjusts them.
		setupViewProcessors();
		// Only for withdrawals is the stored id-card type applied again; a null from fromCode
		// skips it and leaves the views as setup left them.
		if (Intrinsics.areEqual(paymentModel.getOperationType().getValue(), AccountType2.WITHDRAWAL.getCode())) {
			IdCardType idCardType = IdCardType.Companion.fromCode(paymentModel.getIdCardType().getValue());
			if (idCardType != null) {
				getDocIdentityTypeProcessor().applyDocType(idCardType, buildFieldMap());
			}
		}
	}

	@Override
	public void showDetails(IdCardInfo idCardInfo) {
		Intrinsics.checkNotNullParameter(idCardInfo, "info");
		getDocIdentityTypeProcessor().fillFromInfo(idCardInfo, buildFieldMap());
	}

	@Override
	public void onComponentReady(WizardComponent component) {
		Intrinsics.checkNotNullParameter(component, "component");
		component.clientStepComponent().inject(this);
	}

	@Override
	public void showSaveAction() {
		if (isNavigationAllowed()) {
			BaseTabPresenter wizardStep = this.wizardStep;
			if (wizardStep == null) {
				Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
				wizardStep = null;
			}

			wizardStep.requestRefresh();
		}
	}

	/**
	 * Each getter returns its injected field or throws an uninitialized-property exception that
	 * names the field when injection never set it.
	 */
	public final SignSaveButtonsPresenter getActionButtonsViewProcessor() {
		SignSaveButtonsPresenter value = this.actionButtonsViewProcessor;
		if (value == null) {
			Intrinsics.throwUninitializedPropertyAccessException("actionButtonsViewProcessor");
			value = null;
		}

		return value;
	}

	public final RequiredFieldPresenter getDocCodeSubdivisionViewProcessor() {
		RequiredFieldPresenter value = this.docCodeSubdivisionViewProcessor;
		if (value == null) {
			Intrinsics.throwUninitializedPropertyAccessException("docCodeSubdivisionViewProcessor");
			value = null;
		}

		return value;
	}

	public final IdentityDocumentModel getDocIdentityTypeProcessor() {
		IdentityDocumentModel value = this.docIdentityTypeProcessor;
		if (value == null) {
			Intrinsics.throwUninitializedPropertyAccessException("docIdentityTypeProcessor");
			value = null;
		}

		return value;
	}

	@Override
	public void showEmptyState() {
		getDocIdentityTypeProcessor().clearValues();
	}

	public final SimpleFieldModel getDocIssueDateViewProcessor() {
		SimpleFieldModel value = this.docIssueDateViewProcessor;
		if (value == null) {
			Intrinsics.throwUninitializedPropertyAccessException("docIssueDateViewProcessor");
			value = null;
		}

		return value;
	}

	public final MandatoryTextField getDocIssuerViewProcessor() {
		MandatoryTextField value = this.docIssuerViewProcessor;
		if (value == null) {
			Intrinsics.throwUninitializedPropertyAccessException("docIssuerViewProcessor");
			value = null;
		}

		return value;
	}

	public final CodeField getDocNumberViewProcessor() {
		CodeField value = this.docNumberViewProcessor;
		if (value == null) {
			Intrinsics.throwUninitializedPropertyAccessException("docNumberViewProcessor");
			value = null;
		}

		return value;
	}

	public final ConditionalRequiredField getDocSerialViewProcessor() {
		ConditionalRequiredField value = this.docSerialViewProcessor;
		if (value == null) {
			Intrinsics.throwUninitializedPropertyAccessException("docSerialViewProcessor");
			value = null;
		}

		return value;
	}

	@Override
	public String[] getSelectedIds() {
		return new String[]{"LAST_NAME",
				"FIRST_NAME",
				"PATRONYMIC",
				"IDCARD_TYPE",
				"IDCARD_OTHER",
				"IDCARD_SERIES",
				"IDCARD_NUMBER",
				"IDCARD_ISSUE_DATE",
				"IDCARD_CODE_SUBDIVISION",
				"IDCARD_ISSUER"
		};
	}

	@Override
	public void showNextStep() {
		if (isNavigationAllowed()) {
			BaseTabPresenter wizardStep = this.wizardStep;
			if (wizardStep == null) {
				Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
				wizardStep = null;
			}

			wizardStep.requestClose();
		}
	}

	public final PasswordField getFirstNameViewProcessor() {
		PasswordField value = this.firstNameViewProcessor;
		if (value == null) {
			Intrinsics.throwUninitializedPropertyAccessException("firstNameViewProcessor");
			value = null;
		}

		return value;
	}

	public final FullNameFieldBinder getLastNameProcessor() {
		FullNameFieldBinder value = this.lastNameProcessor;
		if (value == null) {
			Intrinsics.throwUninitializedPropertyAccessException("lastNameProcessor");
			value = null;
		}

		return value;
	}

	public final TextFieldBinder2 getPatronymicViewProcessor() {
		TextFieldBinder2 value = this.patronymicViewProcessor;
		if (value == null) {
			Intrinsics.throwUninitializedPropertyAccessException("patronymicViewProcessor");
			value = null;
		}

		return value;
	}

	public final TransferDetailsPresenter getPresenter() {
		TransferDetailsPresenter value = this.presenter;
		if (value == null) {
			Intrinsics.throwUninitializedPropertyAccessException("presenter");
			value = null;
		}

		return value;
	}

	/**
	 * Read in onViewCreated, isNavigationAllowed and both button callbacks.
	 */
	public final WizardPresenter getTellaRia() {
		WizardPresenter value = this.tellaRia;
		if (value == null) {
			Intrinsics.throwUninitializedPropertyAccessException("tellaRia");
			value = null;
		}

		return value;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		getPresenter().detachView();
	}

	@Override
	public void showDialog(int messageResId) {
		DialogFactory dialogFactory = DialogFactory.INSTANCE;
		String title = getString(ResourceIds.dialogTitle);
		Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
		String message = getString(messageResId);
		Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
		DialogFragment dialog = DialogFactory.createMessageDialog$default(dialogFactory, title, message, null, 4, null);
		dialog.show(getChildFragmentManager(), FragmentUtils.tagOf(dialog));
	}

	/**
	 * Static accessors that hand the private launcher fields to callers outside this class.
	 */
	public static final ActivityResultLauncher access$getDocTypeLauncher$p(CashRequestClientStepFragment $this) {
		return $this.docTypeLauncher;
	}

	public static final ActivityResultLauncher access$getEmployeeLauncher$p(CashRequestClientStepFragment $this) {
		return $this.employeeLauncher;
	}
}
