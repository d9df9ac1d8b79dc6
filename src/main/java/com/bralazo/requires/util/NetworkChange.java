/*
 * Keeps one shared set of listeners and a connectivity receiver that exists only while the set is
 * non-empty. Adding the first listener records the current network kind and registers the
 * receiver. Each broadcast reads the kind again; when it differs from the recorded one, the record
 * is updated and every listener gets the old and new kinds. Removing the last listener unregisters
 * the receiver, and the next add records a fresh baseline.
 */
package com.bralazo.requires.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.bralazo.requires.base.BaseApp;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its listeners when the network changes. It watches connectivity while it has at least one
 * listener.
 */
public class NetworkChange {
    private static final NetworkChange INSTANCE = new NetworkChange();

    /**
     * Copy-on-write lets changed iterate without the lock while listeners are added or removed.
     */
    private final List<OnNetWorkChange> listeners = new CopyOnWriteArrayList<>();
    private BroadcastReceiver receiver;
    /**
     * Last known kind, set when the receiver is registered and on each real change.
     */
    private NetUtil.netType netApnType;

    public interface OnNetWorkChange {
        /**
         * The state before and after the change; noneNet is NetUtil.netType.noneNet, to compare
         * netApnType with.
         */
        void onChange(boolean preNetStatus, NetUtil.netType preNetApnType, NetUtil.netType noneNet,
                      boolean netStatus, NetUtil.netType netApnType);
    }

    public static NetworkChange getInstance() {
        return INSTANCE;
    }

    public synchronized void setOnNetWorkChange(OnNetWorkChange listener) {
        // A listener added twice is kept once, so it hears each change once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        if (receiver == null) {
            Context context = BaseApp.getContext();
            // Baseline for the first broadcast; a broadcast reporting the same kind then notifies
            // no one.
            netApnType = NetUtil.getAPNType(context);
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    changed(NetUtil.getAPNType(context));
                }
            };
            context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public synchronized void delOnNetWorkChange(OnNetWorkChange listener) {
        listeners.remove(listener);
        // The receiver stays registered while any listener remains.
        if (listeners.isEmpty() && receiver != null) {
            BaseApp.getContext().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    private void changed(NetUtil.netType now) {
        NetUtil.netType before = netApnType;
        // For example, wifi to wifi is no change, while wifi to mobile is passed on.
        if (now == before) {
            return;
        }
        netApnType = now;
        for (OnNetWorkChange listener : listeners) {
            // Going from wifi to noneNet, listeners receive (true, wifi, noneNet, false, noneNet).
            listener.onChange(before != NetUtil.netType.noneNet, before, NetUtil.netType.noneNet,
                    now != NetUtil.netType.noneNet, now);
        }
    }
}
