/*
 * Declares an empty Fragment subclass with no behavior of its own.
 */
package com.bralazo.requires.fragment.book;

import androidx.fragment.app.Fragment;

public class BookFragment extends Fragment  {
}
