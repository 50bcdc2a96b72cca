package app.documents6;

import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;
import app.model.client.SystemProperties;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;

import ws.F_2;
import ws.z_2;

/**
 * Emits whether corporate card access is granted. This requires either license flag, the read
 * right on "corp_card_report", and at least one card in the list.
 */
public final class CalviRiaAccessUseCase extends ParamResultObservableUseCase<Boolean, Unit> {
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;

    private final ObdeDexListUseCase getObdeDexListUseCase;

    private final SystemProperties systemProperties;

    public CalviRiaAccessUseCase(DocumentRightCheckUseCase checkDocumentRightUseCase, ObdeDexListUseCase getObdeDexListUseCase, SystemProperties systemProperties) {
        Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
        Intrinsics.checkNotNullParameter(getObdeDexListUseCase, "getObdeDexListUseCase");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.getObdeDexListUseCase = getObdeDexListUseCase;
        this.systemProperties = systemProperties;
    }

    /**
     * Gives ObdeDexReadFetcher, a separate class, access to the private card list use case.
     */
    public static final ObdeDexListUseCase getObdeDexListUseCase(CalviRiaAccessUseCase useCase) {
        return useCase.getObdeDexListUseCase;
    }

    private static final F_2 invokeFlatMap(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (F_2) tmp0.invoke(p0);
    }

    /**
     * The license flags are read once, when the observable is built, and ObdeDexReadFetcher keeps
     * that snapshot.
     */
    @Override
    protected z_2<Boolean> createObservable(Unit param) {
        // Any value other than "true", ignoring case, counts as unlicensed, and only one of the
        // two flags needs to be set.
        boolean isLicensed = Boolean.parseBoolean(CalviRiaAccessUseCase.this.systemProperties.getProperty("LICENSE.SERVICE.COMPANY.CORPORATE_CARD_LITE"))
                || Boolean.parseBoolean(CalviRiaAccessUseCase.this.systemProperties.getProperty("LICENSE.SERVICE.COMPANY.CORPORATE_CARD"));

        z_2 rightResult = CalviRiaAccessUseCase.this.checkDocumentRightUseCase.checkRightSingle(new DocumentRightCheckUseCase.Params("corp_card_report",
                DocAction.READ, null, 4, null));

        // The fetcher sees the read right together with the license snapshot.
        Function1 cardReader = new ObdeDexReadFetcher(isLicensed, CalviRiaAccessUseCase.this);
        z_2 result = rightResult.s(o -> invokeFlatMap(cardReader, o));

        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }
}
