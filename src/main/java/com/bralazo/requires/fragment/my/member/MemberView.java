/*
 * Callbacks through which MemberModel hands the VIP list, the purchase reply and the order to the
 * screen.
 */
package com.bralazo.requires.fragment.my.member;

import com.bralazo.requires.base.BaseView;

public interface MemberView  extends BaseView {

    void onSuccess(MemberBean bean);

    void onSuccessOrder(VipOrderBean bean);

    void onSuccessVip(ForVipBean bean);
}
