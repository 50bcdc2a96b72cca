/*
 * Pairs a constructor document with the outcome of its create-right check, so listMediaItems can
 * filter on the Boolean and still recover the model afterwards.
 */
package app.documents2;

import app.constructordocs.ConstructorDocModel;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CanCreateDocPairer extends Lambda<Pair<? extends ConstructorDocModel, ? extends Boolean>>
        implements Function1<Boolean, Pair<? extends ConstructorDocModel, ? extends Boolean>> {
    /**
     * Captured model; every Boolean passed to invoke is paired with this same instance.
     */
    final ConstructorDocModel docModel;

    CanCreateDocPairer(ConstructorDocModel constructorDocModel) {
        super(1);
        docModel = constructorDocModel;
    }

    @Override
    public final Pair<ConstructorDocModel, Boolean> invoke(Boolean canCreateDoc) {
        Intrinsics.checkNotNullParameter(canCreateDoc, "canCreateDoc");
        return TuplesKt.to(docModel, canCreateDoc);
    }
}
