/*
 * Adapts an EmployeeMapper's map method into a one-argument function that can be handed to
 * Single.map. The mapper passed to the constructor becomes the receiver, and every call is
 * forwarded to it.
 */
package app.documents2;

import api.response.EmployeeItem;
import app.mapper4.EmployeeMapper;
import app.model.EmployeeModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class ClientInfoListAdapter extends FunctionReferenceImpl implements Function1 {
    ClientInfoListAdapter(Object obj) {
        super(1, obj, EmployeeMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((List) obj);
    }

    public final List<EmployeeModel> invoke(List<EmployeeItem> employees) {
        Intrinsics.checkNotNullParameter(employees, "p0");
        // The receiver is cast back to EmployeeMapper, so building the adapter around any other
        // object fails on the first call.
        return ((EmployeeMapper) this.receiver).map(employees);
    }
}
