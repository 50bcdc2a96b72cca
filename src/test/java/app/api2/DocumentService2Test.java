/*
 * Builds DocumentService2 as a dynamic proxy so that its default signDocumentsWithToken runs for
 * real while every abstract call it makes is recorded and stubbed. The test then checks the
 * arguments of those calls and their order.
 */
package app.api2;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import app.auth.AuthMethod;
import app.model.DocumentSignature;
import app.model.SignDocumentResult;
import app.util2.HexCodec;
import io.reactivex.rxjava3.core.Single;
import signkey.SignKeyParam;

public class DocumentService2Test {

    // Token signing: the summary is asked with the token's external id, each document's data is
    // signed on the token, the signatures go as hex with their
    // timestamps, and the list is sent under the external id.
    @Test
    public void signDocumentsWithTokenSignsEachDocumentOnTheToken() {
        List<Object[]> calls = new ArrayList<>();
        Map<String, DocumentSignature.SignatureEntry> toSign = new LinkedHashMap<>();
        toSign.put("d1", new DocumentSignature.SignatureEntry("ab", "t1"));
        toSign.put("d2", new DocumentSignature.SignatureEntry("cd", "t2"));
        // Default interface methods are forwarded to their real bodies, while all other calls are
        // logged as name plus arguments and answered from the switch. An unexpected method fails
        // the test.
        InvocationHandler handler = (proxy, method, args) -> {
            if (method.isDefault()) {
                return InvocationHandler.invokeDefault(proxy, method, args);
            }
            calls.add(new Object[]{method.getName(), args});
            switch (method.getName()) {
                case "buildSummary":
                    return Single.just(new DocumentSignature(toSign));
                case "readBytes":
                    // The stubbed signing returns the data string's own bytes, so the signature
                    // expected for data "ab" is simply the hex of "ab".
                    return Single.just(((String) args[0]).getBytes());
                case "listItems":
                    return Single.just(Collections.<SignDocumentResult>emptyList());
                default:
                    throw new UnsupportedOperationException(method.getName());
            }
        };
        DocumentService2 service = (DocumentService2) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{DocumentService2.class}, handler);
        // 42L is the token's external id that the summary request and the final list must carry.
        SignKeyParam key = new SignKeyParam("key1", "secret", AuthMethod.TOKEN, 42L, "");

        service.signDocumentsWithToken("payment", List.of("d1", "d2"), key).blockingGet();

        // The first recorded call is the summary request, and its third argument is the external
        // id as a long.
        assertEquals(42L, ((Object[]) calls.get(0)[1])[2]);
        Object[] firstRead = (Object[]) calls.get(1)[1];
        // The first document is signed with its data, the key id and the secret, in that order.
        assertEquals(List.of("ab", "key1", "secret"), List.of(firstRead));
        // Index 3 follows the summary and one signing per document (two documents), so the list is
        // sent only after both signings.
        Object[] list = (Object[]) calls.get(3)[1];
        assertEquals("listItems", calls.get(3)[0]);
        // The list goes out with the external id converted to the string "42".
        assertEquals("42", list[1]);
        Map<String, DocumentSignature.SignatureEntry> sent = ((DocumentSignature) list[2]).getSignatures();
        // Each document keeps the timestamp from the summary alongside its hex signature.
        assertEquals(HexCodec.instance.toHex("ab".getBytes()), sent.get("d1").getSignature());
        assertEquals("t1", sent.get("d1").getTimestamp());
        assertEquals(HexCodec.instance.toHex("cd".getBytes()), sent.get("d2").getSignature());
        assertEquals("t2", sent.get("d2").getTimestamp());
    }
}
