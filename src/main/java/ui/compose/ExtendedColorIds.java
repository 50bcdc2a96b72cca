/*
 * Holds colour resource ids from the app's R.color class in static fields that are set when the
 * class initialises; the fields are not final, so code that reads them gets whatever id was last
 * assigned.
 */
package ui.compose;

import com.melrinia.mobile.R;

/**
 * Resource ids the code reads through this holder.
 */
public final class ExtendedColorIds {
    /**
     * Each field copies the R.color id of the same letter, a through u, which makes 21 ids.
     */
    public static int a = R.color.a;
    public static int b = R.color.b;
    public static int c = R.color.c;
    public static int d = R.color.d;
    public static int e = R.color.e;
    public static int f = R.color.f;
    public static int g = R.color.g;
    public static int h = R.color.h;
    public static int i = R.color.i;
    public static int j = R.color.j;
    public static int k = R.color.k;
    public static int l = R.color.l;
    public static int m = R.color.m;
    public static int n = R.color.n;
    public static int o = R.color.o;
    public static int p = R.color.p;
    public static int q = R.color.q;
    public static int r = R.color.r;
    public static int s = R.color.s;
    public static int t = R.color.t;
    public static int u = R.color.u;
}
