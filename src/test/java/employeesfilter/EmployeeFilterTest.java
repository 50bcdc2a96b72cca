/*
 * Drives EmployeeFilter through apply, cancel and clear with a reflective screen. The screen
 * answers collectFilter by switching the passed filter's category to THERE_ES. It records every
 * other call by name with its last argument, shown as a category when that argument is a filter.
 * The expected record shows the initial filter rendered on attach, the collected filter returned
 * on apply, a confirmation asked for on cancel, and ALL returned once clearing is confirmed.
 */
package employeesfilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import employee.filter.EmployeeFilterType;
import employeecategory.EmployeeFilterCategory;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class EmployeeFilterTest {
    /** A screen that has THERE_ES checked and records what it is asked to do. */
    private static EmployeesFilterView screen(List<String> calls) {
        return (EmployeesFilterView) Proxy.newProxyInstance(EmployeesFilterView.class.getClassLoader(),
                new Class<?>[]{EmployeesFilterView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("collectFilter")) {
                        EmployeeFilterType filter = (EmployeeFilterType) args[0];
                        // Keeps the offered items and changes only the checked category.
                        return filter.copy(EmployeeFilterCategory.THERE_ES, filter.getItems());
                    }
                    // Only the last argument is kept, so a call carrying several arguments is
                    // recorded by its final one.
                    calls.add(method.getName() + (args == null ? "" : Arrays.toString(new Object[]{args[args.length - 1] instanceof EmployeeFilterType
                            ? ((EmployeeFilterType) args[args.length - 1]).getCategory() : args[args.length - 1]})));
                    return null;
                });
    }

    @Test
    public void appliesTheCheckedCategoryAndClearsToAllAfterConfirmation() {
        List<EmployeeFilterCategory> offered = Arrays.asList(EmployeeFilterCategory.ALL, EmployeeFilterCategory.THERE_ES);
        EmployeeFilter presenter = new EmployeeFilter(new EmployeeFilterType(EmployeeFilterCategory.THERE_ACCESS, offered));
        List<String> calls = new ArrayList<>();
        presenter.attachView(screen(calls));
        presenter.onButtonApplyClick();
        presenter.onButtonCancelClick();
        presenter.onClearConfirmClick();
        assertEquals(Arrays.asList("renderFilter[THERE_ACCESS]", "setResultAndFinish[THERE_ES]", "showClearConfirmDialog",
                "setResultAndFinish[ALL]"), calls);
        // A closed screen gets nothing more.
        presenter.onDestroy();
        presenter.onButtonApplyClick();
        // After onDestroy the presenter no longer reaches the screen, so the record stays at four
        // calls.
        assertTrue(calls.size() == 4);
    }
}
