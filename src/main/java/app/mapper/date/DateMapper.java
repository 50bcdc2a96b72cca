/*
 * Turns a transaction record into the transaction screen model by copying fields straight across,
 * except the operation date, which is parsed and re-formatted. The mapper holds no state, so the
 * single shared instance can be reused.
 */
package app.mapper.date;

import app.mapper2.Mapper;

import app.model.ObdeDexTransactionInfo;

import app.util.DateUtils;

import app.lorreren.model.TransactionScreenModel;

import java.util.Date;

public final class DateMapper implements Mapper<ObdeDexTransactionInfo, TransactionScreenModel> {
    public static final DateMapper INSTANCE = new DateMapper();

    private DateMapper() {
    }

    // Re-formats a date string; null when it is absent or cannot be parsed.
    private final String formatDate(String str) {
        Date parseDate;
        String formatDate;
        // Parses with app.date.DateUtils and formats with the imported app.util.DateUtils. The
        // first null in the chain (input, parse result, format result) makes the whole result
        // null.
        return (str == null || (parseDate = app.date.DateUtils.parseDate(app.date.DateUtils.instance, str, null, 2, null)) == null || (formatDate = app.util.DateUtils.formatDate(parseDate, null, 1, null)) == null) ? null : formatDate;
    }

    @Override
    public TransactionScreenModel map(ObdeDexTransactionInfo obdeDexTransactionInfo) {
        // Only the operation date goes through formatDate; the transaction date is passed on
        // unchanged.
        return new TransactionScreenModel(obdeDexTransactionInfo.getType(), obdeDexTransactionInfo.getTransactionDate(), obdeDexTransactionInfo.getAmount(), obdeDexTransactionInfo.getCurrency(), obdeDexTransactionInfo.getDetails(), obdeDexTransactionInfo.getFee(), obdeDexTransactionInfo.getLocation(), obdeDexTransactionInfo.getMcc(), obdeDexTransactionInfo.getApproval(), formatDate(obdeDexTransactionInfo.getOperDate()), obdeDexTransactionInfo.getOperAmount(), obdeDexTransactionInfo.getRef(), null, null, null, 28672, null);
    }
}
