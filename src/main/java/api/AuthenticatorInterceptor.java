package api;

import Cu.m_2;

import Ut.B_2;
import Ut.D_2;
import Ut.F_2;
import Ut.b_2;

import app.graph.DataModule;
import app.graph.KeyProvider;
import app.graph.StorageModule;
import app.util.FragmentUtils;

import ct.l_2;

import qt.o_2;

/**
 * When a response fails authorization, builds a retry request with a bearer token, or returns null
 * when no retry can be made.
 */
public final class AuthenticatorInterceptor implements b_2 {
    private final KeyProvider accessTokenProvider;
    private final StorageModule refreshTokenProvider;
    private final DataModule authFailHandler;

    public AuthenticatorInterceptor(KeyProvider accessTokenProvider, StorageModule refreshTokenProvider, DataModule authFailHandler) {
        o_2.f(accessTokenProvider, "accessTokenProvider");
        o_2.f(refreshTokenProvider, "refreshTokenProvider");
        o_2.f(authFailHandler, "authFailHandler");
        this.accessTokenProvider = accessTokenProvider;
        this.refreshTokenProvider = refreshTokenProvider;
        this.authFailHandler = authFailHandler;
    }
    private final B_2 addAuthHeader(D_2 response, String token) {
        // The retry is built from the failed response's request with the header set to "Bearer "
        // plus the token.
        return response.Y().i().k("Authorization").h("Authorization", "Bearer " + token).a();
    }
    @Override
    public B_2 a(F_2 route, D_2 response) {
        o_2.f(response, "response");
        int requestId = ut.c_2.a.d(Integer.MAX_VALUE);
        FragmentUtils.tag(this);
        new StringBuilder().append("Ошибка авторизации запроса (requestId=").append(requestId).append(")");
        // The token is read before taking the lock. Comparing it inside the lock shows whether
        // another thread refreshed it meanwhile. The lock is the class, so it also covers separate
        // instances.
        String oldToken = accessTokenProvider.getKey();
        // Only one request refreshes the token at a time; the others retry with the token it stored.
        synchronized (AuthenticatorInterceptor.class) {
            String currentToken = accessTokenProvider.getKey();
            // A null or unchanged token means no refresh has happened yet, so this thread performs
            // it.
            if (currentToken == null || o_2.a(currentToken, oldToken)) {
                FragmentUtils.tag(this);
                new StringBuilder().append("Начало обновления токена доступа (requestId=").append(requestId).append(")");
                // With no refresh token left, give up without calling the server.
                if (refreshTokenProvider.getRefreshToken() == null) {
                    FragmentUtils.tag(this);
                    new StringBuilder().append("Refresh-токен был сброшен и равен null (requestId=").append(requestId).append(")");
                    return null;
                }
                try {
                    authFailHandler.refreshAccessToken();
                    String newToken = accessTokenProvider.getKey();
                    o_2.c(newToken);
                    FragmentUtils.tag(this);
                    new StringBuilder().append("Токен успешно обновлен (requestId=").append(requestId).append(")");
                    return addAuthHeader(response, newToken);
                } catch (Exception e) {
                    FragmentUtils.tag(this);
                    new StringBuilder().append("Ошибка обновления токена (requestId=").append(requestId).append(")");
                    // A status of 400, 401 or 403 on refresh closes the session. Other failures
                    // leave the session in place for a later attempt.
                    Integer[] invalidCodes = {400, 401, 403};
                    m_2 httpError = e instanceof m_2 ? (m_2) e : null;
                    boolean invalidHttp = l_2.E(invalidCodes, httpError != null ? Integer.valueOf(httpError.a()) : null);
                    if (invalidHttp || (e instanceof bt.e_2)) {
                        FragmentUtils.tag(this);
                        new StringBuilder().append("Refresh токен более не валиден (requestId=").append(requestId).append(")");
                        authFailHandler.clearSession();
                    }
                    return null;
                }
            } else {
                FragmentUtils.tag(this);
                new StringBuilder().append("Токен был изменен. Повторная попытка запроса (requestId=").append(requestId).append(")");
                return addAuthHeader(response, currentToken);
            }
        }
    }
}
