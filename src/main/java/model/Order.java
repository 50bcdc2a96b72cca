package model;

/**
 * A certificate order as its screen heads it: the order's number and date, what it orders (the key), who sends it
 * (the key's owner), who receives it (the bank's branch) and its description.
 */
public final class Order {
    private final String number;
    private final String date;
    private final String kind;
    private final String sender;
    private final String receiver;
    private final String description;

    public Order(String number, String date, String kind, String sender, String receiver, String description) {
        this.number = number;
        this.date = date;
        this.kind = kind;
        this.sender = sender;
        this.receiver = receiver;
        this.description = description;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getSender() {
        return this.sender;
    }

    public final String getReceiver() {
        return this.receiver;
    }

    public final String getDescription() {
        return this.description;
    }
}
