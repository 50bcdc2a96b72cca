package money

import android.content.Context
import android.text.Spannable
import androidx.annotation.ColorRes
import java.math.BigDecimal

/** Money text for a screen (see MoneyFormatter): the amount in style, the kopecks and currency in signStyleId. */
object MoneyTextBuilder {

    fun buildMoneyText(
        context: Context,
        amount: BigDecimal,
        currency: String,
        @ColorRes style: Int,
        @ColorRes signStyleId: Int,
    ): Spannable = MoneyFormatter.format(context, amount, currency, style, signStyleId, null)
}
