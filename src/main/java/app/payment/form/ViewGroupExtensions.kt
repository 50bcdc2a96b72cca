@file:JvmName("ViewGroupExtensionsKt")

package app.payment.form

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * The view helpers of ViewGroupKt as the Kotlin callers use them: extension calls on the parent.
 */
fun ViewGroup.inflateChild(@LayoutRes layoutId: Int, attachToRoot: Boolean = false): View =
    ViewGroupKt.inflateChild(this, layoutId, attachToRoot)
