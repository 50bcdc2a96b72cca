package app.employee.personaldata;

import factory.EmployeeViewModelFactory;

import employee.edit.EmployeeEditPresenter;

/**
 * Sets the fragment's public injection fields. Its getters throw until both are assigned.
 */
public final class PersonalDataFieldInjector {
   public static void setViewModelFactory(PersonalDataFragment receiver, EmployeeViewModelFactory viewModelFactory) {
      receiver.viewModelFactory = viewModelFactory;
   }

   public static void setPresenter(PersonalDataFragment receiver, EmployeeEditPresenter presenter) {
      receiver.presenter = presenter;
   }
}
