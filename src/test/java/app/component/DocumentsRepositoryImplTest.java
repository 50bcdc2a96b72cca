package app.component;

import static org.junit.Assert.assertEquals;

import api.BankApi;
import api.payload.DocIdRequest;
import io.reactivex.rxjava3.core.Single;
import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicLong;
import org.junit.Test;

public class DocumentsRepositoryImplTest {

    @Test
    public void unprocessedCountIsAskedOncePerTypeUntilEvicted() {
        AtomicLong calls = new AtomicLong();
        BankApi api = (BankApi) Proxy.newProxyInstance(BankApi.class.getClassLoader(), new Class<?>[]{BankApi.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getUnprocessedDocsCount")) {
                        return Single.just(calls.incrementAndGet());
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        DocumentsRepositoryImpl repository = new DocumentsRepositoryImpl(api);

        assertEquals(Long.valueOf(1), repository.getProvider9().execute(new DocIdRequest("payment")).blockingFirst());
        assertEquals(Long.valueOf(1), repository.getProvider9().execute(new DocIdRequest("payment")).blockingFirst());
        assertEquals(Long.valueOf(2), repository.getProvider9().execute(new DocIdRequest("letter")).blockingFirst());
        repository.getProvider9().remove("payment");
        assertEquals(Long.valueOf(3), repository.getProvider9().execute(new DocIdRequest("payment")).blockingFirst());
    }
}
