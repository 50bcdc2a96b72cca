/*
 * Selects the model for one document type from a list and fails when there is none;
 * loadConstructorDocs depends on that failure to error out.
 */
package app.documents2;

import app.constructordocs.ConstructorDocModel;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DocModelFinder extends Lambda implements Function1 {
    final String $docType;

    DocModelFinder(String docType) {
        super(1);
        $docType = docType;
    }

    /**
     * Returns the first match in list order, using null-safe equality. No match, including an
     * empty list, throws NoSuchElementException. Example: types [a, b, a] with $docType a return
     * the first a.
     */
    public final ConstructorDocModel invoke(List<ConstructorDocModel> docModels) {
        Intrinsics.checkNotNullParameter(docModels, "docModels");
        Iterable<ConstructorDocModel> iterable = (Iterable) docModels;
        String docType = $docType;
        for (ConstructorDocModel docModel : iterable) {
            if (Intrinsics.areEqual(docModel.getDocType(), docType)) {
                return docModel;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
