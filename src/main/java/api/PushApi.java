package api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import app.push.PushMessage;
import app.push.PushRegistration;
import app.pushrequest.ClientShortInfo;
import app.pushrequest.ConfirmMessageRequest;
import app.pushrequest.GetMessageRequest;
import app.pushrequest.GetMessagesRequest;
import app.pushrequest.RegisterPushRequest;

import java.util.List;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public interface PushApi {
    /**
     * confirmMessage and removeMessages return Completable, while the other calls return Single.
     */
    @POST("mobile/push/confirmMessage")
    Completable confirmMessage(@Body ConfirmMessageRequest body);

    @POST("mobile/push/getMessage")
    Single<PushMessage> getMessage(@Body GetMessageRequest body);

    @POST("mobile/push/getMessages")
    Single<List<PushMessage>> getMessages(@Body GetMessagesRequest body);

    @GET("mobile/push/isEnabled")
    Single<Boolean> isPushEnabled();

    @POST("mobile/push/register")
    Single<PushRegistration> registerPush(@Body RegisterPushRequest body);

    /**
     * The body is a bare list of strings rather than a request object.
     */
    @POST("mobile/push/removeMessages")
    Completable removeMessages(@Body List<String> list);

    /**
     * One page of the user's messages, newest first: those after lastId, of the given clients and
     * sent between the two dates (the request's fields; null ones don't restrict).
     */
    @POST("mobile/push/searchMessages")
    Single<List<app.messages.Message>> searchMessages(@Body query.BaseFieldController body);

    @POST("mobile/push/updateState")
    Single<Boolean> updatePushState(@Body ClientShortInfo body);
}
