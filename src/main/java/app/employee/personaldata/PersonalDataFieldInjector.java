/*
 * Lets injection code set PersonalDataFragment's public presenter and viewModelFactory fields from
 * outside the class; each setter just assigns one field.
 */
package app.employee.personaldata;

import viewmodel.ViewModelFactory;

import employee.edit.EmployeeEditPresenter;

public final class PersonalDataFieldInjector {
   public static void setViewModelFactory(PersonalDataFragment receiver, ViewModelFactory viewModelFactory) {
      receiver.viewModelFactory = viewModelFactory;
   }

   public static void setPresenter(PersonalDataFragment receiver, EmployeeEditPresenter presenter) {
      receiver.presenter = presenter;
   }
}
