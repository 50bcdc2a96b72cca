/*
 * Kotlin function-reference object bound to a DocumentListMapper, letting its map method be passed
 * as a one-argument function from ObdeDexModel lists to CorpCardItem lists. The untyped invoke
 * casts its argument and calls the typed one. The typed invoke rejects null and delegates to the
 * bound receiver.
 */
package obdedex;

import app.model.ObdeDexModel;

import item.CorpCardItem;

import quaveren.DocumentListMapper;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class CardListMapper extends FunctionReferenceImpl implements Function1 {
    CardListMapper(DocumentListMapper documentListMapper) {
        super(1, documentListMapper, DocumentListMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    public final List<CorpCardItem> invoke(@NotNull List<ObdeDexModel> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((DocumentListMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((List<ObdeDexModel>) p0);
    }
}
