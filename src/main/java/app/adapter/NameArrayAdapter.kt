/*
 * Supplies merchant items as plain names, both as labels through getLabel and as list rows through
 * getView. A missing item or a null name becomes an empty string.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.melrinia.mobile.R
import app.payment.form.inflateChild
import app.label.ItemLabelProvider
import merchant.MerchantItemModel

class NameArrayAdapter constructor(viewContext: Context, @LayoutRes resource: Int) :
    ArrayAdapter<MerchantItemModel>(viewContext, resource), ItemLabelProvider {
    override fun getLabel(ctx: Context, pos: Int): CharSequence {
        val name = getItem(pos)?.name
        return name ?: ""
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A fresh row is inflated on every call, so convertView is never reused.
        val view = parent.inflateChild(R.layout.item_merchant_name) as TextView
        val item = getItem(position)
        val name = item?.name
        view.text = name ?: ""

        return view
    }
}
