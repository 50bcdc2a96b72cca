/*
 * Wraps AccountListMapper.map as a one-argument Kotlin function so that an Rx map step can turn a
 * DocsFilterResult into a list of AccountSettings. The untyped invoke casts its argument and
 * forwards it to the typed invoke.
 */
package app.documents6;

import java.util.List;

import api.response.DocsFilterResult;
import app.settings.mapper.AccountListMapper;
import app.settings.model.AccountSettings;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

final class AccountListMapperFunction extends FunctionReferenceImpl implements Function1 {
    AccountListMapperFunction(Object receiver) {
        // Arity 1 and the receiver are stored here, so the typed invoke can cast this.receiver
        // back to AccountListMapper.
        super(1, receiver, AccountListMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/DocListResponse;)Ljava/util/List;", 0);
    }

    public final List<AccountSettings> invoke(DocsFilterResult p0) {
        // A null response fails here, before the mapper runs.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((AccountListMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((DocsFilterResult) p0);
    }
}
