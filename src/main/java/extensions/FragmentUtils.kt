package extensions

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import app.payment.form.FragmentArgsKt

/** A toast with the text; nothing for a null text. */
fun Fragment.showToastText(text: String?, length: Int = Toast.LENGTH_SHORT) {
    if (text != null) FragmentArgsKt.showToastText(this, text, length)
}

/** The string argument under key; throws when it is missing. */
fun Fragment.requireStringArg(key: String): String = FragmentArgsKt.requireStringArg(this, key)

/** Runs the block in a transaction and commits it. */
inline fun FragmentManager.inTransaction(block: FragmentTransaction.() -> Unit) {
    beginTransaction().apply(block).commit()
}

fun Activity.contextOf(): Context = this

/**
 * Tells when the fragment's shared-element enter transition starts and ends (see
 * app.util.FragmentUtils).
 */
fun setEnterTransitionListener(fragment: Fragment, onStart: () -> Unit, onEnd: () -> Unit) =
    app.util.FragmentUtils.setEnterTransitionListener(fragment, onStart, onEnd)

/** The fragment leaves without a shared-element return animation. */
fun prepareExitTransition(fragment: Fragment) = app.util.FragmentUtils.prepareExitTransition(fragment)
