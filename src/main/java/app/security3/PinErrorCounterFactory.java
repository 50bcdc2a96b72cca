/*
 * Dagger factory for PinErrorCounter. get() takes a Context from the injected Provider and builds
 * a new counter on each call; create and newInstance are the wrapped and direct construction
 * paths.
 */
package app.security3;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PinErrorCounterFactory implements Factory<PinErrorCounter> {
  private final Provider<Context> contextProvider;

  public PinErrorCounterFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PinErrorCounter get() {
    // Counters built here share state only through the preferences file they each open by the same
    // name.
    return newInstance(contextProvider.get());
  }

  public static PinErrorCounterFactory create(Provider<Context> contextProvider) {
    return new PinErrorCounterFactory(contextProvider);
  }

  public static PinErrorCounter newInstance(Context context) {
    return new PinErrorCounter(context);
  }
}
