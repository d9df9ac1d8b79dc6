/*
 * Lets a progress display cancel the request it belongs to.
 */
package com.bralazo.requires.network;

public interface ProgressCancelListener {
    void onCancelProgress();
}
