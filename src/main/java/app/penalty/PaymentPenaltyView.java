/*
 * Callbacks the presenter uses to drive the screen, on top of BaseView's loading, message and
 * error calls. Several take functions: selectWizardType and confirmAction return the user's choice
 * or confirmation by invoking them, and the presenter relies on that to continue the wizard and
 * delete flows.
 */
package app.penalty;

import app.base.BaseView;
import app.keys.ContentItem;
import app.model.enums.PaymentRequest;
import nj.TransferType;
import java.io.File;
import java.util.Date;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface PaymentPenaltyView extends BaseView {

	void showProducts(List<? extends ContentItem> products);
	void showPenaltyState(boolean paid, boolean recalled, boolean recallAvailable);
	void showNewWizard(String result, TransferType item, boolean z);
	void showPaymentDetails(String ref, String requestType, PaymentRequest title, Date date);
	void selectWizardType(List<? extends TransferType> types, Function1<? super TransferType, Unit> callback);


	void showContent(boolean visible);
	void showEditWizard(String title, TransferType debtType, boolean isOverdue);
	void openItem(String penaltyId, PaymentRequest type);

	void showDone();

	void confirmDelete(String id);

	void openFile(File file);

	void confirmAction(Function0<Unit> action);

	void close();
}
