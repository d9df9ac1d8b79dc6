/*
 * A callback with two outcomes: onSuccess receives the typed result, and onFault receives a
 * message string.
 */
package com.bralazo.requires.network;

public interface OnSuccessAndFaultListener<T> {
    void onSuccess(T object);

    void onFault(String msg);
}
