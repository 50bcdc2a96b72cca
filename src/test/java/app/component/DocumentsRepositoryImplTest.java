/*
 * Tests the document repository against a BankApi proxy that answers one method per test and
 * throws UnsupportedOperationException for any other. The first test counts requests to show the
 * unprocessed-count provider caching per document type until an entry is removed. The second runs
 * the new-document fields use case over the repository and checks the shape of the map it returns.
 */
package app.component;

import static org.junit.Assert.assertEquals;

import api.BankApi;
import api.payload.DocIdRequest;
import app.docs.DocNewFieldsUseCase;
import com.google.gson.Gson;
import io.reactivex.rxjava3.core.Single;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import org.junit.Test;

public class DocumentsRepositoryImplTest {

    @Test
    public void unprocessedCountIsAskedOncePerTypeUntilEvicted() {
        AtomicLong calls = new AtomicLong();
        BankApi api = (BankApi) Proxy.newProxyInstance(BankApi.class.getClassLoader(), new Class<?>[]{BankApi.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getUnprocessedDocsCount")) {
                        // Each request returns the running call count, so the value received shows
                        // how many requests reached the API. The first payment gets 1, the cached
                        // payment still gets 1, and letter gets 2.
                        return Single.just(calls.incrementAndGet());
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        DocumentsRepositoryImpl repository = new DocumentsRepositoryImpl(api);

        assertEquals(Long.valueOf(1), repository.getProvider9().execute(new DocIdRequest("payment")).blockingFirst());
        assertEquals(Long.valueOf(1), repository.getProvider9().execute(new DocIdRequest("payment")).blockingFirst());
        assertEquals(Long.valueOf(2), repository.getProvider9().execute(new DocIdRequest("letter")).blockingFirst());
        repository.getProvider9().remove("payment");
        // After remove("payment"), the next payment request reaches the API again and gets 3.
        assertEquals(Long.valueOf(3), repository.getProvider9().execute(new DocIdRequest("payment")).blockingFirst());
    }

    @Test
    public void aNewDocumentsFieldsAreTheContentTheServerPrefills() {
        BankApi api = (BankApi) Proxy.newProxyInstance(BankApi.class.getClassLoader(), new Class<?>[]{BankApi.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getNewDocTemplate")) {
                        // as Retrofit's Gson converter gives it: a LinkedTreeMap
                        return Single.just(new Gson().fromJson("{\"DATE_DOC\":\"16.12.2026\",\"NUM_DOC\":\"" + args[0].toString().length()
                                + "\",\"PAYER_ACCOUNT\":\"" + args[2] + "\",\"SUMMA\":null}", Map.class));
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        Map<String, ? extends String> fields = new DocNewFieldsUseCase(new DocumentsRepositoryImpl(api))
                .observable(new DocNewFieldsUseCase.Params("payment", "044525225", "40702810000000000001")).blockingGet();

        // The null SUMMA comes back as an empty string, and every other value is kept as given.
        assertEquals(Map.of("DATE_DOC", "16.12.2026", "NUM_DOC", "7", "PAYER_ACCOUNT", "40702810000000000001", "SUMMA", ""), fields);
    }
}
