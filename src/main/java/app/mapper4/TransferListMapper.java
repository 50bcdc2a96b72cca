/*
 * Converts a list of contractor event responses into event models, one per response and in order.
 * map casts its untyped argument to the list that mapAll streams. For each event that has a
 * status, mapRequestType turns the event type into a payment request. The order status factory
 * receives that request together with the sign counts as text.
 */
package app.mapper4;

import api.response.ContractorEventsResponse;
import app.document.model.OrderStatus;
import app.model.enums.EventType;
import app.mapper2.Mapper;
import app.model.ContractorEventsModel;
import app.model.enums.PaymentRequest;
import app.model.enums.TransactionType;
import app.scenario.ScenarioType;
import app.util.StringExtKt;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Маппер списка ContractorEventsResponse -> ContractorEventsModel.
 */
public final class TransferListMapper implements Mapper {

  public static final TransferListMapper instance = new TransferListMapper();
  // The name Kotlin callers use for the object.
  public static final TransferListMapper INSTANCE = instance;

  private TransferListMapper() {
  }

  @Override
  public Object map(final Object from) {
    return mapAll((List<ContractorEventsResponse>) from);
  }

  private boolean hasConstrPrefix(String input) {
    // Case-sensitive; the only caller passes text that is already lowercased.
    return input.startsWith("constr_");
  }

  private PaymentRequest mapRequestType(ContractorEventsResponse from) {
    // A null type is treated as empty text. Lowercasing with Locale.ROOT makes matching
    // independent of the default locale, so "PAYMENT" still selects Payment.
    switch (Objects.requireNonNullElse(from.getType(), "").toLowerCase(Locale.ROOT)) {
      case "letter": {
        return PaymentRequest.Letter.INSTANCE;
      }
      case "payment": {
        return PaymentRequest.Payment.INSTANCE;
      }
      case "cash_request": {
        // Unlike the other cases, this one returns a new object, built with a null argument.
        return new PaymentRequest.CashRequest(null);
      }
      case "currency_payment": {
        return PaymentRequest.CurrencyPayment.INSTANCE;
      }
      case "investment_withdrawal": {
        return PaymentRequest.InvestmentWithdrawal.INSTANCE;
      }
      case "investment_replenishment": {
        return PaymentRequest.InvestmentReplenishment.INSTANCE;
      }
      case "sbp_b2c_transfer": {
        return PaymentRequest.SbpB2cTransfer.INSTANCE;
      }
      case "sbp_refund": {
        return PaymentRequest.SbpRefund.INSTANCE;
      }
      case "credit_advanced_repayment": {
        return PaymentRequest.CreditAdvancedRepayment.INSTANCE;
      }
      case "credit_tranche": {
        return PaymentRequest.WeldaVo.INSTANCE;
      }
      default: {
        // Other types that start with constr_ become a document request holding the lowercased
        // type and ScenarioType.EMPTY. For example, "CONSTR_Loan" gives "constr_loan". Any other
        // type, including a null or empty one, yields null.
        return hasConstrPrefix(Objects.requireNonNullElse(from.getType(), "").toLowerCase(Locale.ROOT)) ?
          new PaymentRequest.DocumentRequest(Objects.requireNonNullElse(from.getType(), "").toLowerCase(Locale.ROOT), ScenarioType.EMPTY) : null;
      }
    }
  }

  public List<ContractorEventsModel> mapAll(List<ContractorEventsResponse> from) {
    // Amount, credit and debit are parsed as BigDecimal and become zero when null. The status is
    // parsed with Integer.parseInt only when present; otherwise the order status is null. Inside
    // the status, missing sign counts use StringExtKt.empty. Operation type goes through
    // TransactionType.valueOf only when present, and a null important flag becomes false. Required
    // signs are parsed with toIntOrNull, so "2" gives 2, while null or "two" give 0.
    return from.stream()
      .map(item -> new ContractorEventsModel(
        item.getId(),
        Objects.requireNonNullElse(item.getTitle(), ""),
        item.getDescription(),
        item.getAmount() != null ? new BigDecimal(item.getAmount()) : BigDecimal.ZERO,
        Objects.requireNonNullElse(item.getCurrency(), ""),
        item.getCreditAmount() != null ? new BigDecimal(item.getCreditAmount()) : BigDecimal.ZERO,
        item.getDebitAmount() != null ? new BigDecimal(item.getDebitAmount()) : BigDecimal.ZERO,
        StringExtKt.parseDate(item.getDate()),
        EventType.Companion.fromCode(item.getType()),
        (item.getStatus() != null) ? OrderStatus.Factory.fromCode$default(OrderStatus.factory, Integer.parseInt(item.getStatus()), mapRequestType(item), null, item.getCurrentSigns() == null ? StringExtKt.empty(StringCompanionObject.INSTANCE) : item.getCurrentSigns().toString(), item.getRequiredSigns() == null ? StringExtKt.empty(StringCompanionObject.INSTANCE) : item.getRequiredSigns().toString(), 4, null) : null,
        item.getOperationCode(),
        (item.getOperationType() != null) ? TransactionType.valueOf(item.getOperationType()) : null,
        Objects.requireNonNullElse(item.getAccountId(), ""),
        item.getCreditAccountId(),
        item.getDebitAccountId(),
        Objects.requireNonNullElse(item.getImportant(), false),
        item.getCurrentSigns() != null ? item.getCurrentSigns() : 0,
        Optional.ofNullable(item.getRequiredSigns()).map(StringsKt::toIntOrNull).orElse(0)))
      .collect(Collectors.toList());
  }
}
