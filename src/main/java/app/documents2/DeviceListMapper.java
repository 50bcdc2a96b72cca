/*
 * Function object that turns a list of MobileDevice responses into DeviceInfo models by delegating
 * to the bound DeviceMapper. DevicesInteractor maps its device Single through mapToModels.
 */
package app.documents2;

import api.response.MobileDevice;
import app.mapper4.DeviceMapper;
import app.model.DeviceInfo;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class DeviceListMapper extends FunctionReferenceImpl implements Function1 {
    DeviceListMapper(Object obj) {
        super(1, obj, DeviceMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object o) {
        // The raw List cast leaves the element types unchecked at this point.
        return mapToModels((List) o);
    }

    public final List<DeviceInfo> mapToModels(List<MobileDevice> list) {
        Intrinsics.checkNotNullParameter(list, "p0");
        return ((DeviceMapper) receiver).map(list);
    }

}
