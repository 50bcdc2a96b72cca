/*
 * Declares the injection entry point that supplies the help activity's dependencies.
 */
package app.feature.help;

import com.melrinia.mobile.presentation.feature.help.HelpActivity;

public interface HelpComponent {

    void inject(HelpActivity activity);
}
