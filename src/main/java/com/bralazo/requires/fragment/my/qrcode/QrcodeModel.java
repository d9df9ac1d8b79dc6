/*
 * Shows one fragment from a list and hides all the others in a single transaction on the
 * activity's support fragment manager.
 */
package com.bralazo.requires.fragment.my.qrcode;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bralazo.requires.base.BaseModel;

import java.util.List;

/**
 * @包名： com.bralazo.requires.fragment.my.qrcode
 * @文件名: QrcodeModel
 */
public class QrcodeModel extends BaseModel<QrcodeView> {


    /**
     * context must be a FragmentActivity or the cast throws ClassCastException. With two fragments
     * and index 1, fragment 0 is hidden and fragment 1 shown; an index outside the list hides
     * every fragment.
     */
    public void switchFragment(int index, List<Fragment> fragments) {

        FragmentManager supportFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();


        for (int i = 0; i < fragments.size(); i++) {

            if (i == index) {
                fragmentTransaction.show(fragments.get(i));
            } else {
                fragmentTransaction.hide(fragments.get(i));
            }
        }
        fragmentTransaction.commit();

    }
}
