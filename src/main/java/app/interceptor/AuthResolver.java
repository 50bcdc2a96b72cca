package app.interceptor;

import app.graph.KeyProvider;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs the user's requests: while there is an access token, each request carries it as a Bearer
 * Authorization header. A refused token is handled by AuthenticatorInterceptor.
 */
public final class AuthResolver implements Interceptor {
    private final KeyProvider accessTokenProvider;

    public AuthResolver(KeyProvider accessTokenProvider) {
        Intrinsics.checkNotNullParameter(accessTokenProvider, "accessTokenProvider");
        this.accessTokenProvider = accessTokenProvider;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        String token = this.accessTokenProvider.getKey();
        if (token == null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer " + token).build());
    }
}
