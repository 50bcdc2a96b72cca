package app.documents2;

import app.api2.OfferProvider;
import auth.Offer;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;
import app.session.SessionManager;

/**
 * Supplies the offer for demo mode by signing in with the fixed demo account.
 */
public final class DemoAuthInteractor implements OfferProvider {
    private final AuthManager authInteractor;
    private final SessionManager sessionManager;

    public DemoAuthInteractor(AuthManager authInteractor, SessionManager sessionManager) {
        Intrinsics.checkNotNullParameter(authInteractor, "authInteractor");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        this.authInteractor = authInteractor;
        this.sessionManager = sessionManager;
    }

    @Override // app.api2.OfferProvider
    public Single<Offer> getOffer() {
        // The account token answer of the demo login: LoginPresenter reads it as the DemoResult that
        // Offer and LoginResponse both are.
        return (Single) this.authInteractor.loginWithPassword("demo", "demo");
    }
}
