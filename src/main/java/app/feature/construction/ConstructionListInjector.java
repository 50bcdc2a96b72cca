/*
 * Injector contract that fills the dependencies of the constructor documents list fragment.
 */
package app.feature.construction;

import com.melrinia.mobile.presentation.feature.construction.list.ConstructorDocumentsFragment;

public interface ConstructionListInjector {
    void inject(ConstructorDocumentsFragment fragment);
}
