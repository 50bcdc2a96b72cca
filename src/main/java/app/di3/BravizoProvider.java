package app.di3;

import com.melrinia.mobile.bravizo.Bravizo;
import vs.d_2;
import vs.f_2;

public final class BravizoProvider implements d_2<Bravizo> {
    private final AppModule module;

    public BravizoProvider(AppModule module) {
        this.module = module;
    }

    /**
     * Delegates to AppModule.provideBravizo on each call. This class keeps no instance between
     * get() calls.
     */
    public static Bravizo provide(AppModule module) {
        return f_2.d(module.provideBravizo());
    }

    public static BravizoProvider create(AppModule module) {
        return new BravizoProvider(module);
    }

    @Override
    public Bravizo get() {
        return provide(module);
    }
}
