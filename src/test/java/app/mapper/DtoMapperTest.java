package app.mapper;

import static org.junit.Assert.assertEquals;

import app.mapper4.ProfileMapper;
import app.model.RequisitesModel;

import org.junit.Test;

import paymentlinkmodel.PaymentLinkModel;

public class DtoMapperTest {

    @Test
    public void theRequisitesScreensModelMapsBackToTheRequisitesItWasMadeFrom() {
        RequisitesModel requisites = new RequisitesModel("0001", "7701234567", "770101001", "OGRN 1027700000000",
                "40702810900000000001", null, "044525000", "Bank", "Payer LLC", "Payee LLC", "30101810400000000225",
                "Payee LLC EN", "40702810900000000002", "Bank EN", "BANKRUMM", true);
        PaymentLinkModel model = ProfileMapper.INSTANCE.map(requisites);
        // Every field comes back in its own place, so the QR text is built from the same requisites.
        assertEquals(requisites, DtoMapper.INSTANCE.map(model));
    }
}
