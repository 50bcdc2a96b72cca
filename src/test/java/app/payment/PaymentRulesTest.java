/*
 * Exercises pieces the payment wizards build on, each with in-test inputs. It covers
 * MoneyFormatter's normalisation of a typed amount and RussianSwiftMapper's reading of a BIC book
 * row. It also covers the requests a CachingDataSource passes to its fetch, PaymentModelPreparer
 * filling the payer from a loaded client, and HcsDocumentMapper keeping a typed purpose. Loaders
 * and sources are anonymous subclasses that answer from fixed objects or record what they are
 * asked, so no test waits on the network.
 */
package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import api.payload.FilterRefsRequest;
import api.payload.GetThesaurusFilterRequest;
import api.payload.RefFilterRequest;
import api.response.RefFilterResult;
import api.response.ThesaurusTopicResponse;

import app.api.bindings.CachingDataSource;
import app.deps.FeatureDependencies;
import app.documents6.ClientInfoLoader;
import app.mapper4.RussianSwiftMapper;
import app.model.ClientInfo;
import app.model.client.ClientType;
import app.model.client.SystemProperties;
import app.model.enums.UserRole;
import app.model.thesaurus.RussianSwiftModel;
import app.payment.documents.PaymentModelPreparer;
import app.payment.model.PaymentModel;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import money.MoneyFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import payment.hcs.HcsDocumentMapper;

import request.ThesaurusParam;

