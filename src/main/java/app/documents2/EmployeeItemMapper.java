/*
 * Turns employee models into list entries. Each entry is keyed by the employee id as text,
 * labelled with the full name, and carries the occupation as a secondary value. ThesaurusProvider
 * applies the shared instance after mapping employees with the client info.
 */
package app.documents2;

import app.model.EmployeeModel;
import app.thesaurus.SbpBankImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

final class EmployeeItemMapper extends Lambda implements Function1 {
    public static final EmployeeItemMapper instance = new EmployeeItemMapper();

    EmployeeItemMapper() {
        super(1);
    }

    public final List<SbpBankImpl> invoke(List<EmployeeModel> employee) {
        Intrinsics.checkNotNullParameter(employee, "employee");
        Iterable<EmployeeModel> iterable = employee;
        ArrayList<SbpBankImpl> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (EmployeeModel employeeModel : iterable) {
            String occupation = employeeModel.getOccupation();
            // A null occupation becomes an empty string, so that slot is never null. The id goes
            // through String.valueOf, so an id of 42 becomes "42".
            arrayList.add(new SbpBankImpl(String.valueOf(employeeModel.getId()), employeeModel.getFullName(), occupation == null ? "" : occupation, null, 8, null));
        }
        return arrayList;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((List) obj);
    }
}
