/*
 * Static setters that write each of the eleven public injectable fields of
 * RecipientDetailsFragment directly, one field per method, through same-package access. No checks
 * are made, so a null argument is stored as is and the matching fragment getter throws later, when
 * it is read.
 */
package payment.wizard.details;

import app.account.NdsField;
import app.model.client.SystemProperties;
import app.payment.fields.AccountNumberPresenter;
import app.payment.fields.AccountTypeFormPresenter;
import app.payment.fields.BankBicPresenter;
import app.payment.fields.BankSearchField;
import app.payment.fields.IndicatorInnPresenter;
import app.payment.fields.InnFieldPresenter;
import app.payment.fields.KppFieldPresenter;
import app.payment.fields.PlainAmountFieldBinder;
import app.wizard5.WizardPresenter;

/**
 * Sets the injected dependencies of {@link RecipientDetailsFragment}.
 */
public final class RecipientDetailsInjector {
	public static void setRcptNameViewProcessor(
			RecipientDetailsFragment object, PlainAmountFieldBinder setTo) {
		object.rcptNameViewProcessor = setTo;
	}
	
	public static void setCodeViewProcessor(
			RecipientDetailsFragment object, AccountNumberPresenter setTo) {
		object.codeViewProcessor = setTo;
	}
	
	public static void setRcptKppViewProcessor(
			RecipientDetailsFragment object, KppFieldPresenter setTo) {
		object.rcptKppViewProcessor = setTo;
	}
	
	public static void setRcptBankBicViewProcessor(
			RecipientDetailsFragment object, BankBicPresenter setTo) {
		object.rcptBankBicViewProcessor = setTo;
	}
	
	public static void setRcptBankNameViewProcessor(
			RecipientDetailsFragment object, BankSearchField setTo) {
		object.rcptBankNameViewProcessor = setTo;
	}
	
	public static void setRcptAccountViewProcessor(
			RecipientDetailsFragment object, AccountTypeFormPresenter setTo) {
		object.rcptAccountViewProcessor = setTo;
	}
	
	/**
	 * tellaRia is read by most fragment methods, including onViewCreated and updateHcsState, so it
	 * has to be set before the view is created.
	 */
	public static void setTellaRia(
			RecipientDetailsFragment object, WizardPresenter setTo) {
		object.tellaRia = setTo;
	}
	
	/**
	 * clientProperties supplies the HCS check mode that decides whether updateHcsState acts at
	 * all.
	 */
	public static void setClientProperties(
			RecipientDetailsFragment object, SystemProperties setTo) {
		object.clientProperties = setTo;
	}
	
	/**
	 * paymentDetailsController is used only to strip the HCS tag when the HCS step is removed.
	 */
	public static void setPaymentDetailsController(
			RecipientDetailsFragment object, NdsField setTo) {
		object.paymentDetailsController = setTo;
	}
	
	public static void setIndicatorViewProcessor(
			RecipientDetailsFragment object, IndicatorInnPresenter setTo) {
		object.indicatorViewProcessor = setTo;
	}
	
	public static void setRcptInnViewProcessor(
			RecipientDetailsFragment object, InnFieldPresenter setTo) {
		object.rcptInnViewProcessor = setTo;
	}
}
