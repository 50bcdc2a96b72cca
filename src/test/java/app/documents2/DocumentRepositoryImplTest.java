package app.documents2;

import static org.junit.Assert.assertEquals;

import app.docs.SignModesUseCase;
import app.documents.DocumentRightCheckUseCase;
import app.model.client.DocFlagChecker;
import app.model.client.SystemProperties;
import app.model.enums.PaymentRequest;
import app.session.SessionManager;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.TuplesKt;

import org.junit.Test;

/**
 * The save and delete rights of the events feed, asked once per (request type, doc type) pair.
 */
public class DocumentRepositoryImplTest {

    @Test
    public void eventsOfOneRequestTypeKeepTheRightsOfTheirOwnDocType() throws Exception {
        SystemProperties properties = new SystemProperties();
        properties.setProperties(Collections.singletonMap("MOBILE_ACCOUNT_TYPE", "BASE"));
        DocFlagChecker permissions = new DocFlagChecker(properties);
        // save and delete for the salary register, neither for the other type
        permissions.setPermissions(Collections.singletonMap("salary_register", "-w--e"));
        DocumentRightCheckUseCase rights = new DocumentRightCheckUseCase(permissions, properties, new SessionManager(), new SignModesUseCase(properties));
        // Only the rights use case takes part in the rights map; the other parts stay unset.
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) unsafeField.get(null);
        DocumentRepositoryImpl repository = (DocumentRepositoryImpl) unsafe.allocateInstance(DocumentRepositoryImpl.class);
        Field rightsField = DocumentRepositoryImpl.class.getDeclaredField("checkDocumentRightUseCase");
        rightsField.setAccessible(true);
        rightsField.set(repository, rights);

        PaymentRequest unknown = PaymentRequest.UnknownRequest.INSTANCE;
        Map map = (Map) DocumentRepositoryImpl.access$buildRightsMap(repository, null, new LinkedHashSet<>(Arrays.asList(
                TuplesKt.to(unknown, "salary_register"), TuplesKt.to(unknown, "corp_card_issue")))).blockingGet();
        assertEquals(TuplesKt.to(true, true), map.get(TuplesKt.to(unknown, "salary_register")));
        assertEquals(TuplesKt.to(false, false), map.get(TuplesKt.to(unknown, "corp_card_issue")));
    }
}
