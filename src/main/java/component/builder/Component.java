/*
 * Declares a component that renders into an SbpB2bTransferFragment, and a builder that takes
 * document view parameters and a document model before build returns the component.
 */
package component.builder;

import sbp.b2b.transfer.SbpB2bTransferFragment;

import app.document.params.DocumentViewAddParams;

import app.document.model.DocModel;

public interface Component {
    void render(SbpB2bTransferFragment sbpB2bTransferFragment);

    public interface ComponentBuilder {
        Component build();

        ComponentBuilder withConfig(DocumentViewAddParams documentViewAddParams);

        ComponentBuilder withDependency(DocModel docModel);
    }
}
