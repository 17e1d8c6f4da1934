/*
 * Callback contract for reporting a connectivity change, returning a boolean result.
 */
package com.application.n_smartwatch4.adsntegration.NoInternetDialogsmart;

public interface ConnectivityReceiverListenersmart {
    boolean onNetworkConnectionChanged(boolean isConnected);
}
