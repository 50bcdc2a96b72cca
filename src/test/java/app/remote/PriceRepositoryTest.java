/*
 * Checks that PriceRepository.fetchPrice sends each field of a CurrencyConversionRequest to
 * BankApi.getCurrencyConvertRate under its own Retrofit @Query name and returns the API's answer
 * unchanged. The BankApi proxy reads the Query annotations on the called method's parameters and
 * stores each argument under the annotation's value, so every assertion checks a name and a value
 * together; any other API method fails the test.
 */
package app.remote;

import static org.junit.Assert.assertEquals;

import api.BankApi;
import api.payload.CurrencyConversionRequest;
import api.response.CurrencyConvertRate;

import io.reactivex.rxjava3.core.Single;

import java.lang.annotation.Annotation;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import retrofit2.http.Query;

public class PriceRepositoryTest {

    @Test
    public void theQuoteIsAskedWithEachOfTheRequestsValuesUnderItsOwnQueryName() {
        Map<String, Object> query = new HashMap<>();
        CurrencyConvertRate quote = new CurrencyConvertRate();
        BankApi api = (BankApi) Proxy.newProxyInstance(BankApi.class.getClassLoader(), new Class<?>[]{BankApi.class},
                (proxy, method, args) -> {
                    if (!method.getName().equals("getCurrencyConvertRate")) {
                        throw new AssertionError(method.getName());
                    }
                    Annotation[][] annotations = method.getParameterAnnotations();
                    // Parameters and annotation rows are matched by index; a parameter without a
                    // Query annotation is not recorded.
                    for (int i = 0; i < args.length; i++) {
                        for (Annotation annotation : annotations[i]) {
                            if (annotation instanceof Query) {
                                query.put(((Query) annotation).value(), args[i]);
                            }
                        }
                    }
                    return Single.just(quote);
                });

        // The request is built from ten strings and a flag; the assertions below pair each
        // constructor argument with the query name it must reach.
        CurrencyConvertRate answer = new PriceRepository(api).fetchPrice(new CurrencyConversionRequest("1500.50", true, "16.12.2026",
                "044525000", "USD", "40702840000000000001", "RUB", "40702810000000000002", "40702810000000000003", "17.12.2026"))
                .blockingGet();

        assertEquals(quote, answer);
        // The amount text must arrive as a BigDecimal; BigDecimal.equals compares scale as well,
        // so the value must keep both decimals.
        assertEquals(new BigDecimal("1500.50"), query.get("amount"));
        assertEquals(true, query.get("purchaseAmountType"));
        assertEquals("16.12.2026", query.get("docDate"));
        assertEquals("044525000", query.get("bic"));
        assertEquals("USD", query.get("saleCurrency"));
        assertEquals("40702840000000000001", query.get("saleAccount"));
        assertEquals("RUB", query.get("purchaseCurrency"));
        assertEquals("40702810000000000002", query.get("purchaseAccount"));
        assertEquals("40702810000000000003", query.get("commissionAccount"));
        assertEquals("17.12.2026", query.get("executeDate"));
    }
}
