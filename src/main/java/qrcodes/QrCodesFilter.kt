package qrcodes

import app.model.period.Period
import com.melrinia.mobile.R
import dates.DateRange
import daterange.DatePreset

/**
 * The filter of a merchant's QR code list: the merchant, the QR code kind, the registration dates
 * and the text searched in amount, account, purpose and description. The list's category is its
 * kind. It is also the Period the list's period panel starts from: every preset offered, all time
 * selected (the panel reports picked dates back, which go into dates).
 */
data class QrCodesFilter(
    val merchantId: String,
    val type: QrCodesFilterType,
    val dates: DateRange,
    val query: String,
) : Period(R.string.qrCodesFilterTitle, DatePreset.AllTime.instance, DatePreset.Defaults.presets) {
    val dateRange: DateRange
        get() = dates

    val category: QrCodesFilterType
        get() = type

    /** The thesaurus filter that loads this merchant's QR codes; the rest is filtered on the device. */
    val filters: String
        get() = "[merchant_id]=='" + merchantId.replace("\\", "\\\\").replace("'", "\\'") + "'"

    companion object {
        /** Every kind, any date, no search text; the merchant is set by the list. */
        val default = QrCodesFilter("", QrCodesFilterType.ALL, DateRange(null, null), "")
    }
}
