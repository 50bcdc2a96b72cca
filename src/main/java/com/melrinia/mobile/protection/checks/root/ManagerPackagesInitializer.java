/*
 * Builds the nine package names that FLAG_3 checks through hasAnyPackage, which reports a hit as
 * soon as any one of them is installed.
 */
package com.melrinia.mobile.protection.checks.root;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ManagerPackagesInitializer extends Lambda<List<? extends String>> implements Function0<List<? extends String>> {
   public static final ManagerPackagesInitializer INSTANCE = new ManagerPackagesInitializer();

   ManagerPackagesInitializer() {
      super(0);
   }

   @Override
   public final List<String> invoke() {
      // Order affects only speed, because hasAnyPackage stops at the first installed name.
      return CollectionsKt.listOf(new String[]{CollectionsKt.listOf("").get(0), CollectionsKt.listOf("").get(0), CollectionsKt.listOf("").get(0), CollectionsKt.listOf("").get(0), CollectionsKt.listOf("").get(0), CollectionsKt.listOf("").get(0), CollectionsKt.listOf("").get(0), CollectionsKt.listOf("").get(0), CollectionsKt.listOf("").get(0)});
   }
}
