/*
 * Converts a confirmation result into a model that holds the document id, an order status resolved
 * from the status code, and the error message.
 */
package app.mapper4;

import api.response.DocConfirmResult;
import app.document.model.OrderStatus;
import app.mapper2.ListMapper;
import app.model.ConfirmResultModel;

/**
 * Маппер DocConfirmResult -> ConfirmResultModel.
 *
 * @see DocConfirmResult
 * @see ConfirmResultModel
 */
public final class AccountMapper3 extends ListMapper<DocConfirmResult, ConfirmResultModel> {
  /**
   * Sole instance. The constructor is private, so callers reach the mapper through instance or
   * INSTANCE.
   */
  public static final AccountMapper3 instance = new AccountMapper3();
  // The name Kotlin callers use for the object.
  public static final AccountMapper3 INSTANCE = instance;

  /** Constructor Mapper. */
  private AccountMapper3() {
  }

  @Override
  public ConfirmResultModel map(DocConfirmResult from) {
    // A null error message becomes an empty string, so the model never gets null for that field.
    return new ConfirmResultModel(
            from.getDocId(),
            OrderStatus.Factory.fromCode$default(OrderStatus.factory, from.getStatusCode(), null, null, null, null, 30, null),
            (from.getErrorMessage() == null) ? "" : from.getErrorMessage());
  }
}
