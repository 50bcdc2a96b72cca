/*
 * Keeps menus whose docType does not start with "doc/", so only these reach MenuDocsFilter; it is
 * the complement of MenuDocTypeAllowedFilter.
 */
package app.documents2;

import app.constructordocs.ConstructorMenu;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MenuNotHiddenFilter extends Lambda<Boolean> implements Function1<ConstructorMenu, Boolean> {
    final ConstructorDocsRepositoryImpl repository;

    MenuNotHiddenFilter(ConstructorDocsRepositoryImpl constructorDocsRepositoryImpl) {
        super(1);
        repository = constructorDocsRepositoryImpl;
    }

    @Override
    public final Boolean invoke(ConstructorMenu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        return !ConstructorDocsRepositoryImpl.isDocPathPrefixed(repository, menu.getDocType());
    }
}
