package uiutils

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** The string argument of the fragment under the key; a missing one is a programming error. */
fun Fragment.requireStringArg(key: String): String =
    requireArguments().getString(key) ?: error("Не передан обязательный аргумент $key")

/** The colour of the resource in this context's theme. */
fun Context.resolve(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)
