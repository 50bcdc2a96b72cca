/*
 * ViewModel that holds one value for as long as its store keeps it.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

final class ValueViewModel<T> extends ViewModel {
    private final T value;

    public ValueViewModel(T t) {
        this.value = t;
    }

    public final T getValue() {
        return this.value;
    }
}
