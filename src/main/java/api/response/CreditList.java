/*
 * Read-only holder; getCredits returns the stored list itself, or null if unset.
 */
package api.response;

import java.util.List;

/**
 * The client's credits.
 */
public final class CreditList {
    private List<Credit> credits;

    public final List<Credit> getCredits() {
        return this.credits;
    }
}
