/*
 * Stateless selector, used through the shared INSTANCE, that picks the manual URL out of
 * EnvironmentInfoModel as the middle step of loadTransferFile.
 */
package app.documents2;

import app.model.EnvironmentInfoModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NameSelector extends Lambda<String> implements Function1<EnvironmentInfoModel, String> {

    /**
     * The selector holds no state, so this single instance serves every call.
     */
    public static final NameSelector INSTANCE = new NameSelector();

    NameSelector() {
        super(1);
    }

    @Override
    public final String invoke(EnvironmentInfoModel environmentInfoModel) {
        Intrinsics.checkNotNullParameter(environmentInfoModel, "it");

        // The value is handed on unchanged; ManualDownloader handles the case StringsKt.isBlank matches.
        return environmentInfoModel.getManualUrl();
    }
}
