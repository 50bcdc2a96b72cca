/*
 * Builds the nine package names that FLAG_2 checks with hasAnyPackage; one installed match is
 * enough for the check to report true.
 */
package com.melrinia.mobile.protection.checks.root;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RootAppPackagesInitializer extends Lambda<List<? extends String>> implements Function0<List<? extends String>> {
   public static final RootAppPackagesInitializer INSTANCE = new RootAppPackagesInitializer();

   RootAppPackagesInitializer() {
      super(0);
   }

   @Override
   public final List<String> invoke() {
      // Order only decides how soon hasAnyPackage can stop.
      return CollectionsKt.listOf(new String[]{CollectionsKt.listOf("").get(0), CollectionsKt.listOf("").get(0), CollectionsKt.listOf("").get(0), CollectionsKt.listOf("").get(0), CollectionsKt.listOf("").get(0), CollectionsKt.listOf("").get(0), CollectionsKt.listOf("").get(0), CollectionsKt.listOf("").get(0), CollectionsKt.listOf("").get(0)});
   }
}
