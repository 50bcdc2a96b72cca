/*
 * Injects a DocumentConfirmActivity. Its builder gathers a document id, attachment ids and a
 * title, with each setter returning the builder for chaining, before build() creates the
 * component.
 */
package app.payments.confirm;

import com.melrinia.mobile.presentation.feature.payments.confirm.DocumentConfirmActivity;

import java.util.ArrayList;

public interface DocumentConfirmComponent {
    void inject(DocumentConfirmActivity activity);

    interface DocumentConfirmBuilder {

        DocumentConfirmComponent build();

        DocumentConfirmBuilder setDocId(String docId);

        DocumentConfirmBuilder setAttachmentIds(ArrayList<String> attachmentIds);

        DocumentConfirmBuilder setTitle(String title);
    }
}
