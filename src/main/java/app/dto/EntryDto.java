/*
 * Holds one entry as sixteen text fields, each read through its own getter. The class has no
 * constructor with parameters and no setters, so the fields are set only by code outside it, and
 * until then every getter returns null. Values such as the amount and the dates stay as text, with
 * no parsing or checks here.
 */
package app.dto;

/**
 * An entry as the server sends it.
 */
public final class EntryDto {
    private String id;
    private String type;
    private String status;
    private String name;
    private String title;
    private String description;
    /**
     * This is text, not a number: callers that compute with the amount must parse it themselves
     * and handle null or malformed values.
     */
    private String amount;
    private String currency;
    private String date;
    private String createdAt;
    private String updatedAt;
    private String number;
    private String account;
    private String comment;
    private String code;
    private String url;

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
}
