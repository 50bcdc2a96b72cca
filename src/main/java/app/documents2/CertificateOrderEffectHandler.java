/*
 * Drives two step flows: ordering a new cloud key and changing a cloud key password. `getStatus`
 * picks the flow from the start parameter's type and builds the first model. For a new key, it
 * loads the identity-type thesaurus, then the employee's ID card matched against that thesaurus,
 * plus the employee info, and combines them into a `CreateEsModel`. `getEvent` takes the completed
 * model and sends either the create request or the password change request. The three repositories
 * set in the constructor are the only state, and no method reassigns them.
 */
package app.documents2;

import api.payload.ChangeCloudKeyPasswordRequest;
import api.payload.CloudKeyRequest;
import api.payload.CreateEsRequest;
import api.payload.EmployeeInfoRequest;
import api.payload.EntityIdRequest;
import api.payload.ThesaurusRequest;
import api.response.CloudKeyResponse;
import api.response.EmployeeIdCard;

import app.api2.ExchangeService;
import app.changepassword.model.ChangeEsPasswordModel;
import app.changepassword.model.ChangeEsPasswordStartParam;
import app.changepassword.model.ChangePasswordSuccess;
import app.createes2.CreateEsModel;
import app.createes2.CreateEsStartParam;
import app.datasource.CloudKeyDependencies;
import app.component.EmployeeRepository;
import app.datasource.ThesaurusDependencies;
import app.mapper4.EmployeeInfoMapperImpl;
import app.model.EmployeeInfoModel;
import app.model.IdCardInfo;
import app.model.enums.ThesaurusType;
import app.thesaurus.ThesaurusDispatcher;

import app.base.BaseViewModel;

import common.result.ErrorState;
import common.result.ParcelableEvent;
import common.result.ParcelableStatus;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.kotlin.Singles;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Optional;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import thesaurus.ThesaurusModel;

public final class CertificateOrderEffectHandler extends BaseViewModel implements ExchangeService {

    /**
     * The employee repository supplies the employee info and ID card lookups used while building
     * the initial order model.
     */
    private final EmployeeRepository employeeRepository;
    /**
     * The cloud key repository supplies the create request and the password change request sent
     * from `getEvent`.
     */
    private final CloudKeyDependencies cloudKeysRepository;
    /**
     * The thesaurus repository supplies the identity-type reference list that the ID card is
     * matched against.
     */
    private final ThesaurusDependencies thesaurusRepository;

    public CertificateOrderEffectHandler(
        EmployeeRepository employeeRepository,
        CloudKeyDependencies cloudKeysRepository,
        ThesaurusDependencies thesaurusRepository
    ) {
        super();
        Intrinsics.checkNotNullParameter(employeeRepository, "employeeRepository");
        Intrinsics.checkNotNullParameter(cloudKeysRepository, "cloudKeysRepository");
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        this.employeeRepository = employeeRepository;
        this.cloudKeysRepository = cloudKeysRepository;
        this.thesaurusRepository = thesaurusRepository;
    }

    /**
     * Sends the create request for a new cloud key and maps the response to the flow's end event.
     * It requires a non-null ID card, which `getEvent` checks before calling it.
     */
    private final Single<ParcelableEvent> buildOrderModel(
        final CreateEsModel model,
        final IdCardInfo idCard
    ) {
        // The request copies alias, branch, owner position and password from the model. The ID
        // card part takes its type id from the card's `typeInfo`, plus the other-type text,
        // serial, number, issue date, issuer and subdivision code.
        final CloudKeyRequest createRequest = new CloudKeyRequest(
            new CreateEsRequest(
                model.getAlias(),
                model.getBranchId(),
                new CreateEsRequest.IdCard(
                    idCard.getTypeInfo().getType().getId(),
                    idCard.getTypeOther(),
                    idCard.getSerial(),
                    idCard.getNumber(),
                    idCard.getIssueDate(),
                    idCard.getIssuer(),
                    idCard.getCodeSubdivision()
                ),
                model.getOwnerPosition(),
                model.getPassword()
            )
        );
        final Single<CloudKeyResponse> cloudKeyResult = cloudKeysRepository.getCreateEsDs()
            .execute(createRequest);
        final CertificateOrderMapper mapper = new CertificateOrderMapper(model);
        // `CertificateOrderMapper` keeps the model so the end event can carry the employee id next
        // to the document id and number from the response.
        final Single<ParcelableEvent> result = cloudKeyResult.map(mapper::invoke);
        Intrinsics.checkNotNullExpressionValue(result, "map(...)");
        return result;
    }

