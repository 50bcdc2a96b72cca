/*
 * Kotlin Function1 used as the success handler of loadSenders. It receives the list of
 * notifications that have no answer yet and opens the confirm screen when there is at least one.
 */
package app.notification.lanletia;

import entity.Notification;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;

import com.melrinia.mobile.presentation.feature.notification.lanletia.view.confirm.ConfirmDalmeRioActivity;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class ConfirmActivityLauncher extends Lambda implements Function1 {

    final Context context;

    ConfirmActivityLauncher(Context context) {
        super(1);
        this.context = context;
    }

    /**
     * An empty list or a null context starts nothing; a list of one or more items starts the
     * activity once.
     */
    public final void openConfirmIfNotEmpty(List<Notification> list) {
        if (!((Collection) list).isEmpty() && context != null) {
            context.startActivity(new Intent(context, ConfirmDalmeRioActivity.class));
        }
        Unit unit = Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object o) {
        openConfirmIfNotEmpty((List) o);
        return Unit.INSTANCE;
    }
}
