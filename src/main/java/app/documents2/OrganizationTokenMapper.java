/*
 * Function object that maps an OrganizationTokenResponse to OrganizationTokenModel through the
 * bound SessionTimeoutMapper. startTransfer applies it to the token response before anything is
 * saved.
 */
package app.documents2;

import api.response.auth.OrganizationTokenResponse;
import app.mapper4.SessionTimeoutMapper;
import app.model.OrganizationTokenModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Вспомогательный класс для маппинга ответа с организационным токеном
final class OrganizationTokenMapper extends FunctionReferenceImpl implements Function1 {
    OrganizationTokenMapper(Object obj) {
        super(1, obj, SessionTimeoutMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/auth/OrganizationTokenResponse;)Lcom/melrinia/mobile/domain/model/OrganizationTokenModel;", 0);
    }

    public final OrganizationTokenModel invoke(OrganizationTokenResponse organizationTokenResponse) {
        // A null response is rejected with an exception, so the mapper never receives null.
        Intrinsics.checkNotNullParameter(organizationTokenResponse, "p0");
        return ((SessionTimeoutMapper) receiver).map(organizationTokenResponse);
    }


    @Override
    public Object invoke(Object p0) {
        // Untyped Function1 entry that casts the argument and delegates to the typed invoke.
        return invoke((OrganizationTokenResponse) p0);
    }
}