    /**
     * Sends the password change with key id, old password and new password taken from the model.
     * The resulting `Single` emits the success event only after the `Completable` completes; its
     * errors pass through unchanged.
     */
    private final Single<ParcelableEvent> loadCloudKeysOrder(ChangeEsPasswordModel model) {
        final Completable cloudKeysCompletable = cloudKeysRepository.getChangeCloudKeyPassword().execute(
            new ChangeCloudKeyPasswordRequest(
                model.getKeyId(),
                model.getOldPassword(),
                model.getNewPassword()
            )
        );
        final Single<ParcelableEvent> cloudKeyResult = cloudKeysCompletable.toSingle(
            CertificateOrderEffectHandler::emptyCloudKeysModel
        );
        Intrinsics.checkNotNullExpressionValue(cloudKeyResult, "toSingle(...)");
        return cloudKeyResult;
    }

    /**
     * Returns the single shared success instance instead of creating a new event on each
     * completion.
     */
    private static final ParcelableEvent emptyCloudKeysModel() {
        return ChangePasswordSuccess.INSTANCE;
    }

    /**
     * Builds the first model of the password change flow. `fromCallable` defers the construction
     * until subscription, so nothing runs when this method returns.
     */
    private final Single<ParcelableStatus> loadCloudKeysInitial(
        ChangeEsPasswordStartParam param
    ) {
        final Single<ParcelableStatus> result = Single.fromCallable(
            () -> createCloudKeysModel(param)
        );
        Intrinsics.checkNotNullExpressionValue(result, "fromCallable(...)");
        return result;
    }

    private static final ParcelableStatus createCloudKeysModel(
        ChangeEsPasswordStartParam param
    ) {
        Intrinsics.checkNotNullParameter(param, "$param");
        // Only the key id comes from the start parameter; both password fields start as null.
        return new ChangeEsPasswordModel(param.getKeyId(), null, null, 6, null);
    }

    /**
     * Builds the first model of the cloud key order flow. A failed thesaurus load fails the
     * flatMap and therefore the whole result, and a failed employee info load also fails the zip.
     * Only a failed ID card load is absorbed into an empty `Optional`.
     */
    private final Single<ParcelableStatus> loadThesaurusOrder(
        CreateEsStartParam param
    ) {

        // Requests the thesaurus by the identity type's name and maps the raw response to a
        // `ThesaurusModel` list through a `ThesaurusDispatcher` for that same type.
        Single<List<ThesaurusModel>> thesaurusSingle = (thesaurusRepository.getProvider1()
            .execute(
                new ThesaurusRequest(ThesaurusType.IDENTITY_TYPE.getThesaurusName())
            )).map(new ThesaurusMapping(
                new ThesaurusDispatcher(ThesaurusType.IDENTITY_TYPE))::invoke
            );
        // The ID card request starts only after the thesaurus list arrives, because the matcher
        // needs that list.
        Single<Optional<IdCardInfo>> cardInfoSingle = thesaurusSingle.flatMap(
            new CardInfoLookup(param)::invoke
        );
        Intrinsics.checkNotNullExpressionValue(cardInfoSingle, "flatMap(...)");
        // Employee info is fetched independently of the thesaurus chain and mapped with the shared
        // `EmployeeInfoMapperImpl` instance.
        Single<EmployeeInfoModel> employeeInfo = (employeeRepository.getEmployeeInfo().execute(
            new EmployeeInfoRequest(param.getEmployeeId())
        )).map(
            new EmployeeInfoMapping(EmployeeInfoMapperImpl.INSTANCE)::invoke
        );
        Intrinsics.checkNotNullExpressionValue(employeeInfo, "map(...)");

        // Both requests run on the IO scheduler and are combined into one pair.
        Single<Optional<IdCardInfo>> cardInfoOnIo = cardInfoSingle.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(cardInfoOnIo, "subscribeOn(...)");
        Single<EmployeeInfoModel> employeeInfoOnIo = employeeInfo.subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(employeeInfoOnIo, "subscribeOn(...)");
        Single<Pair<Optional<IdCardInfo>, EmployeeInfoModel>> result = Singles.INSTANCE.zip(
            cardInfoOnIo,
            employeeInfoOnIo
        );

        // The zipped pair becomes a `CreateEsModel`. An empty card `Optional` turns into a null ID
        // card there, and `getEvent` will not build an order from such a model.
        Single<ParcelableStatus> result2 = result.map(
        new OrderModelCombiner(param)::invoke

        );
        Intrinsics.checkNotNullExpressionValue(result2, "map(...)");
        return result2;
    }


