/*
 * Dagger factory for ShortTermPasswordStore, which has no dependencies. create always hands out
 * one shared factory, which the holder class builds on first use. get() still builds a new store
 * on each call, so the factory itself caches no store.
 */
package app.security3;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ShortTermPasswordStoreFactory implements Factory<ShortTermPasswordStore> {
  private static final class SingletonHolder {
    private static final ShortTermPasswordStoreFactory INSTANCE = new ShortTermPasswordStoreFactory();
  }

  @Override
  public ShortTermPasswordStore get() {
    return newInstance();
  }

  public static ShortTermPasswordStoreFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static ShortTermPasswordStore newInstance() {
    return new ShortTermPasswordStore();
  }
}
