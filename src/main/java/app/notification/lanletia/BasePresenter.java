package app.notification.lanletia;

import As.a_2;
import As.b_2;

import app.base.BaseView;

import androidx.lifecycle.M_2;

import qt.o_2;

public abstract class BasePresenter<V extends BaseView> extends M_2 {

    private final a_2 disposables = new a_2();

    @Override
    protected void d() {
        super.d();
        disposables.d();
    }

    protected final void addDisposable(b_2 disposable) {
        o_2.f(disposable, "<this>");
        disposables.c(disposable);
    }
}
