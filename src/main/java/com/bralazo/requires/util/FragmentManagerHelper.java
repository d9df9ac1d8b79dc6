/*
 * Wraps one FragmentManager and one container id; each call builds and commits its own
 * transaction.
 */
package com.bralazo.requires.util;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Puts fragments into one container: add places one there, swithFragment shows one and hides the
 * others, adding it the first time.
 */
public class FragmentManagerHelper {
    private final FragmentManager mFragmentManager;
    @IdRes
    private final int mContainerViewId;

    public FragmentManagerHelper(FragmentManager fragmentManager, @IdRes int containerViewId) {
        this.mFragmentManager = fragmentManager;
        this.mContainerViewId = containerViewId;
    }

    public void add(Fragment fragment) {
        mFragmentManager.beginTransaction().add(mContainerViewId, fragment).commit();
    }

    public void swithFragment(Fragment fragment) {
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (Fragment added : mFragmentManager.getFragments()) {
            // Hides only fragments placed in this container, matched by getId, so fragments
            // elsewhere in the manager stay as they are.
            if (added != fragment && added.getId() == mContainerViewId) {
                transaction.hide(added);
            }
        }
        // isAdded stops a second add of the same instance.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(mContainerViewId, fragment);
        }
        // commit is scheduled rather than run at once, and it throws if state was already saved,
        // so call this before onSaveInstanceState.
        transaction.commit();
    }
}
