package product.items;

import android.content.Context;
import android.os.Parcelable;
import android.text.Spannable;

import app.keys.ContentItem;
import app.resources.ColorIds;
import app.resources.StringIds;

import java.math.BigDecimal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import money.MoneyFormatter;

/**
 * Base of the items of the product list and of a product's feed (accounts, investments, credit
 * products): the balance and its currency and whether the product is closed, and since when.
 * Everything else is given by the kind of product; the defaults here fit a product that lacks
 * the feature. Products travel between screens as parcels.
 */
public abstract class FeedItemFormatter implements ContentItem, Parcelable {
    private final BigDecimal balance;
    private final String currency;
    private final boolean isClosed;
    private final String closedDate;

    public FeedItemFormatter(BigDecimal balance, String currency, boolean isClosed, String closedDate, DefaultConstructorMarker marker) {
        this.balance = balance;
        this.currency = currency;
        this.isClosed = isClosed;
        this.closedDate = closedDate;
    }

    /**
     * The item's balance in its currency; mask bits 2, 4 and 8 leave the colour, the second colour
     * and the sign at the formatter's defaults.
     */
    public static Spannable format(FeedItemFormatter item, Context context, int color, int secondColor, CharSequence sign, int mask, Object marker) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        int formatterMask = ((mask & 2) != 0 ? 8 : 0) | ((mask & 4) != 0 ? 16 : 0) | ((mask & 8) != 0 ? 32 : 0);
        BigDecimal balance = item.getBalance() == null ? BigDecimal.ZERO : item.getBalance();
        String currency = item.getCurrency() == null ? "" : item.getCurrency();
        return MoneyFormatter.formatAmount$default(MoneyFormatter.INSTANCE, context, balance, currency, color, secondColor, sign, formatterMask, null);
    }

    public static Spannable format$default(FeedItemFormatter item, Context context, int color, int secondColor, CharSequence sign, int mask, Object marker) {
        return format(item, context, color, secondColor, sign, mask, marker);
    }

    public static Spannable formatBalance$default(FeedItemFormatter item, Context context, int color, int secondColor, CharSequence sign, int mask, Object marker) {
        return format(item, context, color, secondColor, sign, mask, marker);
    }

    public static Spannable formatAmount$default(FeedItemFormatter item, Context context, int color, int secondColor, CharSequence sign, int mask, Object marker) {
        return format(item, context, color, secondColor, sign, mask, marker);
    }

    /**
     * The product's id; the product list compares and looks products up by it.
     */
    @Override
    public Long id() {
        return Long.valueOf(getId());
    }

    @Override
    public Object content() {
        return Integer.valueOf(hashCode());
    }

    public long getId() {
        return 0L;
    }

    public BigDecimal getBalance() {
        return this.balance;
    }

    public String getCurrency() {
        return this.currency;
    }

    public boolean isClosed() {
        return this.isClosed;
    }

    public final boolean getIsClosed() {
        return isClosed();
    }

    public String getClosedDate() {
        return this.closedDate;
    }

    public String getCloseDate() {
        return getClosedDate();
    }

    public String getAccount() {
        return "";
    }

    public String getAccountNumber() {
        return getAccount();
    }

    public String getNumber() {
        return getAccount();
    }

    public String getAccountId() {
        return "";
    }

    public String getAccountAlias() {
        return "";
    }

    public String getName() {
        return "";
    }

    /**
     * The name the product list shows: the product's title (a renamed product's new name), as the
     * product's feed shows it.
     */
    public String getName(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return getTitle(context);
    }

    public String getTitle(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return getName();
    }

    /**
     * The date the product is listed under, as text (dd.MM.yyyy); a year filter matches it: a closed
     * product's close date (the archive's year chips and a closed product's pages go by it), empty
     * for an open one.
     */
    public String getDate() {
        String closedDate = getClosedDate();
        return isClosed() && closedDate != null ? closedDate : "";
    }

    public boolean getHasRenameRight() {
        return false;
    }

    public boolean getHasAnalyticsRight() {
        return false;
    }

    public Integer getItemType() {
        return null;
    }

    public Integer getCurrencyIconId() {
        return null;
    }

    /**
     * Colour of the bars over the product's page (the feed's navigation bar and toolbar icons, as
     * the feed's setPageNumber and showProgress take it): the page's text colour.
     */
    public int getPageNumber() {
        return getTextColorAttr();
    }

    /**
     * Colour of the status bar over the product's page (the feed's showCounter takes it): the
     * page's background colour.
     */
    public int getCounter() {
        return getBackgroundColorAttr();
    }

    public int getTitleRes() {
        return StringIds.productTitle;
    }

    public int getSubtitleRes() {
        return StringIds.productSubtitle;
    }

    /**
     * Colour of the product's pager page (its background), the same as getBackgroundColorAttr.
     */
    public int getTertiaryTextRes() {
        return getBackgroundColorAttr();
    }

    /**
     * Colour of the text on the product's pager page, the same as getTextColorAttr.
     */
    public int getStatusTextRes() {
        return getTextColorAttr();
    }

    public int getBalanceLabelRes() {
        return StringIds.productBalanceLabel;
    }

    public int getClosedLabelRes() {
        return StringIds.productClosedLabel;
    }

    public int getClosedDateLabelRes() {
        return StringIds.productClosedDateLabel;
    }

    public int getBackgroundColorAttr() {
        return ColorIds.productBackground;
    }

    public int getTextColorAttr() {
        return ColorIds.productText;
    }

    public int getDotColorAttr() {
        return ColorIds.productDot;
    }

    public int getNameColor() {
        return ColorIds.productName;
    }

    public int getPaymentInfoColor() {
        return ColorIds.productPaymentInfo;
    }

    public final String currency() {
        return getCurrency();
    }

    public final BigDecimal balance() {
        BigDecimal balance = getBalance();
        return balance == null ? BigDecimal.ZERO : balance;
    }

    public final String accountId() {
        return getAccountId();
    }
}
