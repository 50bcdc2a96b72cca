/*
 * Function step that takes a sanitized content map, asks the owning OperationDocsUseCase's
 * TransferTypeResolver to resolve transfer types from it, and emits the content paired with the
 * resolved list. Because it returns a SingleSource, it is used through flatMap. The captured
 * content is handed to WizardResultCombiner, which copies it into a new HashMap once the types
 * arrive.
 */
package app.docs;

import kotlin.Pair;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nj.TransferType;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

final class ContentWizardMapper extends Lambda implements Function1 {
    final OperationDocsUseCase useCase;

    ContentWizardMapper(OperationDocsUseCase operationDocsUseCase) {
        super(1);
        this.useCase = operationDocsUseCase;
    }

    private static final Pair invoke$lambda$0(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Pair) tmp0.invoke(p0);
    }

    public final SingleSource<? extends Pair<HashMap<String, String>, List<TransferType>>> invoke(Map<String, String> content) {
        Intrinsics.checkNotNullParameter(content, "content");
        // Reads the resolver through the static accessor because the field is private to
        // OperationDocsUseCase.
        Single req = OperationDocsUseCase.access$getWizardQualifier$p(this.useCase).resolveTypesFromContent(content);
        Function1 combiner = new WizardResultCombiner(content);
        return req.map(o -> invoke$lambda$0(combiner, o));
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Map) o);
    }
}
