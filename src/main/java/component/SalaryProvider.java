/*
 * Declares two accessors, returning SalaryInteractor and OtpSource, from the api package.
 */
package component;

import api.OtpSource;
import api.SalaryInteractor;

public interface SalaryProvider {
    SalaryInteractor salaryInteractor();
    OtpSource otpSource();
}
