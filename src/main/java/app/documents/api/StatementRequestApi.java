/*
 * Declares a builder for a statement print request over an account and a start and end date, with
 * a static bridge that supplies defaults for three of its seven parameters chosen by a bit mask.
 */
package app.documents.api;

import api.payload.ExportAccountDocRequest;

import java.util.Locale;

import format.FileFormat;

import api.BaseApi;

public interface StatementRequestApi extends BaseApi {

    ExportAccountDocRequest getPrintFormStatementRequest(String accountId,
                                                  String startDate,
                                                  String endDate,
                                                  String format,
                                                  String caller,
                                                  boolean omitEmptyFields,
                                                  String customFormat);

    // Fills in the default arguments whose bits are set in mask.
    public static ExportAccountDocRequest getPrintFormStatementRequest$default(StatementRequestApi statementRequestApi, String accountId, String startDate, String endDate, String format, String caller, boolean omitEmptyFields, String customFormat, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPrintFormStatementRequest");
        }
        // Bit 8 sets format to the literal "standard", bit 32 makes omitEmptyFields true and bit
        // 64 sets customFormat to the upper-cased PDF name, so format and customFormat get
        // different defaults. For example mask 104 (8 + 32 + 64) applies all three, and caller's
        // bit 16 is ignored, so caller is always passed as given.
        return statementRequestApi.getPrintFormStatementRequest(accountId, startDate, endDate, (mask & 8) != 0 ? "standard" : format, caller, (mask & 32) != 0 ? true : omitEmptyFields, (mask & 64) != 0 ? FileFormat.PDF.getFileFormat().toUpperCase(Locale.ROOT) : customFormat);
    }
}
