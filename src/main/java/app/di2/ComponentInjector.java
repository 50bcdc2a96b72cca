package app.di2;

import app.document.model.DocModel;
import app.document.params.DocumentViewAddParams;

import weldaVo.WeldaVoFragment;

/**
 * Injects a WeldaVoFragment. Its Builder takes the document params and the DocModel before
 * build.
 */
public interface ComponentInjector {
    void inject(WeldaVoFragment target);

    interface Builder {
        ComponentInjector build();

        ComponentInjector.Builder setDependencies(DocumentViewAddParams dependencies);

        ComponentInjector.Builder setProvider(DocModel provider);
    }
}
