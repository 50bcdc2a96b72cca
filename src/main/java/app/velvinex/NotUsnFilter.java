/*
 * Predicate that keeps every tax system except USN. For lawyer and notary clients the presenter
 * applies it before NotPsnFilter, so both systems drop out of the list.
 */
package app.velvinex;

import app.model.enums.TaxSystem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NotUsnFilter extends Lambda<Boolean> implements Function1<TaxSystem, Boolean> {
   public static final NotUsnFilter INSTANCE = new NotUsnFilter();

   NotUsnFilter() {
      super(1);
   }

   @Override
   public final Boolean invoke(TaxSystem it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it != TaxSystem.USN;
   }
}
