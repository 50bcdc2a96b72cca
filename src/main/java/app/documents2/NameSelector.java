package app.documents2;

import app.model.EnvironmentInfoModel;
import pt.Function1;
import qt.Intrinsics;
import qt.Lambda;

/**
 * Picks the manual URL out of the environment model for ManualDownloader.
 */
final class NameSelector extends Lambda<String> implements Function1<EnvironmentInfoModel, String> {

    public static final NameSelector INSTANCE = new NameSelector();

    NameSelector() {
        super(1);
    }

    @Override
    public final String i(EnvironmentInfoModel environmentInfoModel) {
        Intrinsics.f(environmentInfoModel, "it");

        // The value is handed on unchanged; ManualDownloader handles the case StringsKt.u matches.
        return environmentInfoModel.getManualUrl();
    }
}
