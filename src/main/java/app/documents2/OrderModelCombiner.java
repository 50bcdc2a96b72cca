/*
 * Builds the initial cloud key order model from the zipped ID card lookup and employee info. It
 * combines the employee id from the start parameter, the matched ID card if any, and the
 * employee's occupation.
 */
package app.documents2;

import app.createes2.CreateEsModel;
import app.createes2.CreateEsStartParam;
import app.model.EmployeeInfoModel;
import app.model.IdCardInfo;

import common.result.ParcelableStatus;

import java.util.Optional;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OrderModelCombiner extends Lambda<ParcelableStatus> implements Function1<Pair<Optional<IdCardInfo>, EmployeeInfoModel>, ParcelableStatus> {
    final CreateEsStartParam param;

    OrderModelCombiner(CreateEsStartParam param) {
        super(1);
        this.param = param;
    }


    @Override
    public final ParcelableStatus invoke(Pair<Optional<IdCardInfo>, EmployeeInfoModel> pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        Optional<IdCardInfo> cardInfo = pair.component1();
        EmployeeInfoModel employeeInfo = pair.component2();
        // The employee id comes from the start parameter, not from the loaded info. Only
        // occupation is taken from the employee info.
        return new CreateEsModel(
            param.getEmployeeId(),
            null,
            null,
            cardInfo.orElse(null),
            employeeInfo.getOccupation(), null, 38,
            null
        );
    }
}
