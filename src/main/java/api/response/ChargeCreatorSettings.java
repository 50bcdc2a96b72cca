package api.response;

import java.util.List;
import java.util.Map;

/**
 * Charges (payment creators) the client may use, grouped by key.
 */
public final class ChargeCreatorSettings {
    private Map<String, List<ChargeItem>> thirdPartyCharges;
    private Map<String, List<ChargeItem>> charges;

    public final Map<String, List<ChargeItem>> getThirdPartyCharges() {
        return this.thirdPartyCharges;
    }

    public final Map<String, List<ChargeItem>> getCharges() {
        return this.charges;
    }
}
