/*
 * Makes the parent of ViewPager2 pages change height during a swipe, easing from its height at the
 * start of the swipe to the natural height of the incoming page. transformPage sorts each callback
 * by position. A page past halfway records the base height and the swipe direction, and pages on
 * that side then resize the parent. Position 0 settles the page and clears the state. A base
 * height of -1 means none has been recorded yet.
 */
package app.pager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.absoluteValue

class PageHeightTransformer : ViewPager2.PageTransformer {

    // базовая высота запомнена на отрицательных position
    private var reversed = false

    // предыдущее значение offset
    private var lastOffset = 1f

    // предыдущая базовая высота ViewPager2
    private var baseHeight = -1


    override fun transformPage(page: View, position: Float) {

        // при резком скачке position относительно прошлого значения настройки сбрасываются
        if(reversed && position < 0 && abs(position - lastOffset) > 0.8) {
            reset()

        }else if(!reversed && position > 0 && abs(lastOffset - position) > 0.8) {
            reset()
        }

        // animate forward
        // от `-0.999` до `-0.000`
        if(position > -1 && position < 0) {
            // базовая высота запоминается, когда страница прошла половину пути
            if (baseHeight == -1 && position <= -0.5) captureBaseHeight(true, page)

            if(reversed) applyHeight(page, position, false)

        } else if(position == 0f) {
            // The settled page gets its natural height through the immediate path, then the stored
            // offset and height are cleared for the next swipe; the direction flag is kept.
            applyHeight(page, position, true)
            reset()

        // animate backward
        // от `0.000` до `0.999`
        }else if(position > 0 && position < 1) {
            // базовая высота запоминается, когда страница прошла половину пути
            if(baseHeight == -1 && position >= 0.5) captureBaseHeight(false, page)

            if(!reversed) applyHeight(page, position, false)
        }
    }

    private fun captureBaseHeight(isReversedAnimation: Boolean, page: View) {

        reversed = isReversedAnimation
        // If the parent is not a ViewGroup, the previously stored base height stays.
        baseHeight = (page.parent as? ViewGroup)?.measuredHeight.pick(baseHeight)
    }

    private fun applyHeight(page: View, offset: Float, immediate: Boolean) {

        lastOffset = offset

        // Without a base height, only the immediate settle path goes on.
        if(baseHeight == -1 && !immediate) return

        // Exact current width with an unspecified height leaves the page's natural content height
        // in measuredHeight.
        page.measure(
            View.MeasureSpec.makeMeasureSpec(page.measuredWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        if(immediate) {
            val viewPager = page.parent as? ViewGroup ?: return

            // Applied on a later message-loop turn instead of inside the transform callback.
            viewPager.post {
                resetWrapHeight(page)
            }

        }else if(baseHeight != -1) {
            // высота плавно меняется от базовой к высоте страницы по мере приближения offset к 0
            val diff = 1 - (lastOffset).absoluteValue
            // Example: base 400, page 600, offset -0.25 gives diff 0.75 and delta 150, so the
            // parent becomes 550 and reaches 600 at offset 0.
            val deltaHeight = ((page.measuredHeight - baseHeight) * diff).toInt()

            val viewPager = page.parent as? ViewGroup ?: return
            viewPager.layoutParams = viewPager.layoutParams.apply {
                height = baseHeight + deltaHeight
            }
        }
    }

    private fun resetWrapHeight(page: View) {
        (page.parent as? ViewGroup)?.also { viewPager ->

            viewPager.layoutParams = viewPager.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    private fun reset() {
        lastOffset = 1f
        baseHeight = -1
    }

    companion object {

        /**
         * Returns the receiver, or otherwise when the receiver is null.
         */
        private fun <T: Any> T?.pick(otherwise: T) = this ?: otherwise
    }
}
