package app.mapper4;

import api.response.ClientInfoResponse;
import app.document.model.AccessLevel;
import app.mapper2.Mapper;
import app.model.ClientInfo;
import app.model.enums.AccountStatus;
import app.model.enums.AccountType;
import app.util.StringExtKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.StringCompanionObject;

import java.math.BigDecimal;

/**
 * Маппер AccountDetails -> BankAccountInfo.
 *
 * @see ClientInfoResponse.Bank.AccountDetails
 * @see ClientInfo.BankInfo.BankAccountInfo
 */
public final class AccountOperationMapper
    implements Mapper<ClientInfoResponse.Bank.AccountDetails, ClientInfo.BankInfo.BankAccountInfo> {
  /** Идентификатор BIC */
  private final String accountId;
  /** Числовой код банка, передаётся в модель счёта. */
  private final Long dateMillis;

  /**
   * <p>Constructor for AccountOperationMapper.</p>
   *
   * @param accountId   BIC банка
   * @param dateMillis  числовой код банка
   */
  public AccountOperationMapper(String accountId, Long dateMillis) {
    // StatementMapper2 passes each bank's BIC and IBankCode here, so every account of a bank
    // carries that bank's values.
    this.accountId = accountId;
    this.dateMillis = dateMillis;
  }

  /**
   * Leaves both values null, so map fills the first field with an empty string and the last field
   * with 0.
   */
  public AccountOperationMapper() {
    this(null, null);
  }

  /** Bit 0 of mask leaves accountId null, bit 1 dateMillis. */
  public /* synthetic */ AccountOperationMapper(String accountId, Long dateMillis, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? null : accountId, (mask & 2) != 0 ? null : dateMillis);
  }

   /** {@inheritDoc} */
  @Override
  public ClientInfo.BankInfo.BankAccountInfo map(ClientInfoResponse.Bank.AccountDetails from) {
    // Null text fields become "" and a null remainder becomes BigDecimal.ZERO. The ternary on
    // dateMillis yields a primitive long and unboxes only when non-null, so a null gives 0, not
    // NullPointerException. Account number, currency and the other unguarded fields pass through
    // as they are. The client's comment (the alias) and the balance that may be spent go to the
    // parameters of those names.
    return new ClientInfo.BankInfo.BankAccountInfo(
        (accountId == null) ? StringExtKt.empty(StringCompanionObject.INSTANCE) : accountId,
        from.getAccountNumber(),
        from.getCurrency(),
        from.getIBankAccountId(),
        AccountType.Companion.fromCode(from.getAccountType()),
        (from.getRemainder() == null) ? BigDecimal.ZERO : from.getRemainder(),
        (from.getRemainderDate() == null)  ? "" : from.getRemainderDate(),
        (from.getCreateDate() == null)  ? "" : from.getCreateDate(),
        (from.getClosingDate() == null)  ? "" : from.getClosingDate(),
        from.isPaymentAttachRequired(),
        AccountStatus.Companion.fromCode(from.getStatus()),
        (from.getComments() == null)  ? "" : from.getComments(),
        (from.getCurrencyCode() == null)  ? "" : from.getCurrencyCode(),
        (from.getClientComments() == null)  ? "" : from.getClientComments(),
        (from.getIBankCode() == null)  ? "" : from.getIBankCode(),
        from.isBudget(),
        from.getOrder(),
        (from.getBalanceText() == null)  ? "" : from.getBalanceText(),
        (from.getRemainderText() == null)  ? "" : from.getRemainderText(),
        from.isPassive(),
        // доступ к счету
        AccessLevel.Companion.fromFlag(from.getAccessFlag()),
        (dateMillis != null) ? dateMillis : 0);
  }
}
