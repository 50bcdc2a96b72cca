/*
 * Immutable transaction record holding an id, an account id and a date, all required to be
 * non-null. It travels through an Android Parcel: the two ids are written as strings and the date
 * as a Java-serialized object. TransactionCreator reads them back in the same order. The Date
 * reference passed to the constructor is stored as given, and getDate returns that same object.
 */
package models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class Transaction extends ParcelableModel {

    /**
     * Creator that Android finds by name to rebuild Transaction instances from a parcel.
     */
    public static final Parcelable.Creator<Transaction> CREATOR = new TransactionCreator();

    /**
     * Возвращает идентификатор транзакции.
     */
    private final String id;

    /**
     * Возвращает идентификатор счета.
     */
    private final String accountId;

    /**
     * Возвращает дату транзакции.
     */
    private final Date date;

    /**
     * Создает транзакцию.
     */
    public Transaction(String id, String accountId, Date date) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        // Any of the three arguments being null fails here, including a null date read back from a
        // parcel.
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.accountId = accountId;
        this.date = date;
    }

    /**
     * Возвращает идентификатор счета.
     */
    public final String getAccountId() {
        return accountId;
    }

    /**
     * Возвращает дату транзакции.
     */
    public final Date getDate() {
        return date;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Возвращает идентификатор транзакции.
     */
    public final String getId() {
        return id;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.accountId);
        // The Date goes through Java serialization instead of a primitive field, so it costs more
        // space but keeps the Date type for the cast on the read side.
        out.writeSerializable(this.date);
    }

    public static final class TransactionCreator implements Parcelable.Creator<Transaction> {

        @Override
        public final Transaction createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Order is id, accountId, date, matching writeToParcel; readSerializable returns an
            // Object, hence the cast to Date.
            return new Transaction(parcel.readString(), parcel.readString(), (Date) parcel.readSerializable());
        }

        @Override
        public final Transaction[] newArray(int size) {
            return new Transaction[size];
        }

    }

}
