/*
 * Builds the employee card's pages from the tab list passed to the constructor. The page count is
 * the list size, and each position maps to a tab whose kind picks both the fragment made for the
 * employee and the title resource. The list order is therefore the page order.
 */
package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.employee.personaldata.PersonalDataFragment;
import app.employee.salary.EmployeeSalaryFragment;
import app.resources.ResourceIds;
import app.resources.ResourceProvider;

import employee.Employee;
import employee.EmployeeTab;
import employee.access.EmployeeAccessFragment;
import employee.salary.EmployeeSalaryEditFragment;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * The employee card's pages, one per tab the presenter chose, in its order: personal data, the
 * salary project (shown or being edited) and access, each for the card's employee.
 */
public final class EmployeeInfoPagerAdapter extends FragmentStatePagerAdapter {
    private final Employee employee;
    private final ResourceProvider resourceProvider;
    private final List<EmployeeTab> tabs;

    @SuppressWarnings("unchecked")
    public EmployeeInfoPagerAdapter(Employee employee, ResourceProvider resourceProvider, List<? extends EmployeeTab> tabs, FragmentManager fragmentManager) {
        super(fragmentManager);
        Intrinsics.checkNotNullParameter(employee, "employee");
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.employee = employee;
        this.resourceProvider = resourceProvider;
        // The unchecked cast holds because the list is only read here, through size and get, and
        // never written.
        this.tabs = (List<EmployeeTab>) tabs;
    }

    @Override
    public int getCount() {
        // An empty tab list gives no pages.
        return this.tabs.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Position indexes the tab list: for example, tabs [PERSONAL_DATA, PERSONAL_SALARY_EDIT]
        // make position 1 the salary edit page. The state adapter calls this only when it holds no
        // fragment for the position, so a page restored from saved state is not rebuilt here.
        switch (this.tabs.get(position)) {
            case PERSONAL_DATA:
                return PersonalDataFragment.Companion.newInstance(this.employee);
            case PERSONAL_SALARY:
                return EmployeeSalaryFragment.Companion.newInstance(this.employee);
            case PERSONAL_SALARY_EDIT:
                return EmployeeSalaryEditFragment.FACTORY.newInstance(this.employee);
            case PERSONAL_ACCESS:
                return EmployeeAccessFragment.COMPANION.newInstance(this.employee);
            default:
                // Reached only by a tab value outside the four cases above.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Both salary pages share one title.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // Uses the same position-to-tab lookup as getItem, so each title matches its page.
        switch (this.tabs.get(position)) {
            case PERSONAL_DATA:
                return this.resourceProvider.getString(ResourceIds.employee_tab_personal_data);
            case PERSONAL_SALARY:
            case PERSONAL_SALARY_EDIT:
                return this.resourceProvider.getString(ResourceIds.employee_tab_salary);
            case PERSONAL_ACCESS:
                return this.resourceProvider.getString(ResourceIds.employee_tab_access);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
