package extensions

import android.view.View
import androidx.core.app.SharedElementCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/** Holds the enter transition until the list is laid out. */
fun prepareTransition(fragment: Fragment) = fragment.postponeEnterTransition()

fun finishTransition(fragment: Fragment) = fragment.startPostponedEnterTransition()

/**
 * The shared element of the fragment's exit is the view with targetId in the list row at the
 * position positionProvider gives when the transition runs.
 */
fun setupSharedElement(fragment: Fragment, recyclerView: () -> RecyclerView, targetId: Int, positionProvider: () -> Int) {
    fragment.setExitSharedElementCallback(object : SharedElementCallback() {
        override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
            if (names.isEmpty()) return
            val holder = recyclerView().findViewHolderForAdapterPosition(positionProvider()) ?: return
            val target = holder.itemView.findViewById<View>(targetId) ?: return
            sharedElements[names[0]] = target
        }
    })
}
