/*
 * Carries sixteen text fields of one entry as an immutable value with no logic of its own. The
 * constructor stores each argument as given and the getters hand them back. equals, hashCode and
 * toString walk all sixteen fields in declaration order. Any field may be null, and equality
 * counts two nulls as a match.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * One entry as DtoMapper copies it from an EntryDto, field for field; every text may be missing.
 */
public final class Entry {
    private final String id;
    private final String type;
    private final String status;
    private final String name;
    private final String title;
    private final String description;
    /**
     * Kept as text exactly as received; nothing here parses or checks it, so its format is
     * whatever the source sent.
     */
    private final String amount;
    private final String currency;
    private final String date;
    private final String createdAt;
    private final String updatedAt;
    private final String number;
    private final String account;
    private final String comment;
    private final String code;
    private final String url;

    /**
     * No argument is checked, so null, empty or blank texts are all kept as passed. Arguments are
     * positional and all of type String, so swapping two of them at a call site compiles and
     * silently puts the values into the wrong fields.
     */
    public Entry(String id, String type, String status, String name, String title, String description, String amount, String currency, String date, String createdAt, String updatedAt, String number, String account, String comment, String code, String url) {
        this.id = id;
        this.type = type;
        this.status = status;
        this.name = name;
        this.title = title;
        this.description = description;
        this.amount = amount;
        this.currency = currency;
        this.date = date;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.number = number;
        this.account = account;
        this.comment = comment;
        this.code = code;
        this.url = url;
    }

    public final String getId() {
        return this.id;
    }

    public final String getType() {
        return this.type;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getAccount() {
        return this.account;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Entry)) {
            return false;
        }
        Entry that = (Entry) other;
        // Compares field by field with Intrinsics.areEqual, which is null-aware, so an entry with
        // a missing amount equals another only if that one's amount is missing too. The comparison
        // is exact text, so "10" and "10.00" count as different amounts.
        return Intrinsics.areEqual(this.id, that.id)
                && Intrinsics.areEqual(this.type, that.type)
                && Intrinsics.areEqual(this.status, that.status)
                && Intrinsics.areEqual(this.name, that.name)
                && Intrinsics.areEqual(this.title, that.title)
                && Intrinsics.areEqual(this.description, that.description)
                && Intrinsics.areEqual(this.amount, that.amount)
                && Intrinsics.areEqual(this.currency, that.currency)
                && Intrinsics.areEqual(this.date, that.date)
                && Intrinsics.areEqual(this.createdAt, that.createdAt)
                && Intrinsics.areEqual(this.updatedAt, that.updatedAt)
                && Intrinsics.areEqual(this.number, that.number)
                && Intrinsics.areEqual(this.account, that.account)
                && Intrinsics.areEqual(this.comment, that.comment)
                && Intrinsics.areEqual(this.code, that.code)
                && Intrinsics.areEqual(this.url, that.url);
    }

    @Override
    public int hashCode() {
        // Each null field adds 0 and each present one adds its String hash, folded with the factor
        // 31 in declaration order. An entry with every field null hashes to 0. One with only id
        // set hashes to id.hashCode() times 31 to the fifteenth power, with int overflow wrapping.
        int result = (this.id == null ? 0 : this.id.hashCode());
        result = (result * 31) + (this.type == null ? 0 : this.type.hashCode());
        result = (result * 31) + (this.status == null ? 0 : this.status.hashCode());
        result = (result * 31) + (this.name == null ? 0 : this.name.hashCode());
        result = (result * 31) + (this.title == null ? 0 : this.title.hashCode());
        result = (result * 31) + (this.description == null ? 0 : this.description.hashCode());
        result = (result * 31) + (this.amount == null ? 0 : this.amount.hashCode());
        result = (result * 31) + (this.currency == null ? 0 : this.currency.hashCode());
        result = (result * 31) + (this.date == null ? 0 : this.date.hashCode());
        result = (result * 31) + (this.createdAt == null ? 0 : this.createdAt.hashCode());
        result = (result * 31) + (this.updatedAt == null ? 0 : this.updatedAt.hashCode());
        result = (result * 31) + (this.number == null ? 0 : this.number.hashCode());
        result = (result * 31) + (this.account == null ? 0 : this.account.hashCode());
        result = (result * 31) + (this.comment == null ? 0 : this.comment.hashCode());
        result = (result * 31) + (this.code == null ? 0 : this.code.hashCode());
        result = (result * 31) + (this.url == null ? 0 : this.url.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Missing fields print as the word null, so this text cannot tell a missing value from the
        // literal text "null".
        return "Entry(" + "id=" + this.id + ", " + "type=" + this.type + ", " + "status=" + this.status + ", " + "name=" + this.name + ", " + "title=" + this.title + ", " + "description=" + this.description + ", " + "amount=" + this.amount + ", " + "currency=" + this.currency + ", " + "date=" + this.date + ", " + "createdAt=" + this.createdAt + ", " + "updatedAt=" + this.updatedAt + ", " + "number=" + this.number + ", " + "account=" + this.account + ", " + "comment=" + this.comment + ", " + "code=" + this.code + ", " + "url=" + this.url + ")";
    }
}

