/*
 * Wraps one non-null string with value equality: two instances are equal exactly when their texts
 * are equal.
 */
package content;

import kotlin.jvm.internal.Intrinsics;

/**
 * The text a payment field shows.
 */
public final class PaymentText {
    private final String text;

    public PaymentText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PaymentText && Intrinsics.areEqual(this.text, ((PaymentText) other).text));
    }

    @Override
    public int hashCode() {
        // This matches equals, since both use only the text.
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return "PaymentText(text=" + this.text + ")";
    }
}
