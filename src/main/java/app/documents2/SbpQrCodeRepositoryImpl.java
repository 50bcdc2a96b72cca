/*
 * Loads, triggers and stores QR-code data for a document, and checks a document right.
 * getImageInfo and openStream build the same thesaurus request, made of the SBP_B2B_QR_CODE_REF
 * topic name and the document id, but send it through different providers: the first maps the
 * response to an SbpB2bPaymentLink through ThesaurusTopicMapperFunction, and the second only
 * completes or fails. saveImage writes a bitmap into the cache directory fixed at construction,
 * and isPending runs the right check with default parameters.
 */
package app.documents2;

import android.graphics.Bitmap;

import api.response.ThesaurusTopicResponse;
import api.payload.GetThesaurusRequest;
import app.api2.ImageUploader;
import app.component.ServiceGroup11;
import app.documents.DocumentRightCheckUseCase;
import app.mapper4.QrCodeMapper;
import app.model.SbpB2bPaymentLink;
import app.model.enums.ThesaurusType;

import files.FileDownloader;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import app.base.BaseViewModel;

import java.io.File;

public final class SbpQrCodeRepositoryImpl extends BaseViewModel implements ImageUploader {

    private final ServiceGroup11 thesaurusRepository;

    private final DocumentRightCheckUseCase checkDocumentRightUseCase;

    /**
     * Directory path passed to every saveBitmap call; it is fixed for the life of the instance.
     */
    private final String cacheDir;

    public SbpQrCodeRepositoryImpl(
            ServiceGroup11 thesaurusRepository,
            DocumentRightCheckUseCase checkDocumentRightUseCase,
            String cacheDir
    ) {
        this.thesaurusRepository = thesaurusRepository;
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.cacheDir = cacheDir;
    }

    @Override
    public Single<SbpB2bPaymentLink> getImageInfo(String docId) {
        // Provider 2 answers with a topic response for this docId; openStream sends an identical
        // request through provider 6.
        Single<ThesaurusTopicResponse> topicResponse = thesaurusRepository.getProvider2().execute(
                new GetThesaurusRequest(ThesaurusType.SBP_B2B_QR_CODE_REF.getThesaurusName(), docId)
        );
        Function1<ThesaurusTopicResponse, SbpB2bPaymentLink> mapFunction =
                new ThesaurusTopicMapperFunction(QrCodeMapper.INSTANCE);
        // Each emitted topic is run through QrCodeMapper by way of the Function1 adapter.
        return topicResponse.map(topic -> mapFunction.invoke(topic));
    }

    @Override
    public Completable openStream(String docId) {
        // Returns a Completable, so the caller learns only whether the request succeeded, not any
        // data.
        return thesaurusRepository.getProvider6().execute(
                new GetThesaurusRequest(ThesaurusType.SBP_B2B_QR_CODE_REF.getThesaurusName(), docId)
        );
    }

    @Override
    public Single<File> saveImage(String fileName, Bitmap qrCodeBitmap) {
        // fromCallable puts off the file write until subscription, and any exception thrown by
        // saveBitmap becomes an onError; in RxJava 3, a null return also fails the Single.
        return Single.fromCallable(() ->
                FileDownloader.Companion.saveBitmap(cacheDir, qrCodeBitmap, fileName)
        );
    }

    @Override
    public Single<Boolean> isPending() {
        // Uses the companion's default parameters rather than a caller-supplied document type.
        return checkDocumentRightUseCase.checkRight(DocumentRightCheckUseCase.Params.Companion.defaultParams());
    }
}
