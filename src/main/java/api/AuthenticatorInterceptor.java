/*
 * OkHttp Authenticator that refreshes the access token when a response demands authentication,
 * then retries the request with a Bearer header. A class-wide lock makes concurrent failures wait.
 * A thread that finds the stored token changed since its failure retries with that token instead
 * of refreshing again. Returning null makes OkHttp give up and deliver the failed response. The
 * session is cleared only when the refresh fails with 400, 401 or 403, or leaves no token.
 */
package api;

import retrofit2.HttpException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.Authenticator;

import app.graph.DataModule;
import app.graph.KeyProvider;
import app.graph.StorageModule;
import app.util.FragmentUtils;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.KotlinNullPointerException;

public final class AuthenticatorInterceptor implements Authenticator {
    private final KeyProvider accessTokenProvider;
    private final StorageModule refreshTokenProvider;
    private final DataModule authFailHandler;

    public AuthenticatorInterceptor(KeyProvider accessTokenProvider, StorageModule refreshTokenProvider, DataModule authFailHandler) {
        Intrinsics.checkNotNullParameter(accessTokenProvider, "accessTokenProvider");
        Intrinsics.checkNotNullParameter(refreshTokenProvider, "refreshTokenProvider");
        Intrinsics.checkNotNullParameter(authFailHandler, "authFailHandler");
        this.accessTokenProvider = accessTokenProvider;
        this.refreshTokenProvider = refreshTokenProvider;
        this.authFailHandler = authFailHandler;
    }
    /**
     * Copies the failed response's original request and replaces any Authorization header with
     * "Bearer " plus the given token.
     */
    private final Request addAuthHeader(Response response, String token) {
        return response.request().newBuilder().removeHeader("Authorization").header("Authorization", "Bearer " + token).build();
    }
    @Override
    public Request authenticate(Route route, Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Random id placed in each status message below, to tell concurrent attempts apart; it
        // ranges from 0 to Integer.MAX_VALUE - 1.
        int requestId = Random.Default.nextInt(Integer.MAX_VALUE);
        FragmentUtils.tag(this);
        new StringBuilder().append("Ошибка авторизации запроса (requestId=").append(requestId).append(")");
        // Read before taking the lock. It is then compared with the token read inside the lock to
        // see whether another thread has already refreshed.
        String oldToken = accessTokenProvider.getKey();
        // Only one request refreshes the token at a time; the others retry with the token it stored.
        synchronized (AuthenticatorInterceptor.class) {
            String currentToken = accessTokenProvider.getKey();
            // Example: requests X and Y both fail with token A. X enters first, refreshes to B and
            // retries. Y then reads B, which differs from A, so it retries with B without a second
            // refresh. A null current token always forces a refresh.
            if (currentToken == null || Intrinsics.areEqual(currentToken, oldToken)) {
                FragmentUtils.tag(this);
                new StringBuilder().append("Начало обновления токена доступа (requestId=").append(requestId).append(")");
                // With no refresh token, no retry is made and the session is left as it is.
                if (refreshTokenProvider.getRefreshToken() == null) {
                    FragmentUtils.tag(this);
                    new StringBuilder().append("Refresh-токен был сброшен и равен null (requestId=").append(requestId).append(")");
                    return null;
                }
                try {
                    // Blocks while holding the lock, so other failing requests wait until this
                    // refresh ends.
                    authFailHandler.refreshAccessToken();
                    String newToken = accessTokenProvider.getKey();
                    // A refresh that leaves no token falls into the catch below, which clears the
                    // session.
                    if (newToken == null) throw new KotlinNullPointerException();
                    FragmentUtils.tag(this);
                    new StringBuilder().append("Токен успешно обновлен (requestId=").append(requestId).append(")");
                    return addAuthHeader(response, newToken);
                } catch (Exception e) {
                    FragmentUtils.tag(this);
                    new StringBuilder().append("Ошибка обновления токена (requestId=").append(requestId).append(")");
                    Integer[] invalidCodes = {400, 401, 403};
                    HttpException httpError = e instanceof HttpException ? (HttpException) e : null;
                    // A non-HTTP error gives null, which is not in the array. So network and other
                    // exceptions return null but keep the session; for example, HTTP 500 keeps it
                    // while 401 clears it.
                    boolean invalidHttp = ArraysKt.contains(invalidCodes, httpError != null ? Integer.valueOf(httpError.code()) : null);
                    if (invalidHttp || (e instanceof KotlinNullPointerException)) {
                        FragmentUtils.tag(this);
                        new StringBuilder().append("Refresh токен более не валиден (requestId=").append(requestId).append(")");
                        authFailHandler.clearSession();
                    }
                    return null;
                }
            } else {
                FragmentUtils.tag(this);
                new StringBuilder().append("Токен был изменен. Повторная попытка запроса (requestId=").append(requestId).append(")");
                // Another thread refreshed the token meanwhile, so the request is retried with
                // that token.
                return addAuthHeader(response, currentToken);
            }
        }
    }
}
