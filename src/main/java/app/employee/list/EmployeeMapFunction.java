/*
 * Function reference bound to the receiver passed to its constructor, which is treated as a
 * DetailItemMapper. invoke hands the EmployeeModel list to its map method, and the untyped
 * overload casts its argument and delegates to it.
 */
package app.employee.list;

import app.employee.model.EmployeeItem;
import app.model.EmployeeModel;
import mapper.detail.DetailItemMapper;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class EmployeeMapFunction extends FunctionReferenceImpl implements Function1 {
    EmployeeMapFunction(Object obj) {
        super(1, obj, DetailItemMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    public final List<EmployeeItem> invoke(List<EmployeeModel> p0) {
        return ((DetailItemMapper) this.receiver).map(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((List<EmployeeModel>) p0);
    }
}
