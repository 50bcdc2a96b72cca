/*
 * Client for the notification endpoints. sendReply and getRecipients delegate straight to
 * NotificationApiService. confirm and getNotification open an HttpURLConnection by hand, check it
 * with SslPinner after connecting, and wrap the result through apiCreator. Both manual calls sit
 * inside defer, so nothing touches the network until subscription, and each subscription or retry
 * opens a fresh connection that is always disconnected in finally.
 */
package notification.api

import android.util.Log
import app.api.ApiConfig
import com.melrinia.mobile.lanletia.api.model.NotificationInfo
import com.melrinia.mobile.lanletia.api.model.NotificationReply
import com.google.gson.Gson
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import remote.ApiCreator
import remote.NotificationApiService
import security.SslPinner
import extensions.logTag
import extensions.wrapCompletable
import extensions.wrapSingle
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.util.HashMap

class NotificationApiClient(
    private val apiCreator: ApiCreator,
    private val config: ApiConfig,
    private val api: NotificationApiService,
    private val httpsUrlConnectionCertificatePinnerSsl: SslPinner
) : NotificationApi {

    /**
     * Pure delegation, with no logging or manual pinning step here.
     */
    override fun sendReply(appMessageId: Long, reply: NotificationReply): Completable {
        return api.sendReply(appMessageId, reply)
    }

    override fun getRecipients(
        appMessageId: Long,
        msgId: Long,
        sign: String
    ): Single<HashMap<Long, String>> {
        return api.getRecipients(appMessageId, msgId, sign)
    }

    override fun confirm(
        appMessageId: Long,
        msgId: Long?,
        sign: String
    ): Completable {

        // Exceptions thrown inside the defer supplier, such as a connect timeout or a failed pin
        // check, reach subscribers as an error signal instead of escaping the call.
        return Completable.defer {
            Log.d(logTag(), "Запрос подтверждения уведомления $msgId")

            // The base URL is joined to the path directly, so it must end with '/'. A null msgId
            // is written into the query as the text "null".
            val url = URL("${config.apiBaseUrl}recipient/v1/confirm/$appMessageId?id=$msgId&sign=$sign")

            val connection = url.openConnection() as HttpURLConnection
            // Both connect and read are limited to 15000 ms (15 s).
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            try {
                connection.connect()

                // Verification runs after connect(), once the TLS handshake has produced a server
                // certificate, and before any response is read.
                httpsUrlConnectionCertificatePinnerSsl.verify(connection)

                // reading the response code completes the request; an HTTP error status fails it
                val responseCode = connection.responseCode
                // Any status of 400 or above becomes an IOException such as "HTTP 404"; 2xx and
                // 3xx statuses complete.
                if (responseCode >= HttpURLConnection.HTTP_BAD_REQUEST) {
                    return@defer Completable.error(IOException("HTTP $responseCode"))
                }

                return@defer Completable.complete()
            } finally {
                // This runs after return@defer has chosen the result, so the connection is closed
                // on success, HTTP error and exception alike.
                connection.disconnect()
            }

        }.wrapCompletable(apiCreator)
    }

    override fun getNotification(
        appMessageId: Long,
        msgId: Long?,
        signedMessageToken: String
    ): Single<NotificationInfo> {

        return Single.defer {
            Log.d(logTag(), "Запрос получения уведомления $msgId")
            val url = URL("${config.apiBaseUrl}recipient/v1/notification/$appMessageId?id=$msgId&sign=$signedMessageToken")

            val connection = url.openConnection() as HttpURLConnection
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            try {
                connection.connect()

                httpsUrlConnectionCertificatePinnerSsl.verify(connection)

                // On an HTTP error status, inputStream throws an IOException, which defer turns
                // into a failed Single. Otherwise the whole body is read as text.
                val responseText = connection.inputStream.bufferedReader().readText()

                // A new Gson instance is created on each call and maps the JSON body onto
                // NotificationInfo.
                val responseModel = Gson().fromJson(
                    responseText,
                    NotificationInfo::class.java
                )

                // The model is fully parsed before the finally block disconnects, so the emitted
                // value no longer depends on the connection.
                return@defer Single.just(responseModel)
            } finally {
                connection.disconnect()
            }

        }.wrapSingle(apiCreator)
    }
}
