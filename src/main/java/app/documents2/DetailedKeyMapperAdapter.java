/*
 * Adapts DetailedKeyMapper.map into a Function1 from NewKey responses to CertificateRequest
 * models, used by CertificateKeysLoader.loadAccount. The untyped invoke casts its argument before
 * delegating, so a wrong type fails with ClassCastException.
 */
package app.documents2;

import api.response.NewKey;

import app.mapper4.DetailedKeyMapper;
import app.model.CertificateRequest;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class DetailedKeyMapperAdapter extends FunctionReference implements Function1 {
    DetailedKeyMapperAdapter(Object receiver) {
        // The arity, receiver, owner class, name and JVM signature passed here describe the
        // wrapped method.
        super(1, receiver, DetailedKeyMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/DetailedKeyInfoResponse;)Lcom/melrinia/mobile/domain/model/DetailedKeyEsModel;", 0);
    }

    public final CertificateRequest invoke(NewKey p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((DetailedKeyMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((NewKey) p0);
    }
}
