/*
 * Runs the recipient-details step of a payment wizard. It binds each recipient field (INN, name,
 * code, KPP, bank BIC, bank name, account) to its presenter, wires the Next button to the wizard's
 * DepositsTab step, and allows navigation only when every presenter reports valid. Dependencies
 * arrive through onComponentReady and must be present before onViewCreated, because each getter
 * throws while its field is unset. When the INN presenter reports its boolean, updateHcsState may
 * insert or remove the CreditsTab step; on removal it also clears the HCS data of the shared
 * payment model, and it asks the hosting WizardActivity to refresh only when the step count
 * changed.
 */
package payment.wizard.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.account.NdsField;
import app.databinding.IndicatorBinding;
import app.databinding.RecipientDetailsStepBinding;
import di.WizardComponent;
import app.errors.AppException;
import app.model.client.SystemProperties;
import app.payment.fields.AccountNumberPresenter;
import app.payment.fields.AccountTypeFormPresenter;
import app.payment.fields.BankBicPresenter;
import app.payment.fields.BankSearchField;
import app.payment.fields.IndicatorInnPresenter;
import app.payment.fields.InnFieldPresenter;
import app.payment.fields.KppFieldPresenter;
import app.payment.fields.PlainAmountFieldBinder;
import app.payment.form.ViewUtilsKt;
import app.payment.model.PaymentModel;
import app.resources.ResourceIds;
import app.util.FragmentUtils;
import app.util.StringExtKt;
import app.wizard5.WizardPresenter;
import base.BaseWizardFragment;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;
import kotlin.collections.CollectionsKt;
import field.account.action.HelpPopupAction;
import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import ui.tabs.CreditsTab;
import ui.tabs.DepositsTab;

public final class RecipientDetailsFragment extends BaseWizardFragment<RecipientDetailsStepBinding> {
	
	/**
	 * Wizard presenter that supplies the step list (findStep, insertStep, removeStep,
	 * getStepCount) and the shared PaymentModel through getWizardRouter.
	 */
	public WizardPresenter tellaRia;
	/**
	 * Assigned in onViewCreated from the wizard's DepositsTab step, then attached to this fragment
	 * and used as the Next button's target.
	 */
	private DepositsTab wizardStep;
	
	/**
	 * These presenters and settings are public so that RecipientDetailsInjector, in the same
	 * package, can write them; each has a getter that throws if it is read while still null.
	 */
	public InnFieldPresenter rcptInnViewProcessor;
	public PlainAmountFieldBinder rcptNameViewProcessor;
	public AccountNumberPresenter codeViewProcessor;
	public KppFieldPresenter rcptKppViewProcessor;
	public BankBicPresenter rcptBankBicViewProcessor;
	public BankSearchField rcptBankNameViewProcessor;
	public AccountTypeFormPresenter rcptAccountViewProcessor;
	public SystemProperties clientProperties;
	public NdsField paymentDetailsController;
	public IndicatorInnPresenter indicatorViewProcessor;
	
	/**
	 * Passes the Inflater function reference so the base class can build the
	 * RecipientDetailsStepBinding for this step.
	 */
	public RecipientDetailsFragment() {
		super(Inflater.INSTANCE);
	}
	
	@Override
	public String[] getSelectedIds() {
		return new String[] {
				"RCPT_INN",
				"RCPT_NAME",
				"CODE",
				"RCPT_KPP",
				"RCPT_BANK_BIC",
				"RCPT_BANK_NAME",
				"RCPT_ACCOUNT" };
	}
	
	@Override
	public void showTitle(String title) {
		Intrinsics.checkNotNullParameter(title, "title");
		getBinding().tvTitle.setText(title);
	}
	
	/**
	 * Reached from InnVisibilityListener; the boolean reported by the INN presenter decides
	 * whether the HCS step should be present.
	 */
	private void onInnCheckChanged(boolean isChecked) {
		updateHcsState(isChecked);
	}
	
