/*
 * A builder takes an Employee config and an EmployeeOrderViewModel provider and returns itself for
 * chaining; build() yields a ScreenNavigator whose deliver accepts an EmployeeAccessFragment.
 */
package app.navigation2;

import employee.Employee;

import employee.EmployeeOrderViewModel;

import employee.access.EmployeeAccessFragment;

import kotlin.jvm.functions.Function0;

public interface ScreenNavigator {
   void deliver(EmployeeAccessFragment fragment);

   public interface Builder {
      ScreenNavigator build();

      Builder setConfig(Employee config);

      Builder setScreenProvider(Function0<EmployeeOrderViewModel> provider);
   }
}
