/*
 * Exercises the static helpers of CurrencyPaymentPresenter that read a document's content map,
 * keyed by field name, into three sections: contracts, cargo declarations and countries of origin.
 * It also covers a flag reader and the choice of colour for an order status. The helpers are
 * called directly, with no presenter instance.
 */
package sk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.document.model.OrderStatus;
import app.resources.StringIds;

import currencycontrol.Contract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class CurrencyPaymentPresenterTest {

    @Test
    public void theDocumentsContractDeclarationAndOriginCountryBecomeTheirSections() {
        // An empty map: each section must come back as an empty list, not as one entry with blank
        // fields.
        Map<String, String> content = new HashMap<>();
        // Without the fields the sections stay empty.
        assertTrue(CurrencyPaymentPresenter.contracts(content).isEmpty());
        assertTrue(CurrencyPaymentPresenter.cargoDeclarations(content).isEmpty());
        assertTrue(CurrencyPaymentPresenter.countriesOfOrigin(content).isEmpty());

        content.put("CONTRACT_NUMBER", "42/2024");
        content.put("CONTRACT_DATE", "01.02.2024");
        content.put("CONTRACT_CURRENCY", "USD");
        content.put("DECLARATION_NUMBER", "10702010/010224/0001");
        content.put("DECLARATION_AMOUNT", "150.00");
        content.put("ORIGIN_COUNTRY_CODE", "CN");
        List<Contract> contracts = CurrencyPaymentPresenter.contracts(content);
        assertEquals(1, contracts.size());
        assertEquals(new Contract("42/2024", "01.02.2024", "USD"), contracts.get(0));
        assertEquals("USD", contracts.get(0).getCurrency());
        // A missing declaration currency or country name reads as empty text.
        assertEquals("", CurrencyPaymentPresenter.cargoDeclarations(content).get(0).getCurrency());
        // The amount is passed through as the text under DECLARATION_AMOUNT, so "150.00" stays
        // "150.00".
        assertEquals("150.00", CurrencyPaymentPresenter.cargoDeclarations(content).get(0).getAmount());
        assertEquals("CN", CurrencyPaymentPresenter.countriesOfOrigin(content).get(0).getCode());
        assertEquals("", CurrencyPaymentPresenter.countriesOfOrigin(content).get(0).getName());
    }

    @Test
    public void flagsAndStatusColours() {
        Map<String, String> content = new HashMap<>();
        content.put("ORIGIN_COUNTRY_NOT_REQUIRED", "1");
        content.put("ORIGIN_COUNTRY_UNKNOWN", "TRUE");
        content.put("OTHER", "0");
        // isSet accepts both "1" and "TRUE", while "0" and a key that is not in the map both read
        // as not set.
        assertTrue(CurrencyPaymentPresenter.isSet(content, "ORIGIN_COUNTRY_NOT_REQUIRED"));
        assertTrue(CurrencyPaymentPresenter.isSet(content, "ORIGIN_COUNTRY_UNKNOWN"));
        assertFalse(CurrencyPaymentPresenter.isSet(content, "OTHER"));
        assertFalse(CurrencyPaymentPresenter.isSet(content, "MISSING"));

        // Rejected and Executed each get their own colour, and Unknown falls back to the default
        // colour.
        assertEquals(StringIds.statusRejectedColor, CurrencyPaymentPresenter.statusColor(OrderStatus.Rejected.INSTANCE));
        assertEquals(StringIds.statusExecutedColor, CurrencyPaymentPresenter.statusColor(OrderStatus.Executed.INSTANCE));
        assertEquals(StringIds.statusDefaultColor, CurrencyPaymentPresenter.statusColor(OrderStatus.Unknown.INSTANCE));
    }
}
