/*
 * Concrete investment list item that carries product data, operation availability flags and
 * permission flags, with value equality, copying and Parcel serialization. It keeps its own copy
 * of every base field and overrides the base getters to return them, so base helpers such as id()
 * and isRenameAvailable read this class's values. fromInvestment rebuilds an item from a contract
 * model and its bank account record. It keeps this item's rename and three permission rights and
 * recomputes everything else. writeToParcel and the creator must agree on field order, because
 * that order is the only format the parcel has.
 */
package product.items;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.date.DateUtils;
import app.model.ClientInfo;
import app.model.EvraTorModel;
import app.model.enums.AccountStatus;
import app.resources.ColorIds;
import app.util.StringExtKt;

import kotlin.collections.SetsKt;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class ProductInvestmentItemModel extends ProductInvestmentItemBase {
    /**
     * Android's Parcelable machinery looks up this static CREATOR to rebuild instances. It reads
     * fields in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<ProductInvestmentItemModel> CREATOR = new ProductInvestmentItemCreator();
    /**
     * These fields repeat the base class's fields of the same names and are filled with the same
     * constructor arguments, so the base and subclass copies start out equal.
     */
    private final String account;
    private final String accountAlias;
    private final String accountId;
    /**
     * The allow flags record what the contract and account status permit. The hasCreate and
     * hasReadStatement flags are separate permission bits that fromInvestment carries over
     * unchanged.
     */
    private final boolean allowPartialWithdrawal;
    private final boolean allowPretermReturn;
    private final boolean allowReplenishment;
    private final BigDecimal balance;
    private final String closedDate;
    private final String currency;
    private final boolean hasAnalyticsRight;
    private final boolean hasCreateReplenishInvestmentRight;
    private final boolean hasCreateWithdrawInvestmentRight;
    private final boolean hasReadStatementRight;
    private final boolean hasRenameRight;
    /**
     * Not final, yet it takes part in equals and hashCode, so changing it would also change
     * content() and break lookup of an item already stored in a hash-based collection.
     */
    private String alias;
    private final long id;
    private final boolean isClosed;
    private final String name;

    public ProductInvestmentItemModel(String name, String accountAlias, String alias, long id, String accountId, String account, BigDecimal balance, String currency, boolean hasRenameRight, boolean allowReplenishment, boolean allowPretermReturn, boolean allowPartialWithdrawal, boolean hasCreateWithdrawInvestmentRight, boolean hasCreateReplenishInvestmentRight, boolean hasReadStatementRight, boolean hasAnalyticsRight, boolean isClosed, String closedDate) {
        // Passing null as the last argument selects the marker overload without a mask, so
        // accountAlias reaches the base exactly as given here.
        super(id, name, accountId, account, alias, hasRenameRight, balance, currency, isClosed, closedDate, hasAnalyticsRight, accountAlias, null);
        // These null checks run after super(), so a null argument is rejected only once the base
        // has been built. The failure names the first null parameter.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(accountAlias, "accountAlias");
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(balance, "balance");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(closedDate, "closedDate");
        this.name = name;
        this.accountAlias = accountAlias;
        this.alias = alias;
        this.id = id;
        this.accountId = accountId;
        this.account = account;
        this.balance = balance;
        this.currency = currency;
        this.hasRenameRight = hasRenameRight;
        this.allowReplenishment = allowReplenishment;
        this.allowPretermReturn = allowPretermReturn;
        this.allowPartialWithdrawal = allowPartialWithdrawal;
        this.hasCreateWithdrawInvestmentRight = hasCreateWithdrawInvestmentRight;
        this.hasCreateReplenishInvestmentRight = hasCreateReplenishInvestmentRight;
        this.hasReadStatementRight = hasReadStatementRight;
        this.hasAnalyticsRight = hasAnalyticsRight;
        this.isClosed = isClosed;
        this.closedDate = closedDate;
    }

    /**
     * Applies the same null checks and builds a fresh instance, leaving this one unchanged.
     */
    public final ProductInvestmentItemModel copy(String name, String accountAlias, String alias, long id, String accountId, String account, BigDecimal balance, String currency, boolean hasRenameRight, boolean allowReplenishment, boolean allowPretermReturn, boolean allowPartialWithdrawal, boolean hasCreateWithdrawInvestmentRight, boolean hasCreateReplenishInvestmentRight, boolean hasReadStatementRight, boolean hasAnalyticsRight, boolean isClosed, String closedDate) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(accountAlias, "accountAlias");
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(balance, "balance");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(closedDate, "closedDate");
        return new ProductInvestmentItemModel(name, accountAlias, alias, id, accountId, account, balance, currency, hasRenameRight, allowReplenishment, allowPretermReturn, allowPartialWithdrawal, hasCreateWithdrawInvestmentRight, hasCreateReplenishInvestmentRight, hasReadStatementRight, hasAnalyticsRight, isClosed, closedDate);
    }

    public static ProductInvestmentItemModel copy$default(ProductInvestmentItemModel productInvestmentItemModel, String name, String accountAlias, String alias, long id, String accountId, String account, BigDecimal balance, String currency, boolean hasRenameRight, boolean allowReplenishment, boolean allowPretermReturn, boolean allowPartialWithdrawal, boolean hasCreateWithdrawInvestmentRight, boolean hasCreateReplenishInvestmentRight, boolean hasReadStatementRight, boolean hasAnalyticsRight, boolean isClosed, String closedDate, int mask, Object marker) {
        // Each mask bit, in parameter order from 1 (name) to 131072 (closedDate), makes that
        // argument fall back to this item's current field. For example, mask 256 keeps
        // hasRenameRight and takes every other argument as passed. The final marker argument is
        // ignored.
        return productInvestmentItemModel.copy((mask & 1) != 0 ? productInvestmentItemModel.name : name, (mask & 2) != 0 ? productInvestmentItemModel.accountAlias : accountAlias, (mask & 4) != 0 ? productInvestmentItemModel.alias : alias, (mask & 8) != 0 ? productInvestmentItemModel.id : id, (mask & 16) != 0 ? productInvestmentItemModel.accountId : accountId, (mask & 32) != 0 ? productInvestmentItemModel.account : account, (mask & 64) != 0 ? productInvestmentItemModel.balance : balance, (mask & 128) != 0 ? productInvestmentItemModel.currency : currency, (mask & 256) != 0 ? productInvestmentItemModel.hasRenameRight : hasRenameRight, (mask & 512) != 0 ? productInvestmentItemModel.allowReplenishment : allowReplenishment, (mask & 1024) != 0 ? productInvestmentItemModel.allowPretermReturn : allowPretermReturn, (mask & 2048) != 0 ? productInvestmentItemModel.allowPartialWithdrawal : allowPartialWithdrawal, (mask & 4096) != 0 ? productInvestmentItemModel.hasCreateWithdrawInvestmentRight : hasCreateWithdrawInvestmentRight, (mask & 8192) != 0 ? productInvestmentItemModel.hasCreateReplenishInvestmentRight : hasCreateReplenishInvestmentRight, (mask & 16384) != 0 ? productInvestmentItemModel.hasReadStatementRight : hasReadStatementRight, (32768 & mask) != 0 ? productInvestmentItemModel.hasAnalyticsRight : hasAnalyticsRight, (65536 & mask) != 0 ? productInvestmentItemModel.isClosed : isClosed, (mask & 131072) != 0 ? productInvestmentItemModel.closedDate : closedDate);
    }

    @Override
    public boolean getHasRenameRight() {
        return this.hasRenameRight;
    }

    @Override
    public long getId() {
        // Overrides the base getter so that base helpers such as id() and getProductId read this
        // class's copy.
        return this.id;
    }

    @Override
    public String getDisplayName() {
        // Combines alias and name through StringExtKt.ifEmptyOr with the same expression getTitle
        // uses. The two must be changed together to stay consistent.
        return StringExtKt.ifEmptyOr(getAlias(), getName());
    }

    public String getAlias() {
        return this.alias;
    }

    public final boolean getAllowPartialWithdrawal() {
        return this.allowPartialWithdrawal;
    }

    public final boolean getAllowPretermReturn() {
        return this.allowPretermReturn;
    }

    public final boolean getAllowReplenishment() {
        return this.allowReplenishment;
    }

    public final boolean getHasCreateReplenishInvestmentRight() {
        return this.hasCreateReplenishInvestmentRight;
    }

    public final boolean getHasCreateWithdrawInvestmentRight() {
        return this.hasCreateWithdrawInvestmentRight;
    }

    public final boolean getHasReadStatementRight() {
        return this.hasReadStatementRight;
    }

    /**
     * Takes name, alias, id, account id and end date from the contract, and account alias,
     * balance, currency and status from the account record. The account number combines both
     * sources through ifEmptyOr. The result is a new item and this one is unchanged.
     */
    public final ProductInvestmentItemModel fromInvestment(EvraTorModel evraTor, ClientInfo.BankInfo.BankAccountInfo accountInfo) {
        Intrinsics.checkNotNullParameter(evraTor, "evraTor");
        Intrinsics.checkNotNullParameter(accountInfo, "accountInfo");
        // A null client comment becomes an empty alias, because the constructor rejects a null
        // alias.
        String clientComments = evraTor.getClientComments();
        // Mask 28928 is 256 + 4096 + 8192 + 16384, so hasRenameRight,
        // hasCreateWithdrawInvestmentRight, hasCreateReplenishInvestmentRight and
        // hasReadStatementRight keep this item's values, and the false literals in those slots are
        // discarded. Replenishment needs the contract flag and an ACTIVE or ONLY_DEBIT account,
        // while preterm return and partial withdrawal need ACTIVE or ONLY_CREDIT. Analytics stays
        // on only if it was already on and both sides name the same account id. The item counts as
        // closed only for CLOSED status. Long.parseLong throws NumberFormatException on a
        // non-numeric contract id.
        return copy$default(this, evraTor.getName(), accountInfo.getClientComments(), clientComments == null ? "" : clientComments, Long.parseLong(evraTor.getId()), evraTor.getAccountId(), StringExtKt.ifEmptyOr(evraTor.getAccount(), accountInfo.getAccountNumber()), accountInfo.getRemainder(), accountInfo.getCurrency(), false, evraTor.isReplenishmentAllowed() && SetsKt.setOf(new AccountStatus[]{AccountStatus.ACTIVE, AccountStatus.ONLY_DEBIT}).contains(accountInfo.getStatus()), evraTor.isPretermReturnAllowed() && SetsKt.setOf(new AccountStatus[]{AccountStatus.ACTIVE, AccountStatus.ONLY_CREDIT}).contains(accountInfo.getStatus()), evraTor.isPartialWithdrawalAllowed() && SetsKt.setOf(new AccountStatus[]{AccountStatus.ACTIVE, AccountStatus.ONLY_CREDIT}).contains(accountInfo.getStatus()), false, false, false, getHasAnalyticsRight() && Intrinsics.areEqual(evraTor.getAccountId(), accountInfo.getIBankAccountId()), accountInfo.getStatus() == AccountStatus.CLOSED, DateUtils.formatDate$default(DateUtils.instance, evraTor.getContractEndDate(), null, 2, null), 28928, null);
    }

    @Override
    public BigDecimal getBalance() {
        return this.balance;
    }

    @Override
    public String getClosedDate() {
        return this.closedDate;
    }

    @Override
    public String getCurrency() {
        return this.currency;
    }

    @Override
    public Integer getItemType() {
        return ColorIds.investment;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductInvestmentItemModel)) {
            return false;
        }
        ProductInvestmentItemModel productInvestmentItemModel = (ProductInvestmentItemModel) obj;
        // Compares all 18 constructor fields, matching hashCode, so two items built from the same
        // arguments are equal. The superclass's own copies are not compared separately.
        if (!Intrinsics.areEqual(this.name, productInvestmentItemModel.name) || !Intrinsics.areEqual(this.accountAlias, productInvestmentItemModel.accountAlias) || !Intrinsics.areEqual(this.alias, productInvestmentItemModel.alias) || this.id != productInvestmentItemModel.id || !Intrinsics.areEqual(this.accountId, productInvestmentItemModel.accountId) || !Intrinsics.areEqual(this.account, productInvestmentItemModel.account) || !Intrinsics.areEqual(this.balance, productInvestmentItemModel.balance) || !Intrinsics.areEqual(this.currency, productInvestmentItemModel.currency) || this.hasRenameRight != productInvestmentItemModel.hasRenameRight || this.allowReplenishment != productInvestmentItemModel.allowReplenishment || this.allowPretermReturn != productInvestmentItemModel.allowPretermReturn || this.allowPartialWithdrawal != productInvestmentItemModel.allowPartialWithdrawal || this.hasCreateWithdrawInvestmentRight != productInvestmentItemModel.hasCreateWithdrawInvestmentRight || this.hasCreateReplenishInvestmentRight != productInvestmentItemModel.hasCreateReplenishInvestmentRight || this.hasReadStatementRight != productInvestmentItemModel.hasReadStatementRight || this.hasAnalyticsRight != productInvestmentItemModel.hasAnalyticsRight || this.isClosed != productInvestmentItemModel.isClosed || !Intrinsics.areEqual(this.closedDate, productInvestmentItemModel.closedDate)) {
            return false;
        }
        return true;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public String getTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Gives the same result as getDisplayName. The context is only null-checked and never
        // read.
        return StringExtKt.ifEmptyOr(getAlias(), getName());
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the same 18 fields equals uses, in constructor order. Because
        // the base content() returns this hash, any field change, such as a new balance, produces
        // a new content value while id() keeps the contract id.
        return (((((((((((((((((((((((((((((((((this.name.hashCode() * 31) + this.accountAlias.hashCode()) * 31) + this.alias.hashCode()) * 31) + Long.hashCode(this.id)) * 31) + this.accountId.hashCode()) * 31) + this.account.hashCode()) * 31) + this.balance.hashCode()) * 31) + this.currency.hashCode()) * 31) + Boolean.hashCode(this.hasRenameRight)) * 31) + Boolean.hashCode(this.allowReplenishment)) * 31) + Boolean.hashCode(this.allowPretermReturn)) * 31) + Boolean.hashCode(this.allowPartialWithdrawal)) * 31) + Boolean.hashCode(this.hasCreateWithdrawInvestmentRight)) * 31) + Boolean.hashCode(this.hasCreateReplenishInvestmentRight)) * 31) + Boolean.hashCode(this.hasReadStatementRight)) * 31) + Boolean.hashCode(this.hasAnalyticsRight)) * 31) + Boolean.hashCode(this.isClosed)) * 31) + this.closedDate.hashCode();
    }

    @Override
    public boolean isClosed() {
        return this.isClosed;
    }

    @Override
    public String toString() {
        String name = this.name;
        String accountAlias = this.accountAlias;
        String alias = this.alias;
        long id = this.id;
        String accountId = this.accountId;
        String account = this.account;
        BigDecimal balance = this.balance;
        String currency = this.currency;
        boolean hasRenameRight = this.hasRenameRight;
        boolean allowReplenishment = this.allowReplenishment;
        boolean allowPretermReturn = this.allowPretermReturn;
        boolean allowPartialWithdrawal = this.allowPartialWithdrawal;
        boolean hasCreateWithdrawInvestmentRight = this.hasCreateWithdrawInvestmentRight;
        boolean hasCreateReplenishInvestmentRight = this.hasCreateReplenishInvestmentRight;
        boolean hasReadStatementRight = this.hasReadStatementRight;
        boolean hasAnalyticsRight = this.hasAnalyticsRight;
        // Lists all 18 fields in constructor order. Note that it prints alias under the label
        // alias and the closed flag under the label isClosed.
        return "ProductInvestmentItemModel(name=" + name + ", accountAlias=" + accountAlias + ", alias=" + alias + ", id=" + id + ", accountId=" + accountId + ", account=" + account + ", balance=" + balance + ", currency=" + currency + ", hasRenameRight=" + hasRenameRight + ", allowReplenishment=" + allowReplenishment + ", allowPretermReturn=" + allowPretermReturn + ", allowPartialWithdrawal=" + allowPartialWithdrawal + ", hasCreateWithdrawInvestmentRight=" + hasCreateWithdrawInvestmentRight + ", hasCreateReplenishInvestmentRight=" + hasCreateReplenishInvestmentRight + ", hasReadStatementRight=" + hasReadStatementRight + ", hasAnalyticsRight=" + hasAnalyticsRight + ", isClosed=" + this.isClosed + ", closedDate=" + this.closedDate + ")";
    }

    @Override
    public String getAccount() {
        return this.account;
    }

    @Override
    public String getAccountAlias() {
        return this.accountAlias;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // The write order here is the whole wire format. createFromParcel reads the same sequence,
        // so adding, removing or moving a field needs the matching change on both sides.
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.name);
        out.writeString(this.accountAlias);
        out.writeString(this.alias);
        out.writeLong(this.id);
        out.writeString(this.accountId);
        out.writeString(this.account);
        // BigDecimal goes through Java serialization and comes back through a cast in
        // createFromParcel.
        out.writeSerializable(this.balance);
        out.writeString(this.currency);
        // Booleans are written as the ints 1 or 0, and the reader treats any non-zero value as
        // true.
        out.writeInt(this.hasRenameRight ? 1 : 0);
        out.writeInt(this.allowReplenishment ? 1 : 0);
        out.writeInt(this.allowPretermReturn ? 1 : 0);
        out.writeInt(this.allowPartialWithdrawal ? 1 : 0);
        out.writeInt(this.hasCreateWithdrawInvestmentRight ? 1 : 0);
        out.writeInt(this.hasCreateReplenishInvestmentRight ? 1 : 0);
        out.writeInt(this.hasReadStatementRight ? 1 : 0);
        out.writeInt(this.hasAnalyticsRight ? 1 : 0);
        out.writeInt(this.isClosed ? 1 : 0);
        out.writeString(this.closedDate);
    }

    /**
     * Inverse of writeToParcel. It validates nothing itself, so a null string read from the parcel
     * reaches the constructor's null checks and throws there.
     */
    public static final class ProductInvestmentItemCreator implements Parcelable.Creator<ProductInvestmentItemModel> {
        @Override
        public final ProductInvestmentItemModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String name = parcel.readString();
            String accountAlias = parcel.readString();
            String alias = parcel.readString();
            long id = parcel.readLong();
            String accountId = parcel.readString();
            String account = parcel.readString();
            Object readSerializable = parcel.readSerializable();
            BigDecimal balance = (BigDecimal) readSerializable;
            String currency = parcel.readString();
            // Starts true and is cleared only when the stored int is 0, the same non-zero-is-true
            // rule the other flags follow.
            boolean isClosed = true;
            boolean hasRenameRight = parcel.readInt() != 0;
            boolean allowReplenishment = parcel.readInt() != 0;
            boolean allowPretermReturn = parcel.readInt() != 0;
            boolean allowPartialWithdrawal = parcel.readInt() != 0;
            boolean hasCreateWithdrawInvestmentRight = parcel.readInt() != 0;
            boolean hasCreateReplenishInvestmentRight = parcel.readInt() != 0;
            boolean hasReadStatementRight = parcel.readInt() != 0;
            boolean hasAnalyticsRight = parcel.readInt() != 0;
            if (parcel.readInt() == 0) {
                isClosed = false;
            }
            String closedDate = parcel.readString();
            return new ProductInvestmentItemModel(name, accountAlias, alias, id, accountId, account, balance, currency, hasRenameRight, allowReplenishment, allowPretermReturn, allowPartialWithdrawal, hasCreateWithdrawInvestmentRight, hasCreateReplenishInvestmentRight, hasReadStatementRight, hasAnalyticsRight, isClosed, closedDate);
        }

        @Override
        public final ProductInvestmentItemModel[] newArray(int i) {
            // Returns an array of i null slots, as Parcelable.Creator expects.
            return new ProductInvestmentItemModel[i];
        }
    }

    @Override
    public String getAccountId() {
        return this.accountId;
    }

    @Override
    public boolean getHasAnalyticsRight() {
        return this.hasAnalyticsRight;
    }

    public final long getContractId() {
        // Returns the same value as getProductId in the base, since both read getId.
        return getId();
    }

    /**
     * The account the investment is kept on, whose operations the investment's feed shows.
     */
    public final String getInvestmentAccount() {
        return getAccount();
    }

    public final boolean isStatementAvailable() {
        // Reads the field directly rather than through a getter.
        return this.hasReadStatementRight;
    }

    public final boolean isAllowReplenishment() {
        return this.allowReplenishment;
    }

    public final boolean isAllowPretermReturn() {
        return this.allowPretermReturn;
    }

    public final boolean isAllowPartialWithdrawal() {
        return this.allowPartialWithdrawal;
    }

    /**
     * Returns the same field as hasCreateReplenishInvestmentRight() and
     * getHasCreateReplenishInvestmentRight().
     */
    public final boolean hasCreateReplenishRight() {
        return this.hasCreateReplenishInvestmentRight;
    }

    /**
     * Returns the same field as hasCreateWithdrawInvestmentRight() and
     * getHasCreateWithdrawInvestmentRight().
     */
    public final boolean hasCreateWithdrawRight() {
        return this.hasCreateWithdrawInvestmentRight;
    }

    /**
     * Colour of the title: the closed colour for a closed investment.
     */
    public final int getStatusColorRes() {
        return this.isClosed ? ColorIds.productClosed : getTextColorAttr();
    }

    public final boolean hasCreateWithdrawInvestmentRight() {
        return this.hasCreateWithdrawInvestmentRight;
    }

    public final boolean hasCreateReplenishInvestmentRight() {
        return this.hasCreateReplenishInvestmentRight;
    }

    public final ProductInvestmentItemModel copyWith(EvraTorModel evraTor, ClientInfo.BankInfo.BankAccountInfo accountInfo) {
        // Delegates to fromInvestment, so it has the same null checks, the same carried-over
        // rights and the same parse failure on a non-numeric id.
        return fromInvestment(evraTor, accountInfo);
    }
}
