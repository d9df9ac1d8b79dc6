/*
 * Declares MainEvent, an empty class with no fields or methods.
 */
package com.bralazo.requires.base;

public class MainEvent {
}
