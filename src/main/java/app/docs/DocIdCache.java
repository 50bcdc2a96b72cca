/*
 * Use case that turns a string key into an Observable<Long> by running a DocIdRequest on the
 * repository's getProvider9. evict asks the same provider to remove the entry for a doc type.
 */
package app.docs;

import api.payload.DocIdRequest;

import app.component.ServiceGroup32;

import kotlin.KotlinNothingValueException;

import kotlin.jvm.internal.Intrinsics;

import usecase.ParamSingleUseCase;

import io.reactivex.rxjava3.core.Observable;

public final class DocIdCache extends ParamSingleUseCase<Long, String> {

    private final ServiceGroup32 docRepository;

    public DocIdCache(ServiceGroup32 docRepository2) {
        Intrinsics.checkNotNullParameter(docRepository2, "docRepository");
        this.docRepository = docRepository2;
    }

    @Override
    protected Observable<Long> createSingle(String param) {
        // A null param stops here. The throw after throwMissingParams runs only if that call
        // returns, so execution never continues with null.
        if (param == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        Observable<Long> observable = (Observable) this.docRepository.getProvider9().execute(new DocIdRequest(param));
        return observable;
    }

    public final void evict(String docType) {
        Intrinsics.checkNotNullParameter(docType, "docType");
        // Goes to the same provider that createSingle executes against.
        this.docRepository.getProvider9().remove(docType);
    }
}
