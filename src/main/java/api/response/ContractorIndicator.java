package api.response;

import java.util.List;

/**
 * Indicator check results for the contractors that match a search text.
 */
public final class ContractorIndicator {
    private String filter;
    private List<IndicatorCheck> indicators;

    public final String getFilter() {
        return this.filter;
    }

    public final List<IndicatorCheck> getIndicators() {
        return this.indicators;
    }
}
