/*
 * Function object that stores an OrganizationTokenModel in the bound SessionManager. startTransfer
 * calls it from doOnSuccess, before the credentials are saved.
 */
package app.documents2;

import app.model.OrganizationTokenModel;
import app.session.SessionManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class TokenSaverAdapter extends FunctionReferenceImpl implements Function1 {
    TokenSaverAdapter(Object obj) {
        super(1, obj, SessionManager.class, "saveOrganizationToken", "saveOrganizationToken(Lcom/melrinia/mobile/domain/model/OrganizationTokenModel;)V", 0);
    }

    /**
     * Returns Unit because Function1 must yield a value even though the save returns nothing.
     */
    @Override
    public Object invoke(Object organizationTokenModel) {
        saveToken((OrganizationTokenModel) organizationTokenModel);
        return Unit.INSTANCE;
    }

    public final void saveToken(OrganizationTokenModel organizationTokenModel) {
        // A null token is rejected with an exception before SessionManager is called.
        Intrinsics.checkNotNullParameter(organizationTokenModel, "p0");
        ((SessionManager) receiver).saveOrganizationToken(organizationTokenModel);
    }

}
