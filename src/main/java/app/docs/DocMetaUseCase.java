/*
 * Use case that loads field configuration for a doc type. createObservable sends a DocMetaRequest
 * to getProvider23 and maps the DocMeta response through FieldConfigMapper into a
 * String-to-FieldConfig map. It also attaches a doOnError hook. Params carries only the non-null
 * doc type, so equality and hashing reduce to that string.
 */
package app.docs;

import api.payload.DocMetaRequest;

import app.component.ServiceGroup32;
import config.FieldConfig;
import app.field.FieldConfigMapper;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import usecase.ParamResultObservableUseCase;

import io.reactivex.rxjava3.core.Single;

public final class DocMetaUseCase extends ParamResultObservableUseCase<Map<String, ? extends FieldConfig>, DocMetaUseCase.Params> {

    public static final class Params {
        private final String docType;

        public Params(String docType2) {
            Intrinsics.checkNotNullParameter(docType2, "docType");
            this.docType = docType2;
        }

        public final String getDocType() {
            return this.docType;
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
            return true;
        }

        @Override
        public int hashCode() {
            return this.docType.hashCode();
        }

        @Override
        public String toString() {
            return "Param(docType=" + this.docType + ")";
        }
    }

    private final ServiceGroup32 docsRepository;

    public DocMetaUseCase(ServiceGroup32 docsRepository2) {
        Intrinsics.checkNotNullParameter(docsRepository2, "docsRepository");
        this.docsRepository = docsRepository2;
    }

    @Override
    protected Single<Map<String, FieldConfig>> createObservable(Params param) {
        // Stops on null params; the explicit throw is reached only if throwMissingParams returns.
        // docType itself is never null, because the Params constructor checks it.
        if (param == null) {
            throwMissingParams();
            throw new KotlinNothingValueException();
        }
        Single request = (Single) this.docsRepository.getProvider23().execute(new DocMetaRequest(param.getDocType()));
        Function1 mapper = new DocMetaMapperRef(FieldConfigMapper.INSTANCE);
        // Maps the DocMeta response to the config map; castToMap casts the mapper output to Map.
        Single requester = request.map(o -> castToMap(mapper, o));

        // Errors are passed through unchanged; nothing is done with them here.
        final class IgnoreErrors extends Lambda implements Function1 {
            IgnoreErrors() {
                super(1);
            }

            public final void invoke(Throwable e) {}

            @Override
            public Object invoke(Object o) {
                invoke((Throwable) o);
                return Unit.INSTANCE;
            }
        }
        Function1 errorHandler = new IgnoreErrors();
        // doOnError runs the handler only as a side effect, and the error still reaches
        // subscribers, so the returned Single fails exactly as it would without the hook.
        return requester.doOnError(o -> handleError(errorHandler, o));
    }

    /**
     * Rejects a null function or value, applies the mapper and casts the result to Map.
     */
    private static final Map castToMap(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Map) tmp0.invoke(p0);
    }

    /**
     * Forwards the error to the handler without a null check on the value, since the handler
     * returns Unit and nothing is cast.
     */
    private static final void handleError(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p0);
    }
}
