package locale;

import app.base.BaseView;
import app.locale.Language;

/**
 * The app language screen.
 */
public interface LocaleChangeView extends BaseView {
    /** Checks the language the app runs in now. */
    void showLanguage(Language language);

    /** The language was changed and applied: the screen is built again in it. */
    void onLanguageChanged();
}
