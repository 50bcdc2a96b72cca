package orders;

/**
 * The status row of a certificate order: its text, the text colour and whether scans go with the
 * order. OrderItemFactory makes one of the four kinds below; the order adapter shows the name in
 * the colour.
 */
public abstract class OrderItem {
    private final String name;
    private final int color;
    private final boolean scanRequired;

    public OrderItem(String name, int color, boolean scanRequired) {
        this.name = name;
        this.color = color;
        this.scanRequired = scanRequired;
    }

    public final String getName() {
        return this.name;
    }

    public final int getColor() {
        return this.color;
    }

    public final boolean isScanRequired() {
        return this.scanRequired;
    }
}
