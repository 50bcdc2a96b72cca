/*
 * Yields the file name that FLAG_10 looks for, through existsInPath, in each directory from
 * getSearchPaths; RootDetector's lazy delegate computes the value once.
 */
package com.melrinia.mobile.protection.checks.root;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OtherBinaryNameInitializer extends Lambda<String> implements Function0<String> {
   public static final OtherBinaryNameInitializer INSTANCE = new OtherBinaryNameInitializer();

   OtherBinaryNameInitializer() {
      super(0);
   }

   @Override
   public final String invoke() {
      return CollectionsKt.listOf("").get(0);
   }
}
