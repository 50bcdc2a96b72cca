/*
 * Checks that CachedSessionService fetches the chat visitor from BankApi once, serves that same
 * object to later calls, and fetches again after clear. The BankApi proxy counts getChatVisitor
 * calls, answers each with a new ChatVisitor and fails on any other method.
 */
package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import api.BankApi;
import api.payload.GetChatVisitorRequest;
import api.response.ChatVisitor;
import app.memcache.MemoryCache;

import io.reactivex.rxjava3.core.Single;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class CachedSessionServiceTest {

    @Test
    public void theVisitorIsAskedOnceUntilCleared() {
        AtomicInteger calls = new AtomicInteger();
        BankApi api = (BankApi) Proxy.newProxyInstance(BankApi.class.getClassLoader(), new Class<?>[]{BankApi.class},
                (proxy, method, args) -> {
                    if (!method.getName().equals("getChatVisitor")) {
                        throw new AssertionError(method.getName());
                    }
                    calls.incrementAndGet();
                    return Single.just(new ChatVisitor());
                });
        CachedSessionService service = new CachedSessionService(api, new MemoryCache<>());

        ChatVisitor first = service.getOrFetch(new GetChatVisitorRequest()).blockingGet();
        // A second, separate request object is served the same instance without another API call.
        assertSame(first, service.getOrFetch(new GetChatVisitorRequest()).blockingGet());
        assertEquals(1, calls.get());

        service.clear();
        // After clear the kept visitor is gone, so this call reaches the API again.
        service.getOrFetch(new GetChatVisitorRequest()).blockingGet();
        assertEquals(2, calls.get());
    }
}
