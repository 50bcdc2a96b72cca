/*
 * Fills a payment model with client details and the document date: transform loads client info and
 * a date, formats the date, and hands both to ModelFiller, which writes them into the given model.
 * A failing date load falls back to the current date, while a failing client-info load fails the
 * whole result. The client properties are held only so that ModelFiller can read feature flags
 * through the static getClientProperties accessor.
 */
package app.document.info;

import app.documents6.ClientInfoLoader;
import app.documents6.DateTimeUseCase;
import app.feature.transfer.EventTransformer;
import app.model.ClientInfo;
import app.model.client.SystemProperties;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.kotlin.Singles;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Date;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import app.payment.model.PaymentModel;

import usecase.ParamResultObservableUseCase;

public final class DocumentDateUseCase implements EventTransformer {

    private final ClientInfoLoader clientInfoUseCase;
    private final SystemProperties clientProperties;
    private final DateTimeUseCase dateTimeUseCase;

    public DocumentDateUseCase(ClientInfoLoader clientInfoUseCase,
                               SystemProperties clientProperties,
                               DateTimeUseCase dateTimeUseCase) {
        Intrinsics.checkNotNullParameter(clientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        Intrinsics.checkNotNullParameter(dateTimeUseCase, "getDateTimeUseCase");

        this.clientInfoUseCase = clientInfoUseCase;
        this.clientProperties = clientProperties;
        this.dateTimeUseCase = dateTimeUseCase;
    }

    @NotNull
    @Override
    public Single<PaymentModel> transform(PaymentModel model) {
        final Singles singles = Singles.INSTANCE;
        final Single<ClientInfo> clientInfo = ParamResultObservableUseCase.observable(this.clientInfoUseCase, null, 1, null);
        final Single<Date> date = ParamResultObservableUseCase.observable(dateTimeUseCase, null, 1, null);
        // onErrorReturn comes before map, so a date error becomes the current date and is still
        // formatted by DateToStringMapper instead of ending the chain.
        final Single<String> formattedDate = date
                .onErrorReturn(e -> currentDateOnError(e))
                .map(o -> mapToString(DateToStringMapper.INSTANCE, o));
        final Function1 modelFiller = new ModelFiller(model, this);
        // Both sources subscribe on the io scheduler and zip waits for one value from each,
        // pairing them as (client info, formatted date) for ModelFiller; the model emitted is the
        // same instance that was passed in.
        return singles.zip(
                        clientInfo.subscribeOn(Schedulers.io()),
                        formattedDate.subscribeOn(Schedulers.io()))
                .map(o -> mapToModel(modelFiller, o));
    }

    private static Date currentDateOnError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new Date();
    }

    private static String mapToString(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (String) tmp0.invoke(p0);
    }

    private static PaymentModel mapToModel(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (PaymentModel) tmp0.invoke(p0);
    }

    /**
     * Static access to the properties for ModelFiller, which is a separate class in the same
     * package.
     */
    public static final SystemProperties getClientProperties(DocumentDateUseCase useCase) {
        return useCase.clientProperties;
    }
}
