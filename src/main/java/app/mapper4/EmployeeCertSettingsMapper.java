/*
 * Copies a certificate issue settings answer into the app model, keeping the Russian and English
 * instruction texts apart.
 */
package app.mapper4;

import api.response.CertIssueSettings;

import app.model.EmployeeCertIssueSettings;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps how an employee's certificate is issued; missing texts become empty.
 */
public final class EmployeeCertSettingsMapper {
    public static final EmployeeCertSettingsMapper INSTANCE = new EmployeeCertSettingsMapper();

    private EmployeeCertSettingsMapper() {
    }

    public final EmployeeCertIssueSettings map(CertIssueSettings from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Both flags pass through unchanged. Each of the four instruction texts is made empty on
        // its own, so one language can be blank while the other is filled.
        return new EmployeeCertIssueSettings(orEmpty(from.getEmployeeCategory()), from.getScansRequired(), orEmpty(from.getScansInstructionRu()),
                orEmpty(from.getScansInstructionEn()), from.getAllowRemoteIssue(), orEmpty(from.getVisitBankInstructionRu()), orEmpty(from.getVisitBankInstructionEn()));
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
