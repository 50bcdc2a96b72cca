package toast

import android.widget.Toast
import androidx.fragment.app.Fragment

/** Shows a short toast with the text over the fragment's screen. */
fun showToastText(fragment: Fragment, text: String) {
    Toast.makeText(fragment.requireContext(), text, Toast.LENGTH_SHORT).show()
}
