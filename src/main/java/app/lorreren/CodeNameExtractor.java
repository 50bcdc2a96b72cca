/*
 * Stateless one-argument function that returns an MccModel's name. The presenter uses its shared
 * INSTANCE to turn a looked-up code into the text stored on a transaction.
 */
package app.lorreren;

import app.model.MccModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CodeNameExtractor extends Lambda<String> implements Function1<MccModel, String> {
    public static final CodeNameExtractor INSTANCE = new CodeNameExtractor();

    CodeNameExtractor() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final String invoke(MccModel codeModel) {
        Intrinsics.checkNotNullParameter(codeModel, "codeModel");
        return codeModel.getName();
    }
}
