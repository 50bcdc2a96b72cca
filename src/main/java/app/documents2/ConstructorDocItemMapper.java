/*
 * Function reference that hands each ConstructorDocModel to the FormModelMapper given as receiver
 * and returns the resulting ConstructorDocumentItemModel; loadConstructorDocs applies it as its
 * last map step.
 */
package app.documents2;

import app.constructordocs.ConstructorDocModel;
import app.constructorlist.ConstructorDocumentItemModel;

import form.mapping.FormModelMapper;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ConstructorDocItemMapper extends FunctionReferenceImpl implements Function1 {
    ConstructorDocItemMapper(Object obj) {
        // Arity 1, the receiver, the owner class, the method name and its JVM signature together
        // identify the referenced map method.
        super(1, obj, FormModelMapper.class, "map", "map(Lcom/melrinia/mobile/domain/model/doc/constructor/ConstructorDocModel;)Lcom/melrinia/mobile/presentation/feature/construction/list/adapter/model/ConstructorDocumentItemModel;", 0);
    }

    public final ConstructorDocumentItemModel invoke(ConstructorDocModel p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        final FormModelMapper formModelMapper = (FormModelMapper) this.receiver;
        return formModelMapper.map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // Untyped entry point that Rx reaches: it casts and forwards, so any argument that is not
        // a ConstructorDocModel throws ClassCastException.
        return invoke((ConstructorDocModel) p0);
    }
}
