/*
 * Declares session operations over Api. isSessionActive returns directly, and every other member
 * returns through Single or Completable.
 */
package app.api2;

import app.account.select.Account;
import app.documents.DocAction;
import config.FieldConfig;
import core.Api;
import app.document.model.DocModel;
import app.docs3.LetterSaveParam;
import app.model.ClientInfo;
import app.bankmailbox.ActiveAccount;

import java.util.List;
import java.util.Map;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;

public interface SessionApi extends Api {

    Completable cancelSession(String id);

    /**
     * Takes two Strings, a boxed Long that can be null, and then three more Strings, all matched
     * by position.
     */
    Single<Integer> countSessionEvents(String id, String id1, Long id2, String id3,
                                       String id4, String code);

    Single<List<ActiveAccount>> listSessions();

    Single<DocModel> loadSessionInfo(String id);

    Single<String> sessionKeyOf(LetterSaveParam key);

    Single<Boolean> checkAccess(String s, DocAction action);

    boolean isSessionActive(String id);

    Single<ClientInfo> currentSession();

    /**
     * Returns a map from String keys to FieldConfig, paired with a String.
     */
    Single<Pair<Map<String, FieldConfig>, String>> loadSessionOwner(String id);

    /**
     * Takes one id and a list of further Strings; only completion or an error comes back.
     */
    Completable endSessions(String id, List<String> list);

    Single<List<Account>> listSessionTags(String ip, String id);
}
