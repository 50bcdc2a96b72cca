/*
 * Works over two repositories. The client repository supplies the list that getNotifications maps
 * into ShortClientInfo items. The push repository deletes messages by id and searches messages.
 * Each method hands a request to the matching data source and returns the resulting Single or
 * Completable; only the client list is mapped further.
 */
package app.documents2;

import api.payload.EmptyRequest;
import app.api2.TemplateService;
import app.component.ClientRepository;
import app.component.PushRepository;
import app.mapper4.ItemListMapper;
import app.model.ShortClientInfo;
import app.base.BaseViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.messages.Message;
import query.BaseFieldController;

import java.util.List;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public final class PushInfoService extends BaseViewModel implements TemplateService {
    private final ClientRepository clientRepository;
    private final PushRepository pushRepository;

    public PushInfoService(ClientRepository clientRepository, PushRepository pushRepository) {
        super();
        Intrinsics.checkNotNullParameter(clientRepository, "clientRepository");
        Intrinsics.checkNotNullParameter(pushRepository, "pushRepository");
        this.clientRepository = clientRepository;
        this.pushRepository = pushRepository;
    }

    /**
     * Bridges a Function1 into the RxJava map call. The result is cast to List without checking
     * its element type.
     */
    private static final List createIndicator(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (List) function.invoke(value);
    }

    @Override
    public Single<List<ShortClientInfo>> getNotifications() {
        Single flowable = (Single) this.clientRepository.getClientsDs().execute(new EmptyRequest());
        // A new adapter is created per call, but it always forwards to the shared ItemListMapper
        // instance.
        final Function1 notificationAdapter = new NotificationListAdapter(ItemListMapper.instance);
        Single map = flowable.map(o -> createIndicator(notificationAdapter, o));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    @Override
    public Completable deleteMessages(List<String> messageIds) {
        Intrinsics.checkNotNullParameter(messageIds, "messageIds");
        // The ids are passed through as given. Nothing here rejects an empty list or duplicate
        // ids.
        return this.pushRepository.getDeleteMessagesDs().execute(messageIds);
    }

    @Override
    public Single<List<Message>> searchMessages(String stream, int key, List<Long> selection, String tailToken, String resolution) {
        // Unlike the other methods, none of these arguments are null-checked. All five are bundled
        // into a BaseFieldController in the order received.
        return (Single) this.pushRepository.getSearchMessagesDs().execute(new BaseFieldController(stream, key, selection, tailToken, resolution));
    }
}
