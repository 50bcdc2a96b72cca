/*
 * Carries a counterparty as a Parcelable and as a ContentItem for lists. writeToParcel and
 * CREATOR.createFromParcel must agree value by value: id, name, inn, kpp, the two flags as ints,
 * the error then the warning count, description, the account count and each account's id, number,
 * bic, name and currency, then paymentMethods and details. Codes is flattened to its two counts
 * and rebuilt on reading. id() gives the numeric id and content() joins the values a row shows;
 * ContractorAccount does the same for each account, with a title and subtitle that depend on
 * whether its name is loaded.
 */
package app.contractors;

import android.os.Parcel;
import android.os.Parcelable;

import app.keys.ContentItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A counterparty of the client: its requisites, its accounts, the counts of its check alerts and
 * the payment kinds it can be paid with.
 */
public final class Contractor implements ContentItem, Parcelable {
    public static final Parcelable.Creator<Contractor> CREATOR = new Parcelable.Creator<Contractor>() {
        @Override
        public Contractor createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads run in the write order of writeToParcel; reordering one side alone shifts
            // every later value into the wrong field.
            long id = parcel.readLong();
            String name = parcel.readString();
            String inn = parcel.readString();
            String kpp = parcel.readString();
            // Flags travel as ints: 0 is false, any other value true.
            boolean isClosed = parcel.readInt() != 0;
            boolean isFavorite = parcel.readInt() != 0;
            // Arguments evaluate left to right, so the first int read is the error count and the
            // second the warning count, as they were written.
            Codes alerts = new Codes(parcel.readInt(), parcel.readInt());
            String description = parcel.readString();
            // The count tells how many account blocks follow; for example, size 2 reads two longs
            // and eight strings.
            int size = parcel.readInt();
            List<ContractorAccount> accounts = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                // ContractorAccount rejects null strings; accounts written out passed the same
                // checks when built, so their strings are non-null.
                accounts.add(new ContractorAccount(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()));
            }
            // Pairs with writeStringList at the end of writeToParcel.
            List<String> paymentMethods = parcel.createStringArrayList();
            String details = parcel.readString();
            return new Contractor(id, name, inn, kpp, isClosed, isFavorite, alerts, description, accounts, paymentMethods, details);
        }

        @Override
        public Contractor[] newArray(int size) {
            return new Contractor[size];
        }
    };

    private final long id;
    private final String name;
    private final String inn;
    private final String kpp;
    private final boolean isClosed;
    private final boolean isFavorite;
    private final Codes alerts;
    private final String description;
    private final List<ContractorAccount> accounts;
    private final List<String> paymentMethods;
    private final String details;

    public Contractor(long id, String name, String inn, String kpp, boolean isClosed, boolean isFavorite, Codes alerts, String description,
                      List<ContractorAccount> accounts, List<String> paymentMethods, String details) {
        // Only alerts, description, accounts and paymentMethods are checked; name, inn, kpp and
        // details may be null.
        Intrinsics.checkNotNullParameter(alerts, "alerts");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        Intrinsics.checkNotNullParameter(paymentMethods, "paymentMethods");
        this.id = id;
        this.name = name;
        this.inn = inn;
        this.kpp = kpp;
        this.isClosed = isClosed;
        this.isFavorite = isFavorite;
        this.alerts = alerts;
        this.description = description;
        this.accounts = accounts;
        this.paymentMethods = paymentMethods;
        this.details = details;
    }

    /** A contractor from the contractor list response: no KPP, not a favourite, no payment kinds. */
    public Contractor(long id, String name, String inn, boolean isClosed, Codes alerts, String description, List<ContractorAccount> accounts,
                      String details) {
        // kpp is "" rather than null, so content() adds nothing for it instead of the text "null".
        this(id, name, inn, "", isClosed, false, alerts, description, accounts, CollectionsKt.emptyList(), details);
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getInn() {
        return this.inn;
    }

    public final String getKpp() {
        return this.kpp;
    }

    public final boolean isClosed() {
        return this.isClosed;
    }

    public final boolean isFavorite() {
        return this.isFavorite;
    }

    public final Codes getAlerts() {
        return this.alerts;
    }

    public final String getDescription() {
        return this.description;
    }

    public final List<ContractorAccount> getAccounts() {
        return this.accounts;
    }

    /** The number of the first account, or "" without accounts. */
    public final String getAccountNumber() {
        // firstOrNull gives null for an empty list instead of throwing, which leads to the ""
        // result.
        ContractorAccount first = CollectionsKt.firstOrNull(this.accounts);
        return first != null ? first.getNumber() : "";
    }

    public final List<String> getPaymentMethods() {
        return this.paymentMethods;
    }

    public final String getDetails() {
        return this.details;
    }

    @Override // app.keys.ContentItem
    public Object id() {
        // Boxed as a Long so keys compare by value through equals.
        return Long.valueOf(this.id);
    }

    @Override // app.keys.ContentItem
    public Object content() {
        // Plain string joining: for example, name "Shop", inn "7700", kpp "", not a favourite, 1
        // error, 0 warnings and account "40702" give "Shop7700false1040702"; a null name or inn
        // shows as "null". isClosed, description and details do not affect it.
        return this.name + this.inn + this.kpp + this.isFavorite + this.alerts.getErrorCount() + this.alerts.getWarningCount() + getAccountNumber();
    }

    @Override
    public int describeContents() {
        // 0, because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.id);
        out.writeString(this.name);
        out.writeString(this.inn);
        out.writeString(this.kpp);
        // Written as 1 or 0; the reader maps any nonzero value to true.
        out.writeInt(this.isClosed ? 1 : 0);
        out.writeInt(this.isFavorite ? 1 : 0);
        out.writeInt(this.alerts.getErrorCount());
        out.writeInt(this.alerts.getWarningCount());
        out.writeString(this.description);
        // The size goes first so the reader knows how many accounts to read.
        out.writeInt(this.accounts.size());
        for (ContractorAccount account : this.accounts) {
            out.writeLong(account.getId());
            out.writeString(account.getNumber());
            out.writeString(account.getBic());
            out.writeString(account.getName());
            out.writeString(account.getCurrency());
        }
        out.writeStringList(this.paymentMethods);
        out.writeString(this.details);
    }

    /** Counts of the errors and warnings the counterparty check found. */
    public static final class Codes {
        /**
         * Any int is kept; there are no range checks on the counts.
         */
        private final int errorCount;
        private final int warningCount;

        public Codes(int errorCount, int warningCount) {
            this.errorCount = errorCount;
            this.warningCount = warningCount;
        }

        public final int getErrorCount() {
            return this.errorCount;
        }

        public final int getWarningCount() {
            return this.warningCount;
        }
    }

    /** One account of the contractor; name is the account's own title, "" until it is loaded. */
    public static final class ContractorAccount implements ContentItem {
        private final long id;
        private final String number;
        private final String bic;
        private final String name;
        private final String currency;

        public ContractorAccount(long id, String number, String bic, String name, String currency) {
            Intrinsics.checkNotNullParameter(number, "number");
            Intrinsics.checkNotNullParameter(bic, "bic");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(currency, "currency");
            this.id = id;
            this.number = number;
            this.bic = bic;
            this.name = name;
            this.currency = currency;
        }

        /** Bit 3 of mask gives name its default, "". */
        public ContractorAccount(long id, String number, String bic, String name, String currency, int mask, DefaultConstructorMarker marker) {
            // mask 8 forces name to "" even if a non-empty name was passed; no other bit is read
            // here.
            this(id, number, bic, (mask & 8) != 0 ? "" : name, currency);
        }

        public static ContractorAccount copy$default(ContractorAccount account, long id, String number, String bic, String name, String currency,
                                                     int mask, Object marker) {
            // Bits: 1 id, 2 number, 4 bic, 8 name, 16 currency, a set bit keeping account's value;
            // for example, mask 29 (all but 2) changes only the number.
            return new ContractorAccount((mask & 1) != 0 ? account.id : id, (mask & 2) != 0 ? account.number : number,
                    (mask & 4) != 0 ? account.bic : bic, (mask & 8) != 0 ? account.name : name, (mask & 16) != 0 ? account.currency : currency);
        }

        public final long getId() {
            return this.id;
        }

        /** The account picker lists accounts as content items, one per account id. */
        @Override
        public Object id() {
            return Long.valueOf(this.id);
        }

        @Override
        public Object content() {
            // All four strings are non-null, so no "null" text appears; an unloaded name adds
            // nothing.
            return this.number + this.bic + this.name + this.currency;
        }

        public final String getNumber() {
            return this.number;
        }

        public final String getBic() {
            return this.bic;
        }

        public final String getName() {
            return this.name;
        }

        public final String getCurrency() {
            return this.currency;
        }

        /** The account's name once loaded, else its number. */
        public final String getTitle() {
            return this.name.length() > 0 ? this.name : this.number;
        }

        /** The number under a loaded name; nothing while the title already shows the number. */
        public final String getSubtitle() {
            // For example, name "Salary" gives title "Salary" and the number as subtitle; name ""
            // gives the number as title and "" as subtitle.
            return this.name.length() > 0 ? this.number : "";
        }
    }
}
