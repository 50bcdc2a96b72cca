package app.component;

import api.payload.AttachmentRequest;
import api.payload.CreditAttachmentRequest;
import app.cache.RequestExecutor;
import bindings.CreditListDs;
import bindings.CreditPaymentAttachmentsDs;
import bindings.CreditPaymentDs;
import bindings.SetCreditAliasDs;
import component.CreditDsComponent;
import document.DocumentInfo;
import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Credits, their payments, alias and files over the credit data sources.
 */
public final class CreditRepositoryImpl implements CreditRepository {
    private final CreditDsComponent dataSources;

    public CreditRepositoryImpl(CreditDsComponent dataSources) {
        Intrinsics.checkNotNullParameter(dataSources, "dataSources");
        this.dataSources = dataSources;
    }

    @Override
    public SetCreditAliasDs getCreditApi() {
        return this.dataSources.getSetCreditAliasDs();
    }

    /**
     * A credit's file as the attachment download asks it (the attachment request of the "credit"
     * type names the credit and the file): the name from the data source's Content-Disposition,
     * the body handed on unread, as the document and investment files come.
     */
    @Override
    public RequestExecutor getAttachmentExecutor() {
        final CreditPaymentAttachmentsDs files = this.dataSources.getCreditPaymentAttachmentsDs();
        return (RequestExecutor<AttachmentRequest, Single<Pair<String, DocumentInfo>>>) request -> files
                .execute(new CreditAttachmentRequest(request.getDocId(), request.getAttachId()))
                .map(file -> new Pair<>(file.getFirst(), new DocumentInfo(file.getSecond())));
    }

    @Override
    public CreditListDs getCredits() {
        return this.dataSources.getCreditListDs();
    }

    @Override
    public CreditPaymentDs getCreditPayments() {
        return this.dataSources.getCreditPaymentDs();
    }
}
