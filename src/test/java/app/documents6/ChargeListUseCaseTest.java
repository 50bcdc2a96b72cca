/*
 * Gives ChargeListUseCase a settings source that always parses one fixed JSON, then checks which
 * charge-creator list comes back for each payment type and payer. Ordinary payers read from
 * charges and third-party payers from thirdPartyCharges, each keyed by payment type.
 */
package app.documents6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import api.payload.ChargeRequest;
import api.response.ChargeCreatorSettings;
import app.api.bindings.GetChargeCreatorSettingsDs;
import app.document.model.ChargeCreator;
import app.model.client.PaymentType;
import com.google.gson.Gson;
import io.reactivex.rxjava3.core.Single;
import java.util.List;
import org.junit.Test;

public class ChargeListUseCaseTest {
    /**
     * charges holds TAX and CUSTOMS lists, while thirdPartyCharges holds TAX only. Each list's
     * single code shows which list was picked.
     */
    private static final String SETTINGS = "{\"charges\":{\"TAX\":[{\"code\":\"01\",\"status\":\"Tax payer\"}],"
            + "\"CUSTOMS\":[{\"code\":\"06\",\"status\":\"Customs payer\"}]},"
            + "\"thirdPartyCharges\":{\"TAX\":[{\"code\":\"28\",\"status\":\"Third party\"}]}}";

    /**
     * The lambda is the provider the use case asks for its data source; the request argument is
     * ignored.
     */
    private final ChargeListUseCase useCase = new ChargeListUseCase(() -> new GetChargeCreatorSettingsDs() {
        @Override
        public Single<ChargeCreatorSettings> getCached(ChargeRequest request) {
            // The JSON is parsed again on every call, so no state is kept between cases.
            return Single.just(new Gson().fromJson(SETTINGS, ChargeCreatorSettings.class));
        }

        @Override
        public void clear() {
        }
    });

    /**
     * Builds the params from the type and the third-party flag and blocks for the list.
     */
    private List<? extends ChargeCreator> charges(PaymentType type, boolean thirdParty) {
        return useCase.observable(new ChargeListUseCase.ChargeListParams(type, thirdParty)).blockingGet();
    }

    @Test
    public void picksTheListOfThePaymentTypeAndPayer() {
        assertEquals("01", charges(PaymentType.TAX, false).get(0).getCode());
        assertEquals("06", charges(PaymentType.CUSTOMS, false).get(0).getCode());
        // The same TAX type with the third-party flag reads the other map, giving 28 instead of
        // 01.
        assertEquals("28", charges(PaymentType.TAX, true).get(0).getCode());
        // A type with no list of its own gives an empty list.
        assertTrue(charges(PaymentType.BUDGET, false).isEmpty());
        // CUSTOMS has a list only for ordinary payers, so a third-party CUSTOMS request does not
        // fall back to it.
        assertTrue(charges(PaymentType.CUSTOMS, true).isEmpty());
    }
}
