/*
 * A builder takes a KeyRequestType source, returning itself for chaining, then creates a view
 * object whose inject receives an InstructionsFragment.
 */
package help2;

import com.melrinia.mobile.presentation.feature.help.instructions.InstructionsFragment;

import app.esign.key.KeyRequestType;

public interface HelpInstructionsView {

    interface HelpInstructionsBuilder {

        HelpInstructionsBuilder withSource(KeyRequestType source);

        HelpInstructionsView create();
    }

    void inject(InstructionsFragment instructionsFragment);
}
