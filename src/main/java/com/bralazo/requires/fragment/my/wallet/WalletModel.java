package com.bralazo.requires.fragment.my.wallet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.bralazo.requires.base.BaseModel;

import java.util.List;

public class WalletModel extends BaseModel<WalletView> {
    /**
     * Shows the fragment at position i and hides the rest in one transaction. With two fragments
     * and i=1, fragment 0 is hidden and fragment 1 shown; an i outside the list hides all of them.
     * The model's context must be a FragmentActivity or the cast throws.
     */
    public void switchFragment(int i, List<Fragment> fragments) {
        FragmentTransaction fragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        for (int j = 0; j < fragments.size(); j++){
            if (j == i){
                fragmentTransaction.show(fragments.get(j));
            }else {
                fragmentTransaction.hide(fragments.get(j));
            }
        }
        fragmentTransaction.commit();
    }
}
