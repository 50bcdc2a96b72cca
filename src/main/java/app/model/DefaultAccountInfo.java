package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The account the user chose as the default (favourite) for a document field, as kept in the
 * DEFAULT_ACCOUNTS thesaurus: Known with the account's id and the thesaurus record's id, or
 * Unknown when none is chosen.
 */
public abstract class DefaultAccountInfo implements Parcelable {
    public static final Companion Companion = new Companion();

    private DefaultAccountInfo() {
    }

    /**
     * The id of the default account, null when none is chosen.
     */
    public abstract String getAccountId();

    /**
     * The default account's id as account lists order by it: empty when none is chosen, so that no
     * account comes first.
     */
    public final String getDefaultAccountId() {
        String accountId = getAccountId();
        return accountId == null ? "" : accountId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The default account of a DEFAULT_ACCOUNTS record (its account_id and id columns); Unknown
         * without a record or an account id.
         */
        public final DefaultAccountInfo fromMap(Map<String, String> record) {
            String accountId = record == null ? null : record.get("account_id");
            if (accountId == null || accountId.length() == 0) {
                return Unknown.INSTANCE;
            }
            return new Known(accountId, record.get("id"));
        }
    }

    public static final class Known extends DefaultAccountInfo {
        public static final Parcelable.Creator<Known> CREATOR = new Parcelable.Creator<Known>() {
            @Override
            public Known createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new Known(parcel.readString(), parcel.readString());
            }

            @Override
            public Known[] newArray(int size) {
                return new Known[size];
            }
        };
        private final String accountId;
        private final String id;

        /**
         * @param accountId the default account's id
         * @param id        the id of its DEFAULT_ACCOUNTS record, null before it is saved
         */
        public Known(String accountId, String id) {
            Intrinsics.checkNotNullParameter(accountId, "accountId");
            this.accountId = accountId;
            this.id = id;
        }

        /**
         * Mask bit 2 leaves the record id unset.
         */
        public Known(String accountId, String id, int mask, DefaultConstructorMarker marker) {
            this(accountId, (mask & 2) != 0 ? null : id);
        }

        @Override
        public String getAccountId() {
            return this.accountId;
        }

        public final String getId() {
            return this.id;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.accountId);
            out.writeString(this.id);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Known)) {
                return false;
            }
            Known known = (Known) other;
            return Intrinsics.areEqual(this.accountId, known.accountId) && Intrinsics.areEqual(this.id, known.id);
        }

        @Override
        public int hashCode() {
            return this.accountId.hashCode() * 31 + (this.id == null ? 0 : this.id.hashCode());
        }

        @Override
        public String toString() {
            return "Known(accountId=" + this.accountId + ", id=" + this.id + ")";
        }
    }

    public static final class Unknown extends DefaultAccountInfo {
        public static final Unknown INSTANCE = new Unknown();
        public static final Parcelable.Creator<Unknown> CREATOR = new Parcelable.Creator<Unknown>() {
            @Override
            public Unknown createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return INSTANCE;
            }

            @Override
            public Unknown[] newArray(int size) {
                return new Unknown[size];
            }
        };

        private Unknown() {
        }

        @Override
        public String getAccountId() {
            return null;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
        }

        @Override
        public String toString() {
            return "Unknown";
        }
    }
}
