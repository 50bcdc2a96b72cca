/*
 * Keeps one component per ViewModelStoreOwner inside a ValueViewModel. createComponentViewModel
 * asks the owner's ViewModelProvider for a ValueViewModel, and componentProvider runs only when
 * the store does not hold one yet. Later calls on the same owner, including after a configuration
 * change, return the stored value. Every call on one owner shares that single entry, whatever T is
 * requested.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ComponentViewModelKt {
    public static final <T> T createComponentViewModel(ViewModelStoreOwner owner, Function0<? extends T> componentProvider) {
        Intrinsics.checkNotNullParameter(owner, "<this>");
        Intrinsics.checkNotNullParameter(componentProvider, "componentProvider");
        return (T) new ViewModelProvider(owner, new ViewModelProvider.Factory() {
            @Override // androidx.lifecycle.ViewModelProvider.Factory
            public <VM extends ViewModel> VM create(Class<VM> modelClass) {
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                return (VM) new ValueViewModel<>(componentProvider.invoke());
            }
        }).get(ValueViewModel.class).getValue();
    }
}
