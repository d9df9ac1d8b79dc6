package com.bralazo.requires.activity.im

import com.bralazo.requires.R
import com.bralazo.requires.bean.MoreBean

// 更多（图片）内数据
fun chatInterfaceImgList(): ArrayList<MoreBean> {
    // Each entry pairs an icon with a numeric code; codes run 1 to 8 in list order.
    return arrayListOf(
        MoreBean(R.mipmap.photo_graph,1), // 图片
        MoreBean(R.mipmap.img_picture,2),  // 照片
        MoreBean(R.mipmap.img_collect,3),  // 收藏
        MoreBean(R.mipmap.img_business_card,4),  // 名片
        MoreBean(R.mipmap.img_red_envelope,5),  // 红包
        MoreBean(R.mipmap.img_file,6),   // 文件
        MoreBean(R.mipmap.my_position,7),   // 位置
        MoreBean(R.mipmap.img_voice_calls,8),  // 语音通话
    )
}
