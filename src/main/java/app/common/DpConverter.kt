package app.common

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Pixels from dp, with the screen's density.
 */
object DpConverter {

    /** The same object, for callers that read it as a field. */
    @JvmField
    val converter: DpConverter = this

    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    fun convert(dp: Int): Int = dpToPx(dp)

    fun toPx(dp: Int): Int = dpToPx(dp)

    /** 32.dp is 32 dp in pixels. */
    val Int.dp: Int
        get() = dpToPx(this)
}
