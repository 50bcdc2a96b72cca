package extensions

import android.content.Context
import androidx.annotation.AttrRes

/** The colour a theme attribute points to. */
fun resolveColor(context: Context, @AttrRes attr: Int): Int = context.resolveColor(attr)
