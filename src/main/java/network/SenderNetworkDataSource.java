/*
 * Fetches a sender's description by id. The constructor has ApiCreator build the Retrofit client
 * once, and every getSender call reuses it.
 */
package network;

import com.melrinia.mobile.lanletia.api.model.SenderInfo;

import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.Intrinsics;

import remote.ApiCreator;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The notification service's description of a sender (name, colour, greeting).
 */
public final class SenderNetworkDataSource {
    private final SenderApi api;

    public SenderNetworkDataSource(ApiCreator apiCreator) {
        Intrinsics.checkNotNullParameter(apiCreator, "apiCreator");
        this.api = apiCreator.create(SenderApi.class);
    }

    /**
     * senderId is passed through unchecked.
     */
    public final Single<SenderInfo> getSender(Long senderId) {
        return this.api.getSender(senderId);
    }

    public interface SenderApi {
        /**
         * Retrofit substitutes the id into the {senderId} segment of this relative path.
         */
        @GET("recipient/v1/sender/{senderId}")
        Single<SenderInfo> getSender(@Path("senderId") Long senderId);
    }
}