    /**
     * Routes on the runtime type of the start parameter. `CreateEsStartParam` is checked first,
     * and any type matching neither branch throws `IllegalStateException` immediately rather than
     * returning a failed `Single`.
     */
    @Override
    public Single<ParcelableStatus> getStatus(ErrorState param) {
        Intrinsics.checkNotNullParameter(param, "param");
        Single<ParcelableStatus> result;
        if (param instanceof CreateEsStartParam) {
            result = loadThesaurusOrder((CreateEsStartParam) param);
        } else if (param instanceof ChangeEsPasswordStartParam) {
            result = loadCloudKeysInitial((ChangeEsPasswordStartParam) param);
        } else {
            throw new IllegalStateException("Неизвестный тип модели начальных параметров менеджера шагов");
        }
        return result;
    }

    /**
     * A `CreateEsModel` is sent only when its ID card is present. A `CreateEsModel` without a card
     * skips the first branch, so it throws unless it also passes the `ChangeEsPasswordModel`
     * check.
     */
    @Override
    public Single<ParcelableEvent> getEvent(ParcelableStatus model) {
        Intrinsics.checkNotNullParameter(model, "model");
        Single<ParcelableEvent> result;
        if (model instanceof CreateEsModel && ((CreateEsModel) model).getIdCard() != null) {
            result = buildOrderModel((CreateEsModel) model, ((CreateEsModel) model).getIdCard());
        } else if (model instanceof ChangeEsPasswordModel) {
            result = loadCloudKeysOrder((ChangeEsPasswordModel) model);
        } else {
            throw new IllegalStateException("Проверьте тип подаваемой на экран модели и валидацию параметров");
        }
        return result;
    }

    // Loads the employee's ID card and matches it against the thesaurus; a failed load yields an empty result.
    private final class CardInfoLookup extends Lambda<SingleSource<? extends Optional<IdCardInfo>>>
            implements Function1<List<? extends ThesaurusModel>, SingleSource<? extends Optional<IdCardInfo>>> {
        /**
         * The start parameter supplies the employee id for the ID card request, made once per
         * emitted thesaurus list.
         */
        private final CreateEsStartParam param;

        CardInfoLookup(CreateEsStartParam param) {
            super(1);
            this.param = param;
        }

        @Override
        public final SingleSource<? extends Optional<IdCardInfo>> invoke(List<? extends ThesaurusModel> thesaurusData) {
            Intrinsics.checkNotNullParameter(thesaurusData, "thesaurusData");
            Single<EmployeeIdCard> idCard = employeeRepository.getIdCard().execute(
                new EntityIdRequest(param.getEmployeeId())
            );
            CardInfoMatcher cardInfoMatcher = new CardInfoMatcher(thesaurusData);
            // Because the map step sits before `onErrorReturnItem`, exceptions thrown while
            // matching the card also yield an empty `Optional`, not only network failures.
            return idCard.map(cardInfoMatcher::invoke).onErrorReturnItem(Optional.empty());
        }
    }
}
