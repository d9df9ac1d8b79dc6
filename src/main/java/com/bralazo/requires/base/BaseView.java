/*
 * Marker interface with no members; it bounds the view type a BaseModel holds.
 */
package com.bralazo.requires.base;

public interface BaseView {
}
