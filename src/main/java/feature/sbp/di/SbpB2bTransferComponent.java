/*
 * Declares how CreateB2bTransferFragment gets its dependencies: a Builder takes the document type,
 * build creates the component, and inject fills the fragment.
 */
package feature.sbp.di;

import com.melrinia.mobile.presentation.feature.payments.other.sbp.b2b_transfer.CreateB2bTransferFragment;

public interface SbpB2bTransferComponent {

    interface Builder {
        SbpB2bTransferComponent build();

        Builder withDocType(String docType);
    }

    void inject(CreateB2bTransferFragment createB2bTransferFragment);
}
