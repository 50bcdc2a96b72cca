/*
 * Callback that sets state on a CreateClientStepFragment; its nested Factory builds non-null
 * instances.
 */
package document.callback2;

import androidx.annotation.NonNull;

import app.garrenex.CreateClientStepFragment;

public interface DocumentCallback {

    void setState(@NonNull CreateClientStepFragment fragment);

    interface Factory {

        @NonNull
        DocumentCallback build();
    }
}
