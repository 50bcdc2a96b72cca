/*
 * Serves employee card data and document access checks for the current user. getCard loads an
 * employee record by id through the repository's provider and converts the emitted response into
 * an EmployeeInfoModel with EmployeeInfoMapper. isCardBlocked reads the role of the signed-in user
 * from the session. checkAccess and isPending both delegate to the same DocumentRightCheckUseCase:
 * the first with a document type and action from the caller, the second with the use case's
 * default parameters. No state is kept beyond the three injected collaborators.
 */
package app.documents2;

import api.payload.EmployeeInfoRequest;
import app.api2.CardService2;
import app.component.ServiceGroup35;
import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;
import app.mapper4.EmployeeInfoMapperImpl;
import app.model.EmployeeInfoModel;
import app.model.enums.UserRole;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.session.SessionManager;
import io.reactivex.rxjava3.core.Single;

public final class EmployeeAccessRepositoryImpl implements CardService2 {
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final ServiceGroup35 employeeRepository;
    private final SessionManager sessionManager;

    public EmployeeAccessRepositoryImpl(ServiceGroup35 employeeRepository, DocumentRightCheckUseCase checkDocumentRightUseCase, SessionManager sessionManager) {
        Intrinsics.checkParameterIsNotNull(employeeRepository, "employeeRepository");
        Intrinsics.checkParameterIsNotNull(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkParameterIsNotNull(sessionManager, "sessionManager");
        this.employeeRepository = employeeRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.sessionManager = sessionManager;
    }

    @Override // app.api2.CardService2
    public Single<EmployeeInfoModel> getCard(long id) {
        // The load result is cast to a raw Single, so an emission of the wrong type only fails
        // later, as a ClassCastException inside the mapper's untyped invoke.
        Single employeeSingle = (Single) this.employeeRepository.getProvider10().load(new EmployeeInfoRequest(id));
        final EmployeeInfoMapper function = new EmployeeInfoMapper(EmployeeInfoMapperImpl.INSTANCE);
        Single map = employeeSingle.map(o -> EmployeeAccessRepositoryImpl.castToEmployeeInfoModel(function, o));
        Intrinsics.checkExpressionValueIsNotNull(map, "map(...)");
        return map;
    }

    /**
     * Lets the lambda call the Function1 with an untyped value. It rejects a null function or a
     * null value and casts the result, so a mapper that returns anything other than an
     * EmployeeInfoModel fails here.
     */
    private static final EmployeeInfoModel castToEmployeeInfoModel(Function1 function1, Object obj) {
        Intrinsics.checkParameterIsNotNull(function1, "$tmp0");
        Intrinsics.checkParameterIsNotNull(obj, "p0");
        return (EmployeeInfoModel) function1.invoke(obj);
    }

    @Override // app.api2.CardService2
    public boolean isCardBlocked() {
        // True only when the session user's role is exactly UserRole.BOSS, and false for every
        // other role. The session is read at call time, so the answer follows whoever is signed in
        // at that moment.
        return this.sessionManager.getSession().getUser().getRole() == UserRole.BOSS;
    }

    @Override // app.api2.CardService2
    public Single<Boolean> checkAccess(String docType, DocAction docRightType) {
        Intrinsics.checkParameterIsNotNull(docType, "docType");
        Intrinsics.checkParameterIsNotNull(docRightType, "docRightType");
        // The document type and action come from the caller and the third argument is null; the
        // emitted Boolean is whatever the use case decides.
        return this.checkDocumentRightUseCase.execute(new DocumentRightCheckUseCase.Params(docType, docRightType, null, 4, null));
    }

    @Override // app.api2.CardService2
    public Single<Boolean> isPending() {
        return this.checkDocumentRightUseCase.execute(DocumentRightCheckUseCase.Params.Companion.getDefault());
    }
}
