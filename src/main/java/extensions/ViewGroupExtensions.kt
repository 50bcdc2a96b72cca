package extensions

import android.view.View
import android.view.ViewGroup
import app.payment.form.ViewGroupKt

/** The direct children of the group, in order. */
fun ViewGroup.getChildViews(): List<View> = ViewGroupKt.getChildViews(this)
