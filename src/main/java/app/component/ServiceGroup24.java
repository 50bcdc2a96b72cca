/*
 * Declares the contractor sources a repository exposes: lookup, deletion, naming, comments, marks,
 * accounts, contacts and locale strings. Some are request executors and the rest are dedicated
 * data sources.
 */
package app.component;

import api.payload.ContractorLookupRequest;
import api.payload.LocaleStringsRequest;
import api.response.DeleteContractorRequest;
import app.api.bindings.ContractorDataSource;
import app.cache.RequestExecutor;
import bindings.DeleteContractorAccountDs;
import bindings.DeleteContractorContactDs;
import bindings.GetContractorDs;
import bindings.MarkDs;
import bindings.SaveContractorAccountDs;
import bindings.SetContractorCommentDs;
import bindings.SetContractorNameDs;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

/**
 * Contractors, their accounts and contacts as the payment and bank screens see them.
 */
public interface ServiceGroup24 {
    /**
     * getCache and getProvider14 both return a ContractorDataSource. Nothing here says whether an
     * implementation backs them with one object.
     */
    ContractorDataSource getCache();

    ContractorDataSource getProvider14();

    /**
     * Deletion only completes, while the lookup at getProvider13 yields a Single.
     */
    RequestExecutor<DeleteContractorRequest, Completable> getProvider1();

    GetContractorDs getProvider2();

    MarkDs getProvider4();

    SetContractorNameDs getProvider6();

    DeleteContractorContactDs getProvider7();

    SaveContractorAccountDs getProvider8();

    DeleteContractorAccountDs getProvider10();

    SetContractorCommentDs getProvider12();

    RequestExecutor<ContractorLookupRequest, Single<Object>> getProvider13();

    RequestExecutor<LocaleStringsRequest, Single<String>> getLocaleStrings();
}
