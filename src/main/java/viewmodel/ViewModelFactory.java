/*
 * Resolves a view model class to an injected provider and returns a new instance from it. An exact
 * key match is tried first, then any bound subclass of the requested class. If neither is found,
 * it fails with IllegalArgumentException.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import java.util.Map;
import javax.inject.Inject;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the screens' view models from the providers the app component binds by view model class.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        Intrinsics.checkNotNullParameter(creators, "creators");
        this.creators = creators;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // An exact key match wins over any subclass entry.
        Provider<ViewModel> creator = this.creators.get(modelClass);
        if (creator == null) {
            // a provider bound for a subclass serves the requested class too
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : this.creators.entrySet()) {
                // The first entry whose key is a subclass of the requested class is used. When
                // several subclasses match, the winner depends on the map's iteration order.
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            throw new IllegalArgumentException("Unknown view model class " + modelClass);
        }
        // Class.cast checks that the provider really produced the requested type, and throws
        // ClassCastException otherwise.
        return modelClass.cast(creator.get());
    }
}
