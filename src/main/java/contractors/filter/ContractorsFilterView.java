/*
 * Declares an injector that fills a contractors filter activity, plus a builder that takes a
 * FilterCategory module before build returns that injector.
 */
package contractors.filter;

import com.melrinia.mobile.presentation.feature.filter.category.contractors.ContractorsFilterActivity;

import contractors.filter2.FilterCategory;

public interface ContractorsFilterView {
    void inject(ContractorsFilterActivity contractorsFilterActivity);

    public interface Builder {
        ContractorsFilterView build();
        Builder withModule(FilterCategory module);
    }
}
