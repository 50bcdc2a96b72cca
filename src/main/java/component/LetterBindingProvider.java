/*
 * Declares a single accessor that returns an ActivityCreateLetterBinding view binding.
 */
package component;

import com.melrinia.mobile.databinding.ActivityCreateLetterBinding;

public interface LetterBindingProvider {
    ActivityCreateLetterBinding activityCreateLetterBinding();
}
