/*
 * Declares media and constructor-document operations over Api. Results come through Single or
 * Completable, except for isMediaActive and isMediaLocked, which return a boolean directly.
 */
package app.api2;

import app.documents.DocAction;
import app.construction.model.DocumentData;
import core.Api;
import app.document.model.DocValidateModel;
import app.model.enums.ConnectionMode;
import app.constructordocs.ConstructorDocModel;

import java.io.File;
import java.util.List;
import java.util.Map;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;

public interface MediaApi extends Api {

    /**
     * The Callback is handed in alongside the Single result that comes back.
     */
    Single<DocumentData> loadMedia(String id, String id1, actions.DocAction callback);

    Completable cancelMedia(String id, String id1);

    boolean isMediaActive();

    /**
     * Takes three Strings, then a boxed Long that can be null, then three more Strings, all
     * matched by position.
     */
    Single<Integer> countMediaEvents(String id, String id1, String code, Long aLong,
                                     String id2, String id3, String id4);

    Single<List<ConstructorDocModel>> listMediaItems();

    Single<File> mediaFile(String id, String key);

    Single<Boolean> isMediaReady(String id);

    /**
     * Each Pair holds a String with its own list of ConstructorDocModel, so the items come
     * grouped, unlike the flat list from listMediaItems.
     */
    Single<List<Pair<String, List<ConstructorDocModel>>>> listMediaGroups();

    Single<Boolean> checkAccess(String s, DocAction action);

    Single<String> renderMedia(String id, String key, Map<String, ?> map, String rec);

    boolean isMediaLocked(String docId);

    Completable linkMedia(String id, String id1);

    /**
     * Takes nine positional arguments: four Strings, a boxed Long, a description, a ConnectionMode
     * and two more Strings. Only completion or an error comes back.
     */
    Completable uploadMedia(String source, String target, String query, Long type, String id,
                       String description, ConnectionMode id1, String id2, String id3);

    Single<DocValidateModel> previewMedia(String id, String id1, Map<String, ?> properties);
}
