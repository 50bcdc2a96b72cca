/*
 * Use case that loads documents of one type by their ids. createObservable sends a
 * DocsByIdsRequest built from Params to getProvider22, then maps the returned list to DocModel
 * objects through the shared DocListMapper. Params is a value class, so two lookups with equal
 * docType and ids compare and hash as equal.
 */
package app.docs;

import api.payload.DocsByIdsRequest;

import app.component.ServiceGroup32;
import app.document.model.DocModel;

import kotlin.KotlinNothingValueException;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;

public final class DocListByIds extends ParamResultObservableUseCase<List<? extends DocModel>, DocListByIds.Params> {

    /**
     * Holds the doc type and ids of one lookup. equals and hashCode use both fields, and list
     * equality depends on order, so the same ids in a different order give unequal params.
     */
    public static final class Params {
        private String docType;
        private List<String> ids;

        public Params(String docType, List<String> ids) {
            this.docType = docType;
            this.ids = ids;
        }

        public final String getDocType() {
            return docType;
        }

        public final List<String> getIds() {
            return ids;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Params)) {
                return false;
            }
            Params that = (Params) other;
            if (!Intrinsics.areEqual(this.docType, that.docType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ids, that.ids)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier combination of the docType hash and the ids list hash,
            // covering the same fields that equals compares.
            return (this.docType.hashCode() * 31) + this.ids.hashCode();
        }

        @Override
        public String toString() {
            return "Param(docType=" + this.docType + ", ids=" + this.ids + ")";
        }
    }

    private final ServiceGroup32 docRepository;

    public DocListByIds(ServiceGroup32 docRepository2) {
        Intrinsics.checkNotNullParameter(docRepository2, "docRepository");
        this.docRepository = docRepository2;
    }

    @Override
    protected Single<List<DocModel>> createObservable(Params param) {
        // Stops on null params; the explicit throw is reached only if throwMissingParams returns.
        if (param == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        // The provider result is cast to Single. The map step below then converts each Doc in
        // order through DocListMapper.
        Single requester = (Single) this.docRepository.getProvider22().execute(new DocsByIdsRequest(param.getDocType(), param.getIds()));
        Function1 mapper = DocListMapper.INSTANCE;
        return requester.map(o -> castToList(mapper, o));
    }

    /**
     * Adapter for the map lambda: rejects a null function or value, calls the function and casts
     * its result to List.
     */
    private static final List castToList(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List) tmp0.invoke(p0);
    }
}
