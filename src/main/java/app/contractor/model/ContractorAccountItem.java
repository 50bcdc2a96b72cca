/*
 * Immutable value object for one contractor bank account, shown as a list item through
 * ContentItem. Its id is the account id, and its content key is a hash over all five fields, so a
 * list can tell an edited item (same id, different content) from a new one. equals and hashCode
 * cover every field, and copy$default makes partial copies selected by a bit mask.
 */
package app.contractor.model;

import app.keys.ContentItem;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ContractorAccountItem implements ContentItem {

  private final long accountId;
  private final String bankName;
  private final String bic;
  private final String account;
  /**
   * This is the only field that may be null: the constructor and copy skip the null check for it,
   * and hashCode counts a null as 0.
   */
  private final String bankAccount;

  public ContractorAccountItem(long accountId, String bankName, String bic, String account, String bankAccount) {
    Intrinsics.checkNotNullParameter(bankName, "bankName");
    Intrinsics.checkNotNullParameter(bic, "bic");
    Intrinsics.checkNotNullParameter(account, "account");
    this.accountId = accountId;
    this.bankName = bankName;
    this.bic = bic;
    this.account = account;
    this.bankAccount = bankAccount;
  }

  @NotNull
  @Override
  public Long id() {
    return this.accountId;
  }

  @Override
  public Integer content() {
    return this.hashCode();
  }

  public final long getAccountId() {
    return this.accountId;
  }

  public final String getBankName() {
    return this.bankName;
  }

  public final String getBic() {
    return this.bic;
  }

  public final String getAccount() {
    return this.account;
  }

  public final String getBankAccount() {
    return this.bankAccount;
  }

  /** The account's id, as the contractor screen names it. */
  public final long getId() {
    return this.accountId;
  }

  public final String getAccountNumber() {
    return this.account;
  }

  /** The bank's correspondent account. */
  public final String getCorrAccount() {
    return this.bankAccount;
  }

  @NotNull
  public final ContractorAccountItem copy(long accountId, @NotNull String bankName, @NotNull String bic, @NotNull String account, String bankAccount) {
    Intrinsics.checkNotNullParameter(bankName, "bankName");
    Intrinsics.checkNotNullParameter(bic, "bic");
    Intrinsics.checkNotNullParameter(account, "account");
    return new ContractorAccountItem(accountId, bankName, bic, account, bankAccount);
  }

  /**
   * Each set bit (1, 2, 4, 8, 16) keeps the item's current value of the matching field instead of
   * the passed one. For example, mask 18 (2 + 16) keeps bankName and bankAccount and takes
   * accountId, bic and account from the arguments. obj is ignored.
   */
  public static ContractorAccountItem copy$default(ContractorAccountItem item, long accountId, String bankName, String bic, String account, String bankAccount, int mask, Object obj) {
    if ((mask & 1) != 0) accountId = item.accountId;
    if ((mask & 2) != 0) bankName = item.bankName;
    if ((mask & 4) != 0) bic = item.bic;
    if ((mask & 8) != 0) account = item.account;
    if ((mask & 16) != 0) bankAccount = item.bankAccount;
    return item.copy(accountId, bankName, bic, account, bankAccount);
  }

  public int hashCode() {
    // Combines the fields in declaration order with multiplier 31, which keeps the hash consistent
    // with equals below.
    int result = Long.hashCode(accountId);
    result = 31 * result + this.bankName.hashCode();
    result = 31 * result + this.bic.hashCode();
    result = 31 * result + this.account.hashCode();
    String bankAccount = this.bankAccount;
    int shifted = result * 31;
    // A null bankAccount adds 0 after the last multiply, so two items that differ only by null
    // versus a string with hash 0 share a hash.
    result = shifted + (bankAccount == null ? 0 : bankAccount.hashCode());
    return result;
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    else if (!(o instanceof ContractorAccountItem)) return false;
    else {
      ContractorAccountItem other = (ContractorAccountItem) o;
      // accountId is compared as a primitive first. The strings are then compared with areEqual,
      // which treats two nulls as equal; this matters for bankAccount.
      if (this.accountId != other.accountId) return false;
      else if (!Intrinsics.areEqual(this.bankName, other.bankName)) return false;
      else if (!Intrinsics.areEqual(this.bic, other.bic)) return false;
      else if (!Intrinsics.areEqual(this.account, other.account)) return false;
      else if (!Intrinsics.areEqual(this.bankAccount, other.bankAccount)) return false;
      else return true;
    }
  }

  @NotNull
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("ContractorAccountItemModel(id=").append(this.accountId);
    builder.append(", bankName=").append(this.bankName);
    builder.append(", bic=").append(this.bic);
    builder.append(", account=").append(this.account);
    builder.append(", bankAccount=").append(this.bankAccount);
    builder.append(")");
    return builder.toString();
  }

}
