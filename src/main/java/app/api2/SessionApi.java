package app.api2;

import app.account.select.Account;
import app.documents.DocAction;
import config.FieldConfig;
import core.Api;
import app.document.model.DocModel;
import app.docs3.LetterSaveParam;
import app.model.ClientInfo;
import session.SessionInfo;

import java.util.List;
import java.util.Map;

public interface SessionApi extends Api {

    ws.b_2 cancelSession(String id);

    /**
     * id2 is a boxed Long, so the type allows null here, unlike a primitive.
     */
    ws.z_2<Integer> countSessionEvents(String id, String id1, Long id2, String id3,
                                       String id4, String code);

    ws.z_2<List<SessionInfo>> listSessions();

    ws.z_2<DocModel> loadSessionInfo(String id);

    ws.z_2<String> sessionKeyOf(LetterSaveParam key);

    /**
     * Same checkAccess signature as in other interfaces in this package, so one implementation
     * serves them all.
     */
    ws.z_2<Boolean> checkAccess(String s, DocAction action);

    /**
     * Returns a plain boolean, so the answer must be ready when the call returns.
     */
    boolean isSessionActive(String id);

    ws.z_2<ClientInfo> currentSession();

    ws.z_2<bt.o_2<Map<String, FieldConfig>, String>> loadSessionOwner(String id);

    ws.b_2 endSessions(String id, List<String> list);

    ws.z_2<List<Account>> listSessionTags(String ip, String id);
}
