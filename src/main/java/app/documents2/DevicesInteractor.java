/*
 * Lists and removes devices. listProfiles fetches MobileDevice entries from the first provider of
 * ServiceGroup31, maps them to DeviceInfo, and pairs the list with the internal id read from
 * InternalIdStorage. removeProfiles sends the given ids to the second provider of the same
 * repository and returns its Completable unchanged. The internal id is the only state read from
 * outside the device repository.
 */
package app.documents2;

import api.payload.DeviceIdsRequest;
import api.payload.DevicesRequest;
import api.response.MobileDevice;
import app.api2.ProfileService2;
import app.base.BaseViewModel;
import app.component.ServiceGroup14;
import app.component.ServiceGroup31;
import app.documents6.OnlineStoreNameUseCase;
import app.mapper4.DeviceMapper;
import app.model.DeviceInfo;
import app.storage.prefs.InternalIdStorage;
import kotlin.Pair;
import kotlin.TuplesKt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

public final class DevicesInteractor extends BaseViewModel implements ProfileService2 {
    private final ServiceGroup31 devicesRepository;
    private final ServiceGroup14 vskRepository;
    private final InternalIdStorage internalIdStorage;
    private final OnlineStoreNameUseCase getVskAppLocaleNameUseCase;
    public DevicesInteractor(final ServiceGroup31 devicesRepository, final ServiceGroup14 vskRepository, final InternalIdStorage internalIdStorage, final OnlineStoreNameUseCase getVskAppLocaleNameUseCase) {
        Intrinsics.checkNotNullParameter(devicesRepository, "devicesRepository");
        Intrinsics.checkNotNullParameter(vskRepository, "vskRepository");
        Intrinsics.checkNotNullParameter(internalIdStorage, "internalIdStorage");
        Intrinsics.checkNotNullParameter(getVskAppLocaleNameUseCase, "getVskAppLocaleNameUseCase");
        this.devicesRepository = devicesRepository;
        this.vskRepository = vskRepository;
        this.internalIdStorage = internalIdStorage;
        this.getVskAppLocaleNameUseCase = getVskAppLocaleNameUseCase;
    }

    @Override
    public Single<Pair<String, List<DeviceInfo>>> listProfiles() {
        // DevicesRequest is built with no arguments, so the request carries nothing from the
        // caller.
        Single<List<MobileDevice>> profile = this.devicesRepository.getProvider1().execute(new DevicesRequest());
        DeviceListMapper deviceMapper = new DeviceListMapper(DeviceMapper.INSTANCE);
        Single<List<DeviceInfo>> devices = profile.map(deviceMapper::mapToModels);

        // Pairs the device list with the stored internal id ("" when absent)
        class InternalIdPairer extends Lambda implements Function1 {
            InternalIdPairer() {
                super(1);
            }

            /**
             * The id is read when the mapped device list arrives, not when listProfiles is called,
             * so a value stored in between is the one paired.
             */
            public final Pair<String, List<DeviceInfo>> apply(List<DeviceInfo> deviceList) {
                Intrinsics.checkNotNullParameter(deviceList, "devices");
                String internalId = internalIdStorage.getInternalId();
                if(internalId == null)
                    internalId = "";
                return TuplesKt.to(internalId, deviceList);
            }

            @Override
            public Object invoke(Object o) {
                return apply((List) o);
            }
        }
        InternalIdPairer pairer = new InternalIdPairer();
        // pairer::apply is passed instead of the object itself because Single.map takes an RxJava
        // Function, not a Kotlin Function1.
        Single<Pair<String, List<DeviceInfo>>> single = devices.map(pairer::apply);

        Intrinsics.checkNotNullExpressionValue(single, "map(...)");
        return single;
    }

    @Override
    public Completable removeProfiles(List<String> ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        // The id list is forwarded as given: duplicates and an empty list are not filtered here,
        // so the provider alone decides how the Completable ends for them.
        return devicesRepository.getProvider2().execute(new DeviceIdsRequest(ids));
    }

}
