/*
 * Turns an API factory into one specific API client: each method checks its factory argument, then
 * returns what the matching create call on that factory yields. The provider classes in this
 * package call these methods, passing the public, language or authorized factory that each API
 * requires.
 */
package app.di;

import api.AuthApi;
import api.BankApi;
import api.EnvironmentApi;
import api.MobileClientsApi;
import api.OperationsApi;
import api.PushApi;
import kotlin.jvm.internal.Intrinsics;
import app.network.AuthorizedApiFactory;
import app.network.LanguageApiFactory;
import app.network.PublicApiFactory;

public final class ObjectFactory {
    public final AuthApi createConfig(LanguageApiFactory creator) {
        // checkNotNullParameter throws on a null factory before the factory is called. The result
        // is not checked here; the providers' checkNotNullFromProvides does that.
        Intrinsics.checkNotNullParameter(creator, "creator");
        return creator.createAuthApi();
    }

    public final BankApi createSettings(AuthorizedApiFactory creator) {
        Intrinsics.checkNotNullParameter(creator, "creator");
        return creator.createBankApi();
    }

    public final MobileClientsApi createAccount(PublicApiFactory creator) {
        Intrinsics.checkNotNullParameter(creator, "creator");
        return creator.createMobileClientsApi();
    }

    public final EnvironmentApi createProfile(PublicApiFactory creator) {
        Intrinsics.checkNotNullParameter(creator, "creator");
        return creator.createEnvironmentApi();
    }

    public final PushApi createSession(AuthorizedApiFactory creator) {
        Intrinsics.checkNotNullParameter(creator, "creator");
        return creator.createPushApi();
    }

    public final OperationsApi createToken(AuthorizedApiFactory creator) {
        Intrinsics.checkNotNullParameter(creator, "creator");
        return creator.createOperationsApi();
    }
}
