/*
 * Adapts ResponseMapper.map into a one-argument Function1 so ConfirmTypesUseCase can hand it to
 * Single.map, turning a ClientConfirmSettings reply into a TokenListsModel through the receiver
 * held by FunctionReference.
 */
package app.documents6;

import app.model.TokenListsModel;
import api.response.ClientConfirmSettings;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import mapping.ResponseMapper;

final class ConfirmTypesMapperFunction extends FunctionReference implements Function1 {
    ConfirmTypesMapperFunction(Object receiver) {
        super(1, receiver, ResponseMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ConfirmTypesGetResponse;)Lcom/melrinia/mobile/domain/model/ConfirmTypesModel;", 0);
    }

    public final TokenListsModel invoke(ClientConfirmSettings p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((ResponseMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // This is the untyped entry point: the cast throws ClassCastException for any argument
        // that is not a ClientConfirmSettings.
        return invoke((ClientConfirmSettings) p0);
    }
}
