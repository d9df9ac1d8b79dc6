/*
 * Screen for creating a group: the confirm button reads the group name and either rejects an empty
 * name with a toast or passes it to CreateGroupModel.addGroup.
 */
package com.bralazo.requires.activity.im

import android.view.View
import com.bralazo.requires.R
import com.bralazo.requires.base.BaseKotlinActivity
import com.bralazo.requires.model.CreateGroupModel
import com.bralazo.requires.util.ToastUtil
import com.bralazo.requires.view.CreateGroupView
import kotlinx.android.synthetic.main.activity_create_gruop.*

/*
*创建群
*/
class CreateGroupActivity : BaseKotlinActivity<CreateGroupModel>(), CreateGroupView {
    override fun intiLayoutId(): Int {
        return R.layout.activity_create_gruop
    }

    override fun initModel(): CreateGroupModel {
        return CreateGroupModel()
    }

    override fun initView() {
        tv_left_text.text = "创建群"
        tv_left_text.visibility = View.VISIBLE
    }

    override fun initData() {

    }

    override fun initListener() {
        iv_back.setOnClickListener { finish() }

        tv_confirm.setOnClickListener {
            // Because the text is trimmed, a name made only of spaces counts as empty and is
            // rejected.
            val groupName = et_GroupName.text.toString().trim()
            if (groupName.isEmpty()) {
                ToastUtil.show("请输入群名称")
            } else {
                // The trimmed name is what is sent.
                model.addGroup(groupName)
            }
        }
    }
}
