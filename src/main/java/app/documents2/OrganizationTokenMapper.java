package app.documents2;

import api.response.auth.OrganizationTokenResponse;
import app.mapper4.SessionTimeoutMapper;
import app.model.OrganizationTokenModel;
import pt.Function1;
import qt.FunctionReferenceImpl;
import qt.Intrinsics;

// Вспомогательный класс для маппинга ответа с организационным токеном
final class OrganizationTokenMapper extends FunctionReferenceImpl implements Function1<OrganizationTokenResponse, OrganizationTokenModel> {
    /**
     * Binds SessionTimeoutMapper.map as a function so it can be passed to the response pipeline.
     */
    OrganizationTokenMapper(Object obj) {
        super(1, obj, SessionTimeoutMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/auth/OrganizationTokenResponse;)Lcom/melrinia/mobile/domain/model/OrganizationTokenModel;", 0);
    }

    @Override
    public final OrganizationTokenModel i(OrganizationTokenResponse organizationTokenResponse) {
        Intrinsics.f(organizationTokenResponse, "p0");
        return ((SessionTimeoutMapper) b).map(organizationTokenResponse);
    }

}
