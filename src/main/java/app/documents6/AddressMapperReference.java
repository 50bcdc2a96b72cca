/*
 * Adapts AddressMapper.map to a one-argument function so SbpDefaultBankUseCase can pass it to
 * Single.map; the object given to the constructor becomes the receiver whose map is called.
 */
package app.documents6;

import api.response.RecipientDefaultBank;

import app.mapper4.AddressMapper;
import app.model.SbpDefaultBank;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class AddressMapperReference extends FunctionReferenceImpl implements Function1 {
    AddressMapperReference(Object obj) {
        super(1, obj, AddressMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/SbpDefaultBankResponse;)Lcom/melrinia/mobile/domain/model/SbpDefaultBank;", 0);
    }

    public final SbpDefaultBank invoke(RecipientDefaultBank sbpDefaultBankResponse) {
        // A null response fails here with a NullPointerException before the mapper is reached.
        Intrinsics.checkNotNullParameter(sbpDefaultBankResponse, "p0");
        return ((AddressMapper) this.receiver).map(sbpDefaultBankResponse);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((RecipientDefaultBank) p0);
    }
}
