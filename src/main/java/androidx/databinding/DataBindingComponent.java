package androidx.databinding;

/**
 * The binding component of the app. The layouts use no instance binding adapters, so it declares
 * no getters; DataBindingUtil hands it to every binding as is.
 */
public interface DataBindingComponent {
}
