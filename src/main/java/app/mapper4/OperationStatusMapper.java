/*
 * Converts a refund maximum-amount response into a model that holds a success flag and the amount
 * limit.
 */
package app.mapper4;

import api.model.ResultCode;
import api.response.RefundMaxAmount;
import app.mapper2.Mapper;
import app.model.SbpRefundMaxAmount;

/**
 * Маппер RefundMaxAmount -> SbpRefundMaxAmount.
 *
 * @see SbpRefundMaxAmount
 * @see RefundMaxAmount
 */
public final class OperationStatusMapper implements Mapper<RefundMaxAmount, SbpRefundMaxAmount> {
  public static final OperationStatusMapper instance = new OperationStatusMapper();

  /** Constructor Mapper. */
  private OperationStatusMapper() {
  }

  /** {@inheritDoc} */
  @Override
  public SbpRefundMaxAmount map(RefundMaxAmount from) {
    // The flag is true only when the result code is ResultCode.OK. The limit passes through
    // unchanged.
    return new SbpRefundMaxAmount(from.getResultCode()==ResultCode.OK, from.getAmountLimit());
  }
}
