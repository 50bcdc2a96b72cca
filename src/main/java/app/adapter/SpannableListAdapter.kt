/*
 * Presents a fixed list of bank accounts as list rows and as text labels. getView and getLabel
 * build the same text. When showPrefix is set, the text is a star, the first seven characters of
 * the account number, two spaces and the formatted remainder. Otherwise it is the bare account
 * number. The adapter never changes its list, and registered data-set observers receive no calls.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.database.DataSetObserver
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melrinia.mobile.R
import app.model.ClientInfo
import money.MoneyFormatter
import app.payment.form.inflateChild
import app.label.ItemLabelProvider

class SpannableListAdapter(
    private val items: List<ClientInfo.BankInfo.BankAccountInfo>,
    private val showPrefix: Boolean = true
) : ItemLabelProvider {
    override fun getCount(): Int {
        return items.count()
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids come straight from iBankAccountId, which hasStableIds returning true relies on. Two
        // accounts with the same value would share an id.
        return items[position].iBankAccountId.toLong()
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun registerDataSetObserver(observer: DataSetObserver?) {
    }

    override fun unregisterDataSetObserver(observer: DataSetObserver?) {
    }

    override fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun areAllItemsEnabled(): Boolean {
        return true
    }

    override fun isEnabled(position: Int): Boolean {
        return true
    }

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new row is inflated each time and convertView is ignored. A null parent makes the cast
        // to ViewGroup throw.
        val view = parent?.inflateChild(R.layout.item_bank_account) as ViewGroup
        val textField = view.findViewById<TextView>(R.id.tv_account)
        items[position].apply {
            val accountNumber = accountNumber
            // Example: account number 1234567890 gives "*1234567  " before the amount. A number
            // shorter than seven characters is taken whole.
            val prefixedNumber = "*${accountNumber.take(7)}  "
            val remainder = MoneyFormatter.formatAmount(view.context, remainder, currency)
            textField!!.text =
                if (showPrefix) TextUtils.concat(prefixedNumber, remainder) else accountNumber
        }

        return view
    }

    override fun getLabel(ctx: Context, pos: Int): CharSequence {
        items[pos].apply {
            val accountNumber = accountNumber
            val prefixedNumber = "*${accountNumber.take(7)}  "
            val remainder = MoneyFormatter.formatAmount(ctx, remainder, currency)
            // TextUtils.concat keeps any spans in the formatted amount, so the label can carry
            // styled text.
            return if (showPrefix) TextUtils.concat(prefixedNumber, remainder) else accountNumber
        }
    }
}
