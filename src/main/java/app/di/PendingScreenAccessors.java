package app.di;

/**
 * The screen accessors of AppComponent whose screens are not in the build yet (this file is left
 * out). A screen that comes into the build moves its accessor, the method and its nested builder
 * or injector interface, into AppComponent, and writes its implementation in
 * di.DaggerApplicationComponent.
 */
public interface PendingScreenAccessors {

    EmployeePersonalDataBuilder employeePersonalDataBuilder();

    employeeinfo.EmployeeInfoComponent.Builder employeeInfoComponentBuilder();

    interface EmployeePersonalDataBuilder {
        EmployeePersonalDataBuilder employee(employee.Employee value);

        EmployeePersonalDataBuilder viewModelProvider(kotlin.jvm.functions.Function0 value);

        EmployeePersonalDataBuilderInjector build();
    }

    interface EmployeePersonalDataBuilderInjector {
        void inject(app.employee.personaldata.PersonalDataFragment target);
    }
}
