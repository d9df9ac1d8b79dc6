// Stand-in for the OSET ad SDK splash listener (com.kc.openset).
package com.kc.openset;

public interface OSETListener {
    void onError(String code, String message);

    void onShow();

    void onClose();

    void onClick();
}
