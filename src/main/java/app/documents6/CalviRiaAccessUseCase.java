/*
 * Decides whether the corporate card report is open to the user. It emits true only when a license
 * property is set, the read right on "corp_card_report" is granted and the ObdeDex list is
 * non-empty. createObservable reads both license properties, asks DocumentRightCheckUseCase for
 * the right, and hands that Boolean to ObdeDexReadFetcher, which loads the list only when both
 * earlier conditions hold.
 */
package app.documents6;

import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;
import app.model.client.SystemProperties;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Single;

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

    /**
     * Lets a Kotlin Function1 serve as the RxJava flatMap function, casting its result to
     * SingleSource.
     */
    private static final SingleSource invokeFlatMap(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) tmp0.invoke(p0);
    }

    /**
     * The license flags are read once, when the observable is built, and ObdeDexReadFetcher keeps
     * that snapshot.
     */
    @Override
    protected Single<Boolean> createObservable(Unit param) {
        // Either flag is enough. Boolean.parseBoolean gives false for a null or non-"true" value,
        // so a missing property counts as unlicensed.
        boolean isLicensed = Boolean.parseBoolean(CalviRiaAccessUseCase.this.systemProperties.getProperty("LICENSE.SERVICE.COMPANY.CORPORATE_CARD_LITE"))
                || Boolean.parseBoolean(CalviRiaAccessUseCase.this.systemProperties.getProperty("LICENSE.SERVICE.COMPANY.CORPORATE_CARD"));

        // The Boolean this Single emits is what ObdeDexReadFetcher receives as canRead.
        Single rightResult = CalviRiaAccessUseCase.this.checkDocumentRightUseCase.checkRightSingle(new DocumentRightCheckUseCase.Params("corp_card_report",
                DocAction.READ, null, 4, null));

        Function1 cardReader = new ObdeDexReadFetcher(isLicensed, CalviRiaAccessUseCase.this);
        // flatMap runs the fetcher only after the right check succeeds; an error from the right
        // check fails the result without loading the list.
        Single result = rightResult.flatMap(o -> invokeFlatMap(cardReader, o));

        Intrinsics.checkNotNullExpressionValue(result, "flatMap(...)");
        return result;
    }
}
