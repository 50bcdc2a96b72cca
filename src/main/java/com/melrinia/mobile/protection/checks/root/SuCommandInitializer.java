/*
 * Supplies a name that is used twice: FLAG_6 looks for it as a file in each search path, and
 * hasSuViaWhich passes it as the argument to whichCommand.
 */
package com.melrinia.mobile.protection.checks.root;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SuCommandInitializer extends Lambda<String> implements Function0<String> {
   public static final SuCommandInitializer INSTANCE = new SuCommandInitializer();

   SuCommandInitializer() {
      super(0);
   }

   @Override
   public final String invoke() {
      return CollectionsKt.listOf("").get(0);
   }
}
