package api.response;

import java.util.List;

/**
 * Signature keys of an employee and the key orders in progress.
 */
public final class EmployeeKeysResponse {
    private List<Order> orders;
    private List<Key> keys;

    public final List<Order> getOrders() {
        return this.orders;
    }

    public final List<Key> getKeys() {
        return this.keys;
    }

    public static final class Order {
    }

    public static final class Key {
    }
}
