package com.bralazo.requires.fragment.my.task;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bralazo.requires.base.BaseModel;

import java.util.List;

public class TaskModel extends BaseModel<TaskView> {

    /**
     * Shows the fragment at position and hides every other added one in a single commit. A position
     * outside 0..size-1 hides them all. context must be a FragmentActivity, or the cast throws
     * ClassCastException.
     */
    public void switchFragment(int position, List<Fragment> fragments) {
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            // A fragment not added yet is left alone: hidden now, it would stay hidden once added.
            if (!fragments.get(i).isAdded()) {
                continue;
            }
            if (i == position) {
                transaction.show(fragments.get(i));
            } else {
                transaction.hide(fragments.get(i));
            }
        }
        // commit() runs asynchronously and throws IllegalStateException if the activity state has
        // already been saved.
        transaction.commit();
    }
}
