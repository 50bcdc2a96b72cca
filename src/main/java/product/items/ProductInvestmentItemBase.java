/*
 * Abstract base for investment list items. It stores the shared product data and passes balance,
 * currency, closed flag and closed date up to FeedItemFormatter. It also fixes the investment
 * string resources used for the title, subtitle and labels. The derived accessors read through
 * overridable getters (getId, getHasRenameRight, getHasAnalyticsRight, isClosed), so a subclass
 * that overrides those decides what id(), getProductId, isRenameAvailable, isAnalyticsAvailable
 * and isActive return. Subclasses must supply getDisplayName.
 */
package product.items;

import java.math.BigDecimal;

import app.resources.StringIds;
import app.util.StringExtKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.StringCompanionObject;

public abstract class ProductInvestmentItemBase extends FeedItemFormatter {
    private final String account;
    private final String accountAlias;
    private final String accountId;
    private final BigDecimal balance;
    private final String closedDate;
    private final String currency;
    private final boolean hasAnalyticsRight;
    private final boolean hasRenameRight;
    private final long id;
    private final boolean isClosed;
    private final String name;
    private String alias;

    public ProductInvestmentItemBase(long id, String name, String accountId, String account, String alias, boolean hasRenameRight, BigDecimal balance, String currency, boolean isClosed, String closedDate, boolean hasAnalyticsRight, String accountAlias, DefaultConstructorMarker marker) {
        // Delegates straight to the private constructor and ignores the marker argument.
        this(id, name, accountId, account, alias, hasRenameRight, balance, currency, isClosed, closedDate, hasAnalyticsRight, accountAlias);
    }

    public ProductInvestmentItemBase(long id, String name, String accountId, String account, String alias, boolean hasRenameRight, BigDecimal balance, String currency, boolean isClosed, String closedDate, boolean hasAnalyticsRight, String accountAlias, int mask, DefaultConstructorMarker marker) {
        // Default-argument entry point. Only bit 2048 of mask is tested: it marks the twelfth
        // argument, accountAlias, as omitted and replaces it with StringExtKt.empty. Every other
        // argument is used exactly as passed, whatever other bits are set.
        this(id, name, accountId, account, alias, hasRenameRight, balance, currency, isClosed, closedDate, hasAnalyticsRight, (mask & 2048) != 0 ? StringExtKt.empty(StringCompanionObject.INSTANCE) : accountAlias, null);
    }

    private ProductInvestmentItemBase(long id, String name, String accountId, String account, String alias, boolean hasRenameRight, BigDecimal balance, String currency, boolean isClosed, String closedDate, boolean hasAnalyticsRight, String accountAlias) {
        // The superclass receives its own copy of balance, currency, closed flag and closed date.
        // This class keeps the same values again in its own fields, which its getters return.
        super(balance, currency, isClosed, closedDate, null);
        this.id = id;
        this.name = name;
        this.accountId = accountId;
        this.account = account;
        this.alias = alias;
        this.hasRenameRight = hasRenameRight;
        this.balance = balance;
        this.currency = currency;
        this.isClosed = isClosed;
        this.closedDate = closedDate;
        this.hasAnalyticsRight = hasAnalyticsRight;
        this.accountAlias = accountAlias;
    }

    public boolean getHasRenameRight() {
        return this.hasRenameRight;
    }

    public long getId() {
        return this.id;
    }

    /**
     * Subclasses decide how the visible name is built from their own alias and name data.
     */
    public abstract String getDisplayName();

    /**
     * The list id is getId() boxed, e.g. 42 gives 42L. A subclass that overrides
     * getId changes this id too.
     */
    @Override
    public Long id() {
        return Long.valueOf(getId());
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
    public int getTitleRes() {
        // The title, subtitle and label getters return fixed investment string ids regardless of
        // the item's state.
        return StringIds.investmentTitle;
    }

    @Override
    public int getSubtitleRes() {
        return StringIds.investmentSubtitle;
    }

    @Override
    public int getBalanceLabelRes() {
        return StringIds.investmentBalanceLabel;
    }

    @Override
    public int getClosedLabelRes() {
        return StringIds.investmentClosedLabel;
    }

    @Override
    public int getClosedDateLabelRes() {
        return StringIds.investmentClosedDateLabel;
    }

    @Override
    public boolean isClosed() {
        return this.isClosed;
    }

    @Override
    public Integer content() {
        // The content token is the runtime class's hashCode(), so it changes whenever any field
        // that hashCode covers changes, while id() stays the same.
        return Integer.valueOf(hashCode());
    }

    public String getAccount() {
        return this.account;
    }

    public String getAccountAlias() {
        return this.accountAlias;
    }

    public String getAccountId() {
        return this.accountId;
    }

    public boolean getHasAnalyticsRight() {
        return this.hasAnalyticsRight;
    }

    public final long getProductId() {
        // Returns the same number as id(), but unboxed. It reads through getId, so a subclass
        // override applies here too.
        return getId();
    }

    public final boolean isRenameAvailable() {
        // Reads through the overridable getter, so a subclass's own rename flag is what counts
        // here.
        return getHasRenameRight();
    }

    public final boolean isAnalyticsAvailable() {
        // Reads through the overridable getter, so a subclass's own analytics flag is what counts
        // here.
        return getHasAnalyticsRight();
    }

    /**
     * Whether the product belongs in the archive of products (ClosedItemsFilter keeps these for
     * the archive screen): a closed product.
     */
    public final boolean isActive() {
        return isClosed();
    }
}
