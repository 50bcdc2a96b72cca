/*
 * Empty AccountBinding implementation that adds no members of its own.
 */
package app.documents2;

import app.model.AccountBinding;

public final class NoopAccountBinding implements AccountBinding {
}
