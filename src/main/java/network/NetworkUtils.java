/*
 * Answers, through ConnectivityManager, whether the active network has internet capability;
 * isOnline is the same check under another name.
 */
package network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlin.jvm.internal.Intrinsics;

/**
 * Whether the device has a network that reaches the internet.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static final boolean isConnected(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service, a missing active network or missing capabilities each
        // count as offline.
        if (manager == null) {
            return false;
        }
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        // NET_CAPABILITY_INTERNET says the network is meant to reach the internet, not that a
        // server answered.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static final boolean isOnline(Context context) {
        return isConnected(context);
    }
}
