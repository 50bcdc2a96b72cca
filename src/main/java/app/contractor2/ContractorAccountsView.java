/*
 * Declares the calls a presenter makes on a contractor-accounts screen. They cover headers and
 * title, loading and progress indicators, warning, notice, message and dialog output, document and
 * filter display, and loading items or details by id. Implementations do the rendering; the
 * presenter decides when each call happens.
 */
package app.contractor2;

import app.construction.model.DocumentData;

import app.base.BaseView;

import app.payment.warning.PaymentWarningItemModel;

import construction.presenter.ComponentType;

import signkey.SignKeyParam;

import tasks.LoadTask;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Map;

public interface ContractorAccountsView extends BaseView {

  void setHeaders(Map<String, String> headers);

  void showTitle(String title);

  void setLoading17(boolean loading);

  void hideProgress();

  void showProgress();

  void showWarnings(List<PaymentWarningItemModel> warnings, Function0<Unit> onClick);

  void showDialog(String title, String message);

  void showFilter(DocumentData data);

  void showDocument(ComponentType type, String json, Map<String, String> data);

  boolean hasPendingChanges();

  void showNotice(String id, String message);

  void showMessage(String message, String account);

  void dismiss();

  void showFailure(SignKeyParam param);

  void showEmpty();

  /**
   * Unlike most methods here, these two hand a LoadTask back to the caller instead of only
   * rendering something.
   */
  LoadTask loadItems(long id);

  LoadTask loadDetails(long id);

  void observeSelection(Function1<? super Boolean, Unit> callback);

  void showNumberWarning(boolean show);

  void setComponentValues(ComponentType type, String componentName, Map<String, String> values);

}