/**
 * The rules the payment wizards rest on: the amount a document is sent with, the BIC book's row as
 * the BIC lookup reads it, the reference book requests the filtered source serves, and the customs
 * payment's payer prefilled from the client.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentRulesTest {

    @Test
    public void documentAmountIsSentAsAPlainNumber() {
        // The grouping space is dropped, the comma becomes the decimal point, and scale 2 pads "1
        // 500,5" to "1500.50".
        assertEquals("1500.50", MoneyFormatter.format("1 500,5", 2));
        // A whole number gets two zero decimals and keeps all its digits.
        assertEquals("1234567.00", MoneyFormatter.format("1234567", 2));
        // text that is no number stays as typed, for the bank's check to refuse
        assertEquals("12a", MoneyFormatter.format("12a", 2));
    }

    @Test
    public void amountGroupedWithNoBreakSpacesIsSentAsAPlainNumber() {
        // the entry formatter groups thousands with no-break spaces
        assertEquals("1500000.50", MoneyFormatter.format("1\u00a0500\u00a0000,5", 2));
    }

    @Test
    public void bicBookRowGivesTheBankAndItsTreasuryMark() {
        // The row is keyed by the BIC book's column names; is_federal_treasury "1" reads as true.
        Map<String, String> row = new HashMap<>();
        row.put("bik", "004525999");
        row.put("bank_name", "УФК по г. Москве");
        row.put("bill_corr", "40102810800000000003");
        row.put("is_federal_treasury", "1");
        RussianSwiftModel bank = RussianSwiftMapper.INSTANCE.map(new ThesaurusTopicResponse(row));
        assertEquals("004525999", bank.getBic());
        assertEquals("УФК по г. Москве", bank.getName());
        assertEquals("40102810800000000003", bank.getAccount());
        assertTrue(bank.isFederalTreasury());
        // The same row is reused with only the mark changed, so that flag alone turns the result
        // false.
        row.put("is_federal_treasury", "0");
        assertFalse(RussianSwiftMapper.INSTANCE.map(new ThesaurusTopicResponse(row)).isFederalTreasury());
    }

    @Test
    public void bookRequestsReachTheFilterUnderTheirBookName() {
        List<FilterRefsRequest> asked = new ArrayList<>();
        // Records each request and answers with Single.never, so nothing completes and only the
        // requests themselves are checked.
        CachingDataSource source = new CachingDataSource() {
            @Override
            public Single<RefFilterResult> fetchAndCache(FilterRefsRequest request) {
                asked.add(request);
                return Single.never();
            }

            @Override
            public Single<RefFilterResult> getOrFetch(FilterRefsRequest request) {
                // getOrFetch goes through fetchAndCache, so either path ends up in the recorded
                // list.
                return fetchAndCache(request);
            }

            @Override
            public void clear() {
            }
        };
        // the recent recipients (a page of 4) and the HCS provider check (page 0 of size 1)
        RefFilterRequest recent = new RefFilterRequest(null, null, null, 4, null, 6, null);
        // execute is not overridden here; the checks below depend on the source's own execute
        // reaching fetchAndCache or getOrFetch.
        source.execute(new GetThesaurusFilterRequest("WEBLITE_RECENT_RECIPIENT", recent));
        RefFilterRequest provider = new RefFilterRequest(null, "[inn]=='5403123452'", 0, 1, null, 17, null);
        source.execute(new ThesaurusParam("HCS_PROVIDER", provider));
        // Requests are recorded in call order: recent recipients first, then the provider check.
        assertEquals("WEBLITE_RECENT_RECIPIENT", asked.get(0).getRefId());
        assertEquals(Integer.valueOf(4), asked.get(0).getFilter().getSize());
        assertEquals("HCS_PROVIDER", asked.get(1).getRefId());
        assertEquals(Integer.valueOf(0), asked.get(1).getFilter().getPage());
        assertEquals(Integer.valueOf(1), asked.get(1).getFilter().getSize());
        // The filter expression reaches the request exactly as written.
        assertEquals("[inn]=='5403123452'", asked.get(1).getFilter().getFilter());
    }

    @Test
    public void customsPaymentTakesThePayersInnAndKppFromTheClient() {
        ClientInfo.ClientBaseInfo base = new ClientInfo.ClientBaseInfo("1", "e", "ООО \"Ромашка\"", "Romashka", "1", null, "770101001",
                "7701456789", "1", "01.01.2020", ClientType.CORPORATE, "", "", "", "ООО \"Ромашка\"", "", "d", "", "b", true);
        ClientInfo client = new ClientInfo(base, new HashMap<>(), new HashMap<>(), new ClientInfo.EmployeeInfo("1", "Иванов", UserRole.BOSS, true),
                new ClientInfo.ContactInfo("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""),
                new ArrayList<>(), null, null);
        // The loader's observable is replaced so the prepared client comes back at once.
        ClientInfoLoader loader = new ClientInfoLoader(null) {
            @Override
            protected Single<ClientInfo> createObservable(Boolean clearCache) {
                return Single.just(client);
            }
        };
        PaymentModel model = new PaymentModel(new HashMap<>(), new HashMap<>(), "payment", false, false, null, null, new ArrayList<>());
        // blockingGet waits for the transform to finish before the payer fields are read.
        new PaymentModelPreparer(loader, new SystemProperties()).transform(model).blockingGet();
        // INN and KPP match the values given to the client's base info, 7701456789 and 770101001.
        assertEquals("7701456789", model.getPayerInn().getValue());
        assertEquals("770101001", model.getPayerKpp().getValue());
    }

    @Test
    public void hcsPaymentKeepsThePurposeTheUserTyped() {
        PaymentModel model = new PaymentModel(new HashMap<>(), new HashMap<>(), "payment", false, false, null, null, new ArrayList<>());
        model.getTransferViewModel().setValue("ELS");
        model.getPurposeField().setValue("Payment for May");
        // Only getWizardRouter returns something, the model that holds the typed purpose; the
        // other dependencies are null.
        FeatureDependencies deps = new FeatureDependencies() {
            @Override
            public app.wizard5.TellaRia getScreenNavigator() {
                return null;
            }

            @Override
            public ClientInfo getFeatureLauncher() {
                return null;
            }

            @Override
            public PaymentModel getWizardRouter() {
                return model;
            }

            @Override
            public nj.TransferType getAnalyticsTracker() {
                return null;
            }
        };
        new HcsDocumentMapper(deps, new SystemProperties()).fetchDocumentData(new HashMap<>(), "payment").blockingGet();
        // The check requires only that the typed text stays at the start, leaving anything after
        // it unchecked.
        assertTrue(model.getPurposeField().getValue().startsWith("Payment for May"));
    }
}
