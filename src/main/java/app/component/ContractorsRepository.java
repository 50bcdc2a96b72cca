/*
 * Declares the contractor sources. Two getters are typed alike for the contractor list source, the
 * delete executor completes without a value, and the mark and add-contractor sources complete the
 * set.
 */
package app.component;

import api.response.DeleteContractorRequest;
import app.api.bindings.ContractorDataSource;
import app.cache.RequestExecutor;
import bindings.AddContractorDs;
import bindings.MarkDs;
import io.reactivex.rxjava3.core.Completable;

/**
 * Contractors as the contractor wizard and INN field see them.
 */
public interface ContractorsRepository {
    ContractorDataSource getContractors();

    ContractorDataSource getContractorsSource();

    RequestExecutor<DeleteContractorRequest, Completable> getDeleteSource();

    MarkDs getMarkSource();

    AddContractorDs getRemoveContractorRequest();
}
