package com.melrinia.mobile.presentation.component.view.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * Badge with the number of unread notifications. It is shown only while there is something to
 * count: a count of zero or less hides it.
 */
class NotificationIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        setNotificationCount(0)
    }

    fun setNotificationCount(count: Int) {
        text = if (count > 0) count.toString() else ""
        visibility = if (count > 0) VISIBLE else GONE
    }
}
