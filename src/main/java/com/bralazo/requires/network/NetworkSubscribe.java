/*
 * Declares a network class that has no fields or methods.
 */
package com.bralazo.requires.network;

public class NetworkSubscribe {
}
