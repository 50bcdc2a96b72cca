/*
 * Runs TaxDocumentContentMapper over third-party tax content. The content map is wrapped in a
 * PaymentModel with empty extras and passed in together with the same map. The test checks how the
 * KPP and PAYER_INN values are replaced depending on CHARGE_CREATOR and which fields are empty.
 */
package app.documents6;

import static org.junit.Assert.assertEquals;

import app.payment.model.PaymentModel;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class TaxDocumentContentMapperTest {
    private final TaxDocumentContentMapper mapper = new TaxDocumentContentMapper();

    /**
     * The same content map goes both into the model and directly into the params.
     */
    private Map<String, ?> prepare(Map<String, String> content) {
        PaymentModel model = new PaymentModel(content, Collections.emptyMap(), "payment", false, false, null, null,
                Collections.emptyList());
        return mapper.observable(new TaxDocumentContentMapper.TaxDocumentParams(content, model)).blockingGet();
    }

    /**
     * Marks the payment as tax for a third party with CODE "0" and fills the four fields that the
     * cases vary.
     */
    private static Map<String, String> thirdPartyTax(String chargeCreator, String payerInn, String kpp, String thirdPartyKpp) {
        Map<String, String> content = new HashMap<>();
        content.put("IS_TAX_FOR_THIRD_PARTY", "1");
        content.put("CHARGE_CREATOR", chargeCreator);
        content.put("PAYER_INN", payerInn);
        content.put("KPP", kpp);
        content.put("THIRD_PARTY_KPP", thirdPartyKpp);
        content.put("CODE", "0");
        return content;
    }

    @Test
    public void thirdPartyTaxTakesTheThirdPartysKppAndZeroInnWhereTheChargeCreatorSaysSo() {
        // Creator 13 with an empty own KPP takes the third party's KPP and zeroes the INN even
        // though one was given.
        Map<String, ?> result = prepare(thirdPartyTax("13", "7701234567", "", "770101001"));
        assertEquals("770101001", result.get("KPP"));
        assertEquals("0", result.get("PAYER_INN"));
        // 31 zeroes only an empty INN; no KPP at all gives "0".
        result = prepare(thirdPartyTax("31", "7701234567", "", ""));
        assertEquals("0", result.get("KPP"));
        assertEquals("7701234567", result.get("PAYER_INN"));
        // Creator 33 zeroes an empty INN even when a KPP is present.
        assertEquals("0", prepare(thirdPartyTax("33", "", "123", "")).get("PAYER_INN"));
    }
}
