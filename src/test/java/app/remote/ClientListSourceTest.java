/*
 * Checks that ClientListSource keeps the mobile client list from its first successful call, keeps
 * nothing from a failed one, and forgets the list on clear. The BankApi proxy counts
 * getMobileClients calls and fails or answers with an empty list as the failing flag says.
 */
package app.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import api.BankApi;
import api.response.MobileClient;

import io.reactivex.rxjava3.core.Single;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class ClientListSourceTest {

    @Test
    public void theListIsAskedOnceUntilClearedAndNotKeptWhenTheCallFails() {
        AtomicInteger calls = new AtomicInteger();
        // A one-element array, so the lambda sees the flag when it is flipped later.
        boolean[] failing = {true};
        BankApi api = (BankApi) Proxy.newProxyInstance(BankApi.class.getClassLoader(), new Class<?>[]{BankApi.class},
                (proxy, method, args) -> {
                    if (!method.getName().equals("getMobileClients")) {
                        throw new AssertionError(method.getName());
                    }
                    calls.incrementAndGet();
                    return failing[0] ? Single.error(new IllegalStateException("offline"))
                            : Single.just(new ArrayList<MobileClient>());
                });
        ClientListSource source = new ClientListSource(api);

        ((Single<?>) source.execute(null)).test().assertError(IllegalStateException.class);
        failing[0] = false;
        // The failed first call kept nothing, so this makes the second API call; the next execute,
        // with a different argument, is served the same list and leaves the count at 2.
        List<?> first = (List<?>) ((Single<?>) source.execute(null)).blockingGet();
        List<?> second = (List<?>) ((Single<?>) source.execute(new Object())).blockingGet();
        assertSame(first, second);
        assertEquals(2, calls.get());

        // After clear, execute makes a third call.
        source.clear();
        ((Single<?>) source.execute(null)).blockingGet();
        assertEquals(3, calls.get());
    }
}
