package remote;

import com.melrinia.mobile.lanletia.api.model.NotificationReply;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import java.util.HashMap;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Notification calls of the API client that go through Retrofit. The client opens confirm and
 * getNotification itself; these two use the same recipient/v1 paths.
 */
public interface NotificationApiService {
    @POST("recipient/v1/reply/{appMessageId}")
    Completable sendReply(@Path("appMessageId") long appMessageId, @Body NotificationReply reply);

    @GET("recipient/v1/recipients/{appMessageId}")
    Single<HashMap<Long, String>> getRecipients(@Path("appMessageId") long appMessageId, @Query("id") long msgId, @Query("sign") String sign);
}
