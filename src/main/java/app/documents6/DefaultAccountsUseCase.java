/*
 * Records a default account for a field context. It sends the DEFAULT_ACCOUNTS thesaurus name,
 * with a two-entry map of context and account id, to the topic-content provider of
 * thesaurusRepository. The provider's result is dropped with ignoreElement, so callers only learn
 * whether the request succeeded. A null parameter is routed to throwMissingParams.
 */
package app.documents6;

import app.model.enums.ThesaurusType;

import kotlin.KotlinNothingValueException;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import app.model.DefaultAccountInfo;

import api.payload.TopicContentRequest;

import app.component.ServiceGroup11;

import usecase.ParamObservableUseCase;
import io.reactivex.rxjava3.core.Completable;
import kotlin.collections.MapsKt;

public final class DefaultAccountsUseCase extends ParamObservableUseCase<DefaultAccountsUseCase.DefaultAccountParam> {
    /**
     * Source of the provider used for the write. getProvider3 is looked up on each call rather
     * than stored.
     */
    private final ServiceGroup11 thesaurusRepository;

    public DefaultAccountsUseCase(ServiceGroup11 thesaurusRepository) {
        super();
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        this.thesaurusRepository = thesaurusRepository;
    }

    /**
     * Both fields must be non-null. Only the account id of defaultAccountInfo is sent, but
     * equality compares the whole object.
     */
    public static final class DefaultAccountParam {
        private final DefaultAccountInfo defaultAccountInfo;
        private final String thesaurusFieldContext;

        public DefaultAccountParam(String thesaurusFieldContext, DefaultAccountInfo defaultAccountInfo) {
            Intrinsics.checkNotNullParameter(thesaurusFieldContext, "thesaurusFieldContext");
            Intrinsics.checkNotNullParameter(defaultAccountInfo, "defaultAccountInfo");
            this.thesaurusFieldContext = thesaurusFieldContext;
            this.defaultAccountInfo = defaultAccountInfo;
        }

        public final DefaultAccountInfo getDefaultAccountInfo() {
            return this.defaultAccountInfo;
        }

        public final String getThesaurusFieldContext() {
            return this.thesaurusFieldContext;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DefaultAccountParam)) {
                return false;
            }
            DefaultAccountParam defaultAccountParam = (DefaultAccountParam) obj;
            if (!Intrinsics.areEqual(this.thesaurusFieldContext, defaultAccountParam.thesaurusFieldContext)) {
                return false;
            }
            return Intrinsics.areEqual(this.defaultAccountInfo, defaultAccountParam.defaultAccountInfo);
        }

        public int hashCode() {
            return (this.thesaurusFieldContext.hashCode() * 31) + this.defaultAccountInfo.hashCode();
        }

        public String toString() {
            return "Param(thesaurusFieldContext=" + this.thesaurusFieldContext + ", defaultAccountInfo=" + this.defaultAccountInfo + ")";
        }
    }

    @Override
    protected Completable createObservable(DefaultAccountParam defaultAccountParam) {
        if (defaultAccountParam != null) {
            // The context and account_id keys carry the request values. The null third argument
            // and the trailing mask follow Kotlin's default-argument convention for
            // TopicContentRequest.
            Completable ignoreElement = this.thesaurusRepository.getProvider3().execute(new TopicContentRequest(ThesaurusType.DEFAULT_ACCOUNTS.getThesaurusName(), MapsKt.mapOf(TuplesKt.to("context", defaultAccountParam.getThesaurusFieldContext()), TuplesKt.to("account_id", defaultAccountParam.getDefaultAccountInfo().getAccountId())), null, 4, null)).ignoreElement();
            Intrinsics.checkNotNullExpressionValue(ignoreElement, "ignoreElement(...)");
            return ignoreElement;
        }
        // Same null guard as the other use cases: only a non-null param builds a request.
        throwMissingParams();
        throw new KotlinNothingValueException();
    }
}
