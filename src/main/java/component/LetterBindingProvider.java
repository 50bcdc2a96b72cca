package component;

import api.ActivityCreateLetterBinding;

/**
 * Exposes the ActivityCreateLetterBinding instance through a single accessor.
 */
public interface LetterBindingProvider {
    ActivityCreateLetterBinding activityCreateLetterBinding();
}
