/*
 * A shared zero-argument function that does nothing and returns Unit. The connection-error dialog
 * uses it as its default retry action.
 */
package app.connectionerror;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class NoOpCallback extends Lambda<Unit> implements Function0<Unit> {

  public static final NoOpCallback INSTANCE = new NoOpCallback();

  NoOpCallback() {
    super(0);
  }

  public final void doNothing() {
  }

  @Override
  public Unit invoke() {
    doNothing();
    return Unit.INSTANCE;
  }

}
