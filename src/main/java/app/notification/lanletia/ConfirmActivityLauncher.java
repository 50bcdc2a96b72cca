package app.notification.lanletia;

import entity.Notification;

import android.content.Context;
import android.content.Intent;

import bt.z_2;

import com.melrinia.mobile.presentation.feature.notification.lanletia.view.confirm.ConfirmDalmeRioActivity;

import java.util.Collection;
import java.util.List;

import pt.l_2;

import qt.p;

final class ConfirmActivityLauncher extends p implements l_2 {

    final Context context;

    ConfirmActivityLauncher(Context context) {
        super(1);
        this.context = context;
    }

    /**
     * The confirm screen opens only when pending notifications exist and a context was captured.
     * An empty list or a null context does nothing.
     */
    public final void openConfirmIfNotEmpty(List<Notification> list) {
        if (!((Collection) list).isEmpty() && context != null) {
            context.startActivity(new Intent(context, ConfirmDalmeRioActivity.class));
        }
        z_2 unit = z_2.a;
    }

    @Override
    public Object i(Object o) {
        openConfirmIfNotEmpty((List) o);
        return z_2.a;
    }
}
