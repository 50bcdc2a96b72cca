/*
 * Keeps a ScrollingPagerIndicator in step with a ViewPager2. attachToPager reads the adapter's
 * item count and the current page, then registers an adapter observer and a page callback, keeping
 * both so detachFromPager can unregister them. detachFromPager relies on lateinit fields that only
 * attachToPager sets, so calling it first throws UninitializedPropertyAccessException.
 */
package pager.indicator.sync

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

class PagerIndicatorBinder : ScrollingPagerIndicator.PagerAttacher<ViewPager2> {

    private lateinit var attachedAdapter: RecyclerView.Adapter<*>
    private lateinit var dataSetObserver: RecyclerView.AdapterDataObserver
    private lateinit var onItemChanged: ViewPager2.OnPageChangeCallback
    private lateinit var pager: ViewPager2

    override fun detachFromPager() {
        attachedAdapter.unregisterAdapterDataObserver(dataSetObserver)
        pager.unregisterOnPageChangeCallback(onItemChanged)
    }

    override fun attachToPager(indicator: ScrollingPagerIndicator, pager: ViewPager2) {

        this.pager = pager
        // The pager must already have an adapter, or this throws NullPointerException.
        attachedAdapter = pager.adapter!!
        indicator.setDotCount(attachedAdapter.itemCount)
        indicator.setCurrentPosition(pager.currentItem)

        dataSetObserver = object : RecyclerView.AdapterDataObserver() {
            // Only full data-set changes trigger reattach; range notifications fall through to the
            // observer's no-op defaults.
            override fun onChanged() {
                indicator.reattach()
            }
        }

        attachedAdapter.registerAdapterDataObserver(dataSetObserver)

        onItemChanged = object : ViewPager2.OnPageChangeCallback() {

            // Tracks the scroll state so that onPageSelected resyncs only when no drag or settle
            // is in progress; while scrolling, onPageScrolled drives the dots.
            var idle = true

            override fun onPageScrollStateChanged(state: Int) {
                idle = state == ViewPager2.SCROLL_STATE_IDLE
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Offset is clamped to the range 0..1
                indicator.onPageScrolled(position, if (positionOffset < 0) 0f else if (positionOffset > 1) 1f else positionOffset)
            }

            override fun onPageSelected(position: Int) {
                if (idle) {
                    // Dot count is re-read here as well, so an item count that changed without a
                    // full notification is picked up on an idle selection.
                    indicator.setDotCount(attachedAdapter.itemCount)
                    indicator.setCurrentPosition(pager.currentItem)
                }
            }
        }

        pager.registerOnPageChangeCallback(onItemChanged)
    }
}
