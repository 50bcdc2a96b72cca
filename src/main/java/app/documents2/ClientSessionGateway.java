/*
 * Serves client-session data through the StatementProvider interface by handing each call to an
 * injected use case, the session manager or system properties. The Single-returning methods only
 * build request parameters and return the use case's Single to the caller. isReady and isConnected
 * answer synchronously from current state. No state is kept besides the five injected
 * collaborators, so the calls need no particular order.
 */
package app.documents2;

import androidx.annotation.NonNull;

import app.documents.DocumentRightCheckUseCase;
import app.documents6.ClientInfoLoader;
import app.documents6.CreditRightsUseCase;
import app.documents.DocAction;
import app.model.ClientInfo;
import app.model.CreditModel;
import app.model.WeldaVo;
import app.model.client.SystemProperties;
import app.model.enums.UserRole;
import app.session.SessionManager;
import app.base.BaseViewModel;
import app.api2.StatementProvider;
import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ClientSessionGateway extends BaseViewModel implements StatementProvider {
    private final SystemProperties systemProperties;
    private final SessionManager sessionManager;
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final CreditRightsUseCase clientCreditListUseCase;
    private final ClientInfoLoader clientInfoUseCase;

    public ClientSessionGateway(SystemProperties systemProperties, SessionManager sessionManager, DocumentRightCheckUseCase checkDocumentRightUseCase,
                                CreditRightsUseCase getClientICreditListUseCase, ClientInfoLoader getClientInfoUseCase) {
        super();
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(getClientICreditListUseCase, "getClientICreditListUseCase");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");

        this.systemProperties = systemProperties;
        this.sessionManager = sessionManager;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.clientCreditListUseCase = getClientICreditListUseCase;
        this.clientInfoUseCase = getClientInfoUseCase;
    }

    @Override
    public Single<List<Pair<CreditModel, List<WeldaVo>>>> listCredits() {
        // Requests credits with StatusFilter.ALL. The cast through raw Single only changes the
        // static type to a list of credit and WeldaVo-list pairs. Because of generic erasure, a
        // mismatched element type is not detected at this line.
        return (Single<List<Pair<CreditModel, List<WeldaVo>>>>) (Single) this.clientCreditListUseCase.observable(new CreditRightsUseCase.RightsParams(CreditRightsUseCase.StatusFilter.ALL));
    }

    @NonNull
    @Override
    public Single<Boolean> checkAccess(@NonNull String docType, @NonNull DocAction docRightType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        Intrinsics.checkNotNullParameter(docRightType, "docRightType");

        // Asks the right-check use case whether the given action is allowed for this document
        // type.
        return this.checkDocumentRightUseCase.observable(new DocumentRightCheckUseCase.Params(docType, docRightType, null, 4, null));
    }

    @NonNull
    @Override
    public Single<Boolean> isPending() {
        // Uses the pending() factory on Params instead of a document type and action, so the same
        // right-check use case answers with preset parameters.
        return this.checkDocumentRightUseCase.observable(DocumentRightCheckUseCase.Params.Companion.pending());
    }

    @NonNull
    @Override
    public Single<ClientInfo> getProfile() {
        // Loads ClientInfo through the use case's default-parameter helper without explicit
        // parameters.
        return ParamResultObservableUseCase.observable$default(this.clientInfoUseCase, null, 1, null);
    }

    @Override
    public boolean isReady() {
        // Boolean.parseBoolean yields true only for the text "true" in any letter case. A missing
        // property (null) or any other value gives false.
        return Boolean.parseBoolean(this.systemProperties.getProperty("MOBILE_BANKING.COMPANY.ANALYTICS.ENABLE"));
    }

    @Override
    public boolean isConnected() {
        // Reads the session on every call, so the answer follows the current user. It is true only
        // when that user's role is BOSS.
        return this.sessionManager.getSession().getUser().getRole() == UserRole.BOSS;
    }
}