	/**
	 * Acts only when DOCUMENTS.PAYMENT.CHECK_HCS.MODE is "error" or "warning"; any other value,
	 * null included, leaves the steps and the model untouched.
	 */
	private void updateHcsState(boolean innIsUsed) {
		String hcsMode = getClientProperties().getProperty("DOCUMENTS.PAYMENT.CHECK_HCS.MODE");
		Collection<String> values = CollectionsKt.listOf(new String[] {
				"error", "warning"});
		
		// The HCS step is only managed when the check mode is "error" or "warning"
		if (values.contains(hcsMode)) {
			// Snapshot taken before the insert or removal, so the comparison below can tell
			// whether the step list really changed; for example, 4 before and 5 after triggers a
			// refresh, while 4 and 4 does not.
			int stepCount = getTellaRia().getStepCount();
			
			if (innIsUsed) {
				// Places CreditsTab at index 1 of the wizard's step list.
				getTellaRia().insertStep(1, Reflection.getOrCreateKotlinClass(CreditsTab.class));
			} else {
				// Removing the step alone would leave HCS values in the shared model, so the four
				// HCS fields are reset to empty and the HCS tag is stripped from the payment
				// details.
				getTellaRia().removeStep(Reflection.getOrCreateKotlinClass(CreditsTab.class));
				
				PaymentModel paymentModel = getTellaRia().getWizardRouter();
				paymentModel.getHcsAccount().setValue(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
				paymentModel.getHcsPayer().setValue(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
				paymentModel.getHcsDocument().setValue(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
				paymentModel.getHcsService().setValue(StringExtKt.getEmpty(StringCompanionObject.INSTANCE));
				
				getPaymentDetailsController().stripHcsTag();
			}
			
			// The host must be a WizardActivity; any other host causes an IllegalStateException
			// whose message includes the activity class name from FragmentUtils.
			if (getTellaRia().getStepCount() != stepCount) {
				FragmentActivity host = getActivity();
				WizardActivity activity = null;
				if (host instanceof WizardActivity) {
					activity = (WizardActivity)host;
				}
				if (activity == null) {
					throw new IllegalStateException(
							("Фрагмент визарда должен быть запущен из активности " +
									FragmentUtils.getClassNameForLogging(WizardActivity.Companion)).toString());
				} else {
					activity.refreshSteps();
				}
			}
		}
	}
	
	@Override
	public boolean isNavigationAllowed() {
		return getRcptInnViewProcessor().isValid()
				&& getRcptNameViewProcessor().isValid()
				&& getCodeViewProcessor().isValid()
				&& getRcptKppViewProcessor().isValid()
				&& getRcptBankBicViewProcessor().isValid()
				&& getRcptBankNameViewProcessor().isValid()
				&& getRcptAccountViewProcessor().isValid();
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		
		// Looks up the DepositsTab step. A result of another type fails the cast, and a null
		// result makes the uninitialized-property check below throw before attach runs.
		Object object = getTellaRia().findStep(Reflection.getOrCreateKotlinClass(DepositsTab.class));
		wizardStep = (DepositsTab)object;
		DepositsTab step = wizardStep;
		if (step == null) {
			Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
			step = null;
		}
		// Links the step to this fragment before any click handler can call onNextClicked.
		step.attach(this);
		
		Button button = getBinding().btnNext;
		Intrinsics.checkNotNullExpressionValue(button, "btnNext");
		DepositsTab clickStep = wizardStep;
		if (clickStep == null) {
			Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
			clickStep = null;
		}
		
		// Clicks on Next are forwarded to DepositsTab.onNextClicked through NextClickOne.
		ViewUtilsKt.setOnClickAction(button, new NextClickOne(clickStep));
		RecipientDetailsStepBinding binding = getBinding();
		// The layout's model is the wizard's shared PaymentModel, the same object whose HCS fields
		// updateHcsState clears.
		binding.setModel(getTellaRia().getWizardRouter());
		
		EditFieldView codeField = binding.efCode;
		Object action = HelpPopupAction.Companion;
		
		String str = getString(ResourceIds.code_help);
		Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
		
		// Adds a help popup to the code field that shows the code_help string.
		codeField.addActions(new HelpPopupAction(str, false, 2, null));
		
		Button button2 = binding.btnNext;
		Intrinsics.checkNotNullExpressionValue(button2, "btnNext");
		DepositsTab clickStepTwo = wizardStep;
		if (clickStepTwo == null) {
			Intrinsics.throwUninitializedPropertyAccessException("wizardStep");
			clickStepTwo = null;
		}
		
		// Sets the Next action again, this time through NextClickTwo, targeting the same
		// DepositsTab.onNextClicked.
		ViewUtilsKt.setOnClickAction(button2, new NextClickTwo(clickStepTwo));
		
		InnFieldPresenter innProcessor = getRcptInnViewProcessor();
		EditText editText6 = getBinding().efRcptInn.getEditText();
		innProcessor.bindEditText(editText6);
		
		// The INN presenter's boolean result goes to onInnCheckChanged, which drives
		// updateHcsState.
		getRcptInnViewProcessor().setResultListener(new InnVisibilityListener());
		
		PlainAmountFieldBinder nameBinder = getRcptNameViewProcessor();
		EditText editText = (getBinding())
				.efRcptName.getEditText();
		nameBinder.bindEditText(editText);
		
		AccountNumberPresenter codeProcessor = getCodeViewProcessor();
		EditFieldView efCode = getBinding().efCode;
		Intrinsics.checkNotNullExpressionValue(efCode, "efCode");
		codeProcessor.bind(efCode);
		
		KppFieldPresenter kppProcessor = getRcptKppViewProcessor();
		EditText editText2 = (getBinding())
				.efRcptKpp.getEditText();
		kppProcessor.bindEditText(editText2);
		
		BankBicPresenter bicProcessor = getRcptBankBicViewProcessor();
		EditText editText3 = (getBinding())
				.efRcptBankBic.getEditText();
		
		// Binds with only the EditText and leaves the second parameter of bindEditText at its
		// default; the bank-name field below is bound the same way.
		BankBicPresenter.bindEditText$default(bicProcessor, editText3, null, 2, null);
		
		BankSearchField bankNameProcessor = getRcptBankNameViewProcessor();
		EditText editText4 = (getBinding())
				.efRcptBankName.getEditText();
		
		BankSearchField.bindEditText$default(bankNameProcessor, editText4, null, 2, null);
		
		AccountTypeFormPresenter accountProcessor = getRcptAccountViewProcessor();
		EditText editText5 = (getBinding())
				.efRcptAccount.getEditText();
		// The account field's EditText is cast to TextInputEditText, so the layout must hold that
		// type or a ClassCastException follows.
		accountProcessor.bindView((com.google.android.material.textfield.TextInputEditText) editText5);
		
		IndicatorInnPresenter indicatorProcessor = getIndicatorViewProcessor();
		EditFieldView efRcptInn = getBinding().efRcptInn;
		Intrinsics.checkNotNullExpressionValue(efRcptInn, "efRcptInn");
		LinearLayout indicatorContainer = getBinding().indicatorContainer;
		Intrinsics.checkNotNullExpressionValue(indicatorContainer, "indicatorContainer");
		IndicatorBinding indicator = getBinding().indicator;
		Intrinsics.checkNotNullExpressionValue(indicator, "indicator");
		TextView statusView = getBinding().tvIndicatorStatus;
		Intrinsics.checkNotNullExpressionValue(statusView, "tvIndicatorStatus");
		// The indicator presenter receives the INN field, the indicator container, the indicator
		// binding, the status text and the name field, with true as the last argument.
		indicatorProcessor.bindIndicator(efRcptInn, indicatorContainer, indicator, statusView,
				getBinding().efRcptName, true);
		
		// Errors reported by the indicator presenter reach the base fragment's showError through
		// ResultListener.
		getIndicatorViewProcessor().setOnSelected(new ResultListener());
	}
	
	@Override
	public void onComponentReady(WizardComponent component) {
		Intrinsics.checkNotNullParameter(component, "component");
		component.paymentWizardFactory().create().inject(this);
	}
	
	/**
	 * Every getter here returns its field or throws UninitializedPropertyAccessException naming
	 * that field, so the trailing return null is never reached.
	 */
	public final SystemProperties getClientProperties() {
		SystemProperties properties = clientProperties;
		if (properties != null) {
			return properties;
		}
		Intrinsics.throwUninitializedPropertyAccessException("clientProperties");
		return null;
	}
	
	public final AccountNumberPresenter getCodeViewProcessor() {
		AccountNumberPresenter processor = codeViewProcessor;
		if (processor != null) {
			return processor;
		}
		Intrinsics.throwUninitializedPropertyAccessException("codeViewProcessor");
		return null;
	}
	
	public final IndicatorInnPresenter getIndicatorViewProcessor() {
		IndicatorInnPresenter processor = indicatorViewProcessor;
		if (processor != null) {
			return processor;
		}
		Intrinsics.throwUninitializedPropertyAccessException("indicatorViewProcessor");
		return null;
	}
	
	public final NdsField getPaymentDetailsController() {
		NdsField controller = paymentDetailsController;
		if (controller != null) {
			return controller;
		}
		Intrinsics.throwUninitializedPropertyAccessException("paymentDetailsController");
		return null;
	}
	
	public final AccountTypeFormPresenter getRcptAccountViewProcessor() {
		AccountTypeFormPresenter processor = rcptAccountViewProcessor;
		if (processor != null) {
			return processor;
		}
		Intrinsics.throwUninitializedPropertyAccessException("rcptAccountViewProcessor");
		return null;
	}
	
	public final BankBicPresenter getRcptBankBicViewProcessor() {
		BankBicPresenter processor = rcptBankBicViewProcessor;
		if (processor != null) {
			return processor;
		}
		Intrinsics.throwUninitializedPropertyAccessException("rcptBankBicViewProcessor");
		return null;
	}
	
	public final BankSearchField getRcptBankNameViewProcessor() {
		BankSearchField processor = rcptBankNameViewProcessor;
		if (processor != null) {
			return processor;
		}
		Intrinsics.throwUninitializedPropertyAccessException("rcptBankNameViewProcessor");
		return null;
	}
	
	public final InnFieldPresenter getRcptInnViewProcessor() {
		InnFieldPresenter processor = rcptInnViewProcessor;
		if (processor != null) {
			return processor;
		}
		Intrinsics.throwUninitializedPropertyAccessException("rcptInnViewProcessor");
		return null;
	}
	
	public final KppFieldPresenter getRcptKppViewProcessor() {
		KppFieldPresenter processor = rcptKppViewProcessor;
		if (processor != null) {
			return processor;
		}
		Intrinsics.throwUninitializedPropertyAccessException("rcptKppViewProcessor");
		return null;
	}
	
	public final PlainAmountFieldBinder getRcptNameViewProcessor() {
		PlainAmountFieldBinder processor = rcptNameViewProcessor;
		if (processor != null) {
			return processor;
		}
		Intrinsics.throwUninitializedPropertyAccessException("rcptNameViewProcessor");
		return null;
	}
	
	/**
	 * Read by onViewCreated and updateHcsState for step management and for the shared payment
	 * model.
	 */
	public final WizardPresenter getTellaRia() {
		WizardPresenter owner = tellaRia;
		if (owner != null) {
			return owner;
		}
		Intrinsics.throwUninitializedPropertyAccessException("tellaRia");
		return null;
	}
	
	/**
	 * Function0 that calls onNextClicked on the DepositsTab passed to its constructor, which is
	 * held as the reference's receiver, and returns Unit.
	 */
	private final class NextClickOne extends FunctionReferenceImpl implements Function0 {
		NextClickOne(Object object) {
			super(0, object, DepositsTab.class, "onNextClicked", "onNextClicked()V", 0);
		}
		
		@Override
		public Object invoke() {
			clickNext();
			return Unit.INSTANCE;
		}
		
		public final void clickNext() {
			((DepositsTab)receiver).onNextClicked();
		}
	}
	
	/**
	 * Behaves exactly like NextClickOne: it calls onNextClicked on its DepositsTab receiver and
	 * returns Unit.
	 */
	private final class NextClickTwo extends FunctionReferenceImpl implements Function0 {
		NextClickTwo(Object object) {
			super(0, object, DepositsTab.class, "onNextClicked", "onNextClicked()V", 0);
		}
		
		@Override
		public Object invoke() {
			clickNext();
			return Unit.INSTANCE;
		}
		
		public final void clickNext() {
			((DepositsTab)receiver).onNextClicked();
		}
	}
	
	/**
	 * Unboxes the Boolean from the INN presenter, so a null argument throws NullPointerException
	 * before onInnCheckChanged is reached.
	 */
	private final class InnVisibilityListener extends Lambda implements Function1 {
		InnVisibilityListener() {
			super(1);
		}
		
		@Override
		public Object invoke(Object object) {
			onChecked(((Boolean)object).booleanValue());
			return Unit.INSTANCE;
		}
		
		public final void onChecked(boolean isVisible) {
			onInnCheckChanged(isVisible);
		}
	}
	
	/**
	 * Casts the argument to AppException and shows it; a null argument fails the non-null check,
	 * whose message names the parameter "it".
	 */
	private final class ResultListener extends Lambda implements Function1 {
		ResultListener() {
			super(1);
		}
		
		@Override
		public Object invoke(Object object) {
			onError((AppException)object);
			return Unit.INSTANCE;
		}
		
		public final void onError(AppException error) {
			Intrinsics.checkNotNullParameter(error, "it");
			RecipientDetailsFragment.this.showError(error);
		}
	}
	
	/**
	 * Function reference to RecipientDetailsStepBinding.inflate, handed to the base class
	 * constructor; the untyped invoke casts its argument to LayoutInflater and delegates to the
	 * typed one.
	 */
	private static final class Inflater extends FunctionReferenceImpl
			implements Function1 {
		public static final Inflater INSTANCE = new Inflater();
		
		Inflater() {
			super(1, RecipientDetailsStepBinding.class,
					"inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/melrinia/mobile/databinding/FragmentRecipientWizardRcptDetailsStepBinding;",
					0);
		}
		
		public final RecipientDetailsStepBinding invoke(LayoutInflater layoutInflater) {
			Intrinsics.checkNotNullParameter(layoutInflater, "p0");
			return RecipientDetailsStepBinding.inflate(layoutInflater);
		}

		@Override
		public Object invoke(Object p0) {
				return invoke((LayoutInflater) p0);
		}
	}
}
