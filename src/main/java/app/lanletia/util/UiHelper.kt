/*
 * Holds small view and device helpers: a loading state, a table of TextViews built from string
 * rows, a short vibration and a blocking bitmap download. setLoadingState pairs the progress bar
 * with a window flag that blocks touches, so every show must be followed by a hide before input
 * works again. renderTable rebuilds its container from scratch and passes each cell to
 * addFormattedCell, which sizes a row's first cell differently from the rest. The notification
 * code uses downloadBitmap to fetch pictures.
 */
package app.lanletia.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.resources.ColorIds
import app.resources.DimenIds
import app.resources.IntegerIds
import app.util.stripImages
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

object UiHelper {

    fun setLoadingState(activity: FragmentActivity,
        progress: ProgressBar, isLoading: Boolean) {
        if (isLoading) {
            progress.visibility = View.VISIBLE
            // FLAG_NOT_TOUCHABLE makes the whole window ignore touches while loading. Only the
            // clearFlags call in the false branch restores input.
            activity.window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            progress.visibility = View.GONE
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    fun renderTable(context: Context, layoutContent: LinearLayout, content: List<List<String>>) {
        // Existing children are removed first, so repeated calls replace the rows rather than
        // append to them.
        layoutContent.removeAllViews()

        content.forEach { row ->
            val rowLayout = LinearLayout(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                orientation = LinearLayout.HORIZONTAL
            }

            // Tracks whether the row's first cell has been placed. That cell gets a fixed 300 px
            // width and a 32 px right margin, while later cells wrap their content with no margin,
            // so first cells line up as a column.
            var first = false

            row.forEach { cell ->
                if (!first) {
                    first = true
                    addFormattedCell(context, rowLayout, cell, false)
                } else
                    addFormattedCell(context,rowLayout, cell, true)
            }

            layoutContent.addView(rowLayout)
        }
    }

    private fun addFormattedCell(context: Context, rowLayout: LinearLayout, cell: String?, isForm: Boolean) {
        val textView = TextView(context).apply {

            // Style depends only on whether the raw cell contains <b> or <i> anywhere. The tags
            // are not parsed as markup.
            if (cell.orEmpty().contains("<b>")) setTypeface(typeface, Typeface.BOLD)
            if (cell.orEmpty().contains("<i>")) setTypeface(typeface, Typeface.ITALIC)
            text = cell.orEmpty().stripImages()

            // The dimension resource is already in pixels, so the size is set with COMPLEX_UNIT_PX
            // to avoid scaling it a second time.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(DimenIds.textSize))
            setTextColor(
             ContextCompat.getColor(context, ColorIds.textColor))
            layoutParams = LinearLayout.LayoutParams(
                if (isForm) LinearLayout.LayoutParams.WRAP_CONTENT else 300,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                setMargins(
                   0,0,
                   if (isForm) 0 else 32,
                    0
                )
            }
        }
        rowLayout.addView(textView)
    }

    fun vibrateShort(context: Context) {
        // From API 31 the vibrator comes from VibratorManager, and older versions use the
        // VIBRATOR_SERVICE lookup.
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        // The duration in milliseconds comes from an integer resource and is played once at
        // default amplitude.
        val timing = context.resources.getInteger(IntegerIds.shortVibrationMs).toLong()
        val effect = VibrationEffect.createOneShot(timing, VibrationEffect.DEFAULT_AMPLITUDE)
        vibrator.vibrate(effect)
    }

    /**
     * Blocks the calling thread until the image arrives, so it cannot run on the main thread. Any
     * IOException gives null, including a malformed URL or a connect timeout after 30 seconds, and
     * a stream that is not an image also gives null. The finally block disconnects the connection
     * whether or not reading succeeds.
     */
    fun downloadBitmap(src: String): Bitmap? {
        return try {
            val url = URL(src)
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.connectTimeout = 30000
                connection.doInput = true
                connection.connect()
                connection.inputStream.use { BitmapFactory.decodeStream(it) }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            null
        }
    }
}
