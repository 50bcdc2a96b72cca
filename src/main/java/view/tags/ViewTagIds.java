/*
 * Tag keys that ViewListenersKt uses for the listener set and the flag.
 */
package view.tags;

public final class ViewTagIds {
    public static int listenersTagId = 2131363001;
    public static int flagTagId = 2131362609;
}
