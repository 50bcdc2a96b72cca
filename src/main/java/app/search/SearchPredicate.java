package app.search;

import app.notifications.model.NotificationItemModel;

import app.util.StringExtKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * <p>
 * <b>SearchPredicate</b>
 * </p>
 * Класс <b>SearchPredicate</b> используется для фильтрации объектов
 * {@link NotificationItemModel} по поисковому запросу. При совпадении параметра
 * {@link NotificationItemModel#getSubject()} или параметра {@link NotificationItemModel#getBody()} с
 * поисковым критерием - объект будет отображен.
 * @param query поисковые параметры.
 */
public final class SearchPredicate implements Function1<NotificationItemModel, Boolean> {
    private final String query;

    public SearchPredicate(String query) {
        Intrinsics.checkNotNullParameter(query, "query");

        this.query = query;
    }

    @Override
    public Boolean invoke(NotificationItemModel item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Prefix match ignoring case, on subject or body: query "inv" matches subject "Invoice
        // due" but not "New invoice".
        return StringExtKt.startsWithIgnoreCase(item.getSubject(), query)
            || StringExtKt.startsWithIgnoreCase(item.getBody(), query);
    }
}
