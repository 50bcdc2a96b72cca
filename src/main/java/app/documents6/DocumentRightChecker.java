/*
 * Decides whether a feature is available by running two lookups in parallel: a READ right check
 * for "sbp_qr_code_reg" and a thesaurus fetch for the SBP merchant reference. Singles.zip waits
 * for both, and ContentPresenceMapper reduces the pair to one Boolean. The result is true only
 * when the right is granted and the reference has content. The Unit parameter is not read.
 */
package app.documents6;

import api.payload.ThesaurusRequest;

import app.component.ServiceGroup11;
import app.documents.DocAction;
import app.documents.DocumentRightCheckUseCase;
import app.model.enums.ThesaurusType;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.kotlin.Singles;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Unit;

import usecase.ParamResultObservableUseCase;

public final class DocumentRightChecker extends ParamResultObservableUseCase<Boolean, Unit> {
    private final DocumentRightCheckUseCase checkDocumentRightUseCase;
    private final ServiceGroup11 thesaurusRepository;

    public DocumentRightChecker(DocumentRightCheckUseCase checkDocumentRightUseCase,
                                ServiceGroup11 thesaurusRepository) {
        this.checkDocumentRightUseCase = checkDocumentRightUseCase;
        this.thesaurusRepository = thesaurusRepository;
    }

    @Override
    protected Single<Boolean> createObservable(Unit param) {
        // Each source subscribes on the io scheduler, so the two calls run concurrently, and zip
        // emits once both of them succeed.
        return Singles.INSTANCE.zip(
                checkDocumentRightUseCase.observable(
                                // mask 4: the third argument takes its default value
                                new DocumentRightCheckUseCase.Params(
                                        "sbp_qr_code_reg",
                                        DocAction.READ,
                                        null,
                                        4,
                                        null
                                )
                        )
                        .subscribeOn(Schedulers.io()),
                (thesaurusRepository.getProvider1()
                        .execute(new ThesaurusRequest(ThesaurusType.SBP_MERCHANT_REF.getThesaurusName())))
                        .subscribeOn(Schedulers.io())
        )
                .map(ContentPresenceMapper.INSTANCE::invoke)
                .onErrorReturn((Throwable it) -> false);
    }
}
