package api.response;

import java.util.List;

/**
 * A credit document with its items and payments.
 */
public final class WeldaVo {
    private List<Item> items;
    private List<PaymentItem> payments;

    public final List<Item> getItems() {
        return this.items;
    }

    public final List<PaymentItem> getPayments() {
        return this.payments;
    }

    public static final class Item {
    }

    public static final class Entry {
    }

    public static final class PaymentItem {
        private String key;
        private String value;

        public final String getKey() {
            return this.key;
        }

        public final String getValue() {
            return this.value;
        }
    }
}
