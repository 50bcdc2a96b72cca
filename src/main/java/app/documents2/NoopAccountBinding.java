package app.documents2;

import domain.AccountBinding;

/**
 * Implements AccountBinding without overriding anything, so it adds no behaviour of its own.
 */
public final class NoopAccountBinding implements AccountBinding {
}
