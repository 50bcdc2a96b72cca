package app.api2;

import app.documents.DocAction;
import callback.Callback;
import content.DocumentData;
import core.Api;
import app.document.model.DocValidateModel;
import app.model.enums.ConnectionMode;
import media.MediaItem;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface MediaApi extends Api {

    /**
     * The Callback is handed in alongside the ws.z_2 result that comes back.
     */
    ws.z_2<DocumentData> loadMedia(String id, String id1, Callback callback);

    ws.b_2 cancelMedia(String id, String id1);

    boolean isMediaActive();

    /**
     * aLong is boxed, so the type admits null, unlike the primitive parameters elsewhere.
     */
    ws.z_2<Integer> countMediaEvents(String id, String id1, String code, Long aLong,
                                     String id2, String id3, String id4);

    ws.z_2<List<MediaItem>> listMediaItems();

    ws.z_2<File> mediaFile(String id, String key);

    ws.z_2<Boolean> isMediaReady(String id);

    ws.z_2<List<bt.o_2<String, List<MediaItem>>>> listMediaGroups();

    /**
     * Same checkAccess signature as in other interfaces here, so they share one implementation.
     */
    ws.z_2<Boolean> checkAccess(String s, DocAction action);

    ws.z_2<String> renderMedia(String id, String key, Map<String, ?> map, String rec);

    boolean isMediaLocked(String docId);

    ws.b_2 linkMedia(String id, String id1);

    /**
     * Nine positional parameters, mostly Strings, so the compiler cannot catch a swapped argument
     * order.
     */
    ws.b_2 uploadMedia(String source, String target, String query, Long type, String id,
                       String description, ConnectionMode id1, String id2, String id3);

    ws.z_2<DocValidateModel> previewMedia(String id, String id1, Map<String, ?> properties);
}
