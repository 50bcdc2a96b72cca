package mapper.detail;

import app.employee.model.EmployeeItem;

import app.mapper2.ListMapper;
import app.model.EmployeeModel;

import kotlin.jvm.internal.Intrinsics;

public final class DetailItemMapper extends ListMapper<EmployeeModel, EmployeeItem> {

    public static final DetailItemMapper INSTANCE = new DetailItemMapper();

    private DetailItemMapper() {
    }

    @Override
    public EmployeeItem map(EmployeeModel e) {
        Intrinsics.checkNotNullParameter(e, "from");
        // Positional copy: the order must follow EmployeeItem's constructor, with the full name
        // first and then the occupation.
        return new EmployeeItem(e.getId(), e.getFullName(), e.getOccupation(), e.getLoginStatus(), e.getEsStatus(),
                e.hasTordaRen());
    }
}
