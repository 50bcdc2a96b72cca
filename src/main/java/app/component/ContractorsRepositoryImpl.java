/*
 * Backs three repository interfaces with one object, so the contractor screens, the wizard and
 * contact editing share the same sources. Most getters look their source up on the contractor data
 * source component at each call. Five executors are taken in the constructor and returned as
 * given. Several getters under different interface names return the same source: four return the
 * contractors source, two the delete executor and two the mark source.
 */
package app.component;

import api.payload.ContractorCreateRequest;
import api.payload.ContractorLookupRequest;
import api.payload.LocaleStringsRequest;
import api.response.DeleteContractorRequest;
import app.api.bindings.ContractorDataSource;
import app.api.payload.NotificationRequest;
import app.cache.RequestExecutor;
import bindings.AddContractorDs;
import bindings.DeleteContractorAccountDs;
import bindings.DeleteContractorContactDs;
import bindings.GetContractorDs;
import bindings.MarkDs;
import bindings.SaveContractorAccountDs;
import bindings.SetContractorCommentDs;
import bindings.SetContractorNameDs;
import component.ContractorDsComponent;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * The contractor repositories over the contractor data sources. Contractor removal, lookup,
 * locale strings and contact creation come in separately.
 */
public final class ContractorsRepositoryImpl implements ServiceGroup24, ContractorsRepository, ContractorContactRepository {
    /**
     * Queried on every call of the getters that use it; no source taken from it is stored in this
     * object.
     */
    private final ContractorDsComponent dataSources;
    /**
     * The Completable result means a deletion reports only success or failure, with no value. Both
     * getProvider1 and getDeleteSource return this field.
     */
    private final RequestExecutor<DeleteContractorRequest, Completable> deleteContractorDs;
    private final RequestExecutor<ContractorLookupRequest, Single<Object>> contractorLookupDs;
    /**
     * The only executor here whose result is a Single of String; getLocaleStrings returns it.
     */
    private final RequestExecutor<LocaleStringsRequest, Single<String>> localeStringsDs;
    private final RequestExecutor<NotificationRequest, Single<Object>> contractorDs;
    /**
     * Contact creation comes from this field, while contact update and delete come from the
     * component.
     */
    private final RequestExecutor<ContractorCreateRequest, Single<Object>> createContactDs;

    /**
     * Every argument is checked for null before any field is assigned, so a failing check stops
     * construction before the object is built.
     */
    public ContractorsRepositoryImpl(ContractorDsComponent dataSources, RequestExecutor<DeleteContractorRequest, Completable> deleteContractorDs, RequestExecutor<ContractorLookupRequest, Single<Object>> contractorLookupDs, RequestExecutor<LocaleStringsRequest, Single<String>> localeStringsDs, RequestExecutor<NotificationRequest, Single<Object>> contractorDs, RequestExecutor<ContractorCreateRequest, Single<Object>> createContactDs) {
        Intrinsics.checkNotNullParameter(dataSources, "dataSources");
        Intrinsics.checkNotNullParameter(deleteContractorDs, "deleteContractorDs");
        Intrinsics.checkNotNullParameter(contractorLookupDs, "contractorLookupDs");
        Intrinsics.checkNotNullParameter(localeStringsDs, "localeStringsDs");
        Intrinsics.checkNotNullParameter(contractorDs, "contractorDs");
        Intrinsics.checkNotNullParameter(createContactDs, "createContactDs");
        this.dataSources = dataSources;
        this.deleteContractorDs = deleteContractorDs;
        this.contractorLookupDs = contractorLookupDs;
        this.localeStringsDs = localeStringsDs;
        this.contractorDs = contractorDs;
        this.createContactDs = createContactDs;
    }

    @Override
    public ContractorDataSource getCache() {
        // Same component call as getProvider14, getContractors and getContractorsSource, so a
        // different source in the component reaches all four names at once.
        return this.dataSources.getContractorsDs();
    }

    @Override
    public ContractorDataSource getProvider14() {
        return this.dataSources.getContractorsDs();
    }

    @Override
    public ContractorDataSource getContractors() {
        return this.dataSources.getContractorsDs();
    }

    @Override
    public ContractorDataSource getContractorsSource() {
        return this.dataSources.getContractorsDs();
    }

    @Override
    public RequestExecutor<DeleteContractorRequest, Completable> getProvider1() {
        return this.deleteContractorDs;
    }

    @Override
    public RequestExecutor<DeleteContractorRequest, Completable> getDeleteSource() {
        return this.deleteContractorDs;
    }

    @Override
    public GetContractorDs getProvider2() {
        return this.dataSources.getGetContractorDs();
    }

    @Override
    public MarkDs getProvider4() {
        return this.dataSources.getMarkDs();
    }

    @Override
    public MarkDs getMarkSource() {
        return this.dataSources.getMarkDs();
    }

    @Override
    public SetContractorNameDs getProvider6() {
        return this.dataSources.getSetContractorNameDs();
    }

    @Override
    public DeleteContractorContactDs getProvider7() {
        return this.dataSources.getDeleteContractorContactDs();
    }

    @Override
    public SaveContractorAccountDs getProvider8() {
        return this.dataSources.getSaveContractorAccountDs();
    }

    @Override
    public DeleteContractorAccountDs getProvider10() {
        return this.dataSources.getDeleteContractorAccountDs();
    }

    @Override
    public SetContractorCommentDs getProvider12() {
        return this.dataSources.getSetContractorCommentDs();
    }

    @Override
    public RequestExecutor<ContractorLookupRequest, Single<Object>> getProvider13() {
        // Held from the constructor; lookup requests go through this executor, not the component.
        return this.contractorLookupDs;
    }

    @Override
    public RequestExecutor<LocaleStringsRequest, Single<String>> getLocaleStrings() {
        return this.localeStringsDs;
    }

    @Override
    public AddContractorDs getRemoveContractorRequest() {
        return this.dataSources.getAddContractorDs();
    }

    @Override
    public RequestExecutor<NotificationRequest, Single<Object>> getContractorExecutor() {
        // Held from the constructor and typed for notification requests with a single result.
        return this.contractorDs;
    }

    @Override
    public RequestExecutor<ContractorCreateRequest, Single<Object>> getCreateContactExecutor() {
        return this.createContactDs;
    }

    @Override
    public RequestExecutor getUpdateContactExecutor() {
        // Taken from the component, not the constructor, and returned as a raw RequestExecutor, so
        // its request type is not checked here.
        return this.dataSources.getUpdateContractorContactDs();
    }

    @Override
    public RequestExecutor getDeleteContactExecutor() {
        // The same component getter as getProvider7, so deleting a contact through either
        // interface uses one source.
        return this.dataSources.getDeleteContractorContactDs();
    }
}
