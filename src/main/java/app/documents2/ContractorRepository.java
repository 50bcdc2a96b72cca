/*
 * Implements NotificationApi on top of contractor-contact executors. Each method builds one
 * request object and hands it to the matching RequestExecutor from ContractorContactRepository.
 * The request is one of delete contact, create contact, update contact, or fetch contractor by id.
 * Completable results are returned as the executor gives them. The create path drops its response
 * value, and loadNotification maps the raw response through ContractorMapper into a
 * ContractorModel.
 */
package app.documents2;

import androidx.annotation.NonNull;

import api.payload.ContractorContactUpdateRequest;
import api.payload.ContractorCreateRequest;
import api.payload.DeleteContractorContactRequest;
import app.api.payload.NotificationRequest;
import app.api2.NotificationApi;
import app.base.BaseViewModel;
import app.component.ContractorContactRepository;
import app.cache.RequestExecutor;
import app.model.ContractorModel;
import app.mapper4.ContractorMapper;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContractorRepository extends BaseViewModel implements NotificationApi {
    private final ContractorContactRepository contractorRepo;

    public ContractorRepository(ContractorContactRepository contractorRepo) {
        super();
        Intrinsics.checkNotNullParameter(contractorRepo, "contractorRepo");
        this.contractorRepo = contractorRepo;
    }

    /**
     * Adapter for loadNotification's lambda. It null-checks the mapper and the item, runs the
     * mapper, and casts the result to ContractorModel.
     */
    private static final ContractorModel mapContractor(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ContractorModel)function.invoke(p0);
    }

    private final ContractorCreateRequest newContractorModel(long contractorId, String fullName, String position, String phone, String email) {
        return new ContractorCreateRequest(contractorId, fullName, position, phone, email);
    }

    private final ContractorContactUpdateRequest newContractorUpdate(long contactId, long contractorId, String fullName,
                                                                     String position, String phone, String email) {
        return new ContractorContactUpdateRequest(contactId, contractorId, fullName, position, phone, email);
    }

    @Override
    public Completable markNotificationRead(Long contactId, long contractorId) {
        RequestExecutor executor = this.contractorRepo.getDeleteContactExecutor();
        // contactId is a boxed Long, so a null value throws NullPointerException here, before any
        // request is built.
        Intrinsics.checkNotNull(contactId);
        // Removes the contact identified by both contractorId and contactId. The executor's result
        // is cast to Completable, so an executor that returns another type fails at this cast.
        return (Completable)executor.execute((Object)(new DeleteContractorContactRequest(contractorId, contactId)));
    }

    @Override
    public Completable sendNotification(long contractorId, @NonNull String fullName, @NonNull String position, @NonNull String phone, @NonNull String email) {
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(email, "email");

        final Single<Object> executor = this.contractorRepo.getCreateContactExecutor()
            .execute(this.newContractorModel(contractorId, fullName, position, phone, email));
        // The create executor's Single carries a response value that callers don't use.
        // ignoreElement keeps only its success or error.
        final Completable completable = executor.ignoreElement();
        Intrinsics.checkNotNullExpressionValue(completable, "ignoreElement(...)");

        return completable;
    }

    @Override
    public Single<ContractorModel> loadNotification(long id) {
        final Single<Object> executor = this.contractorRepo.getContractorExecutor().execute(new NotificationRequest(id));
        // ContractorMapper.instance is the receiver the wrapper calls for each fetched response.
        final ContractorMapperFunction mapper = new ContractorMapperFunction(ContractorMapper.instance);
        // Each successful response is converted to a ContractorModel. An exception thrown by the
        // mapper becomes the error of the returned Single.
        final Single<ContractorModel> map = executor.map(p0 -> mapContractor(mapper, p0));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");

        return map;
    }

    @Override
    public Completable updateNotification(long contactId, long contractorId, @NonNull String fullName, @NonNull String position, @NonNull String phone, @NonNull String email) {
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(email, "email");

        final RequestExecutor executor = this.contractorRepo.getUpdateContactExecutor();
        // contactId and contractorId are both sent, together with the four text fields exactly as
        // given.
        final ContractorContactUpdateRequest newContractorUpdate = this.newContractorUpdate(contactId, contractorId, fullName, position, phone, email);

        return (Completable)executor.execute(newContractorUpdate);
    }
}
