package app.documents2;

import app.model.OrganizationTokenModel;
import app.session.SessionManager;
import bt.Unit;
import pt.Function1;
import qt.FunctionReferenceImpl;
import qt.Intrinsics;

/**
 * Binds SessionManager.saveOrganizationToken so the token pipeline can store the token as a side
 * step.
 */
final class TokenSaverAdapter extends FunctionReferenceImpl implements Function1 {
    TokenSaverAdapter(Object obj) {
        super(1, obj, SessionManager.class, "saveOrganizationToken", "saveOrganizationToken(Lcom/melrinia/mobile/domain/model/OrganizationTokenModel;)V", 0);
    }

    @Override
    public Object i(Object organizationTokenModel) {
        saveToken((OrganizationTokenModel) organizationTokenModel);
        return Unit.a;
    }

    public final void saveToken(OrganizationTokenModel organizationTokenModel) {
        Intrinsics.f(organizationTokenModel, "p0");
        ((SessionManager) b).saveOrganizationToken(organizationTokenModel);
    }

}
