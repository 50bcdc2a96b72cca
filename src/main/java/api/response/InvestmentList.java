/*
 * Wraps the list of deposits, and getItems returns the stored list as is.
 */
package api.response;

import java.util.List;

/**
 * The client's deposits.
 */
public final class InvestmentList {
    private List<Investment> items;

    public final List<Investment> getItems() {
        return this.items;
    }
}
