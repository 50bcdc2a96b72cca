/*
 * Keeps menus whose docType starts with "doc/". MenuNotHiddenFilter is its exact negation, so
 * listMediaGroups sends every menu down exactly one of its two branches.
 */
package app.documents2;

import app.constructordocs.ConstructorMenu;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MenuDocTypeAllowedFilter extends Lambda<Boolean> implements Function1<ConstructorMenu, Boolean> {
    final ConstructorDocsRepositoryImpl repository;

    MenuDocTypeAllowedFilter(ConstructorDocsRepositoryImpl constructorDocsRepositoryImpl) {
        super(1);
        repository = constructorDocsRepositoryImpl;
    }

    @Override
    public final Boolean invoke(ConstructorMenu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        return ConstructorDocsRepositoryImpl.isDocPathPrefixed(repository, menu.getDocType());
    }
}
