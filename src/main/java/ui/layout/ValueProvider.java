/*
 * Single-method interface that exposes an untyped value; StateHolderNode implements it.
 */
package ui.layout;

public interface ValueProvider {
    Object getValue();
}
