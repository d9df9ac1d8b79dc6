/*
 * Serves blank ChatInfo items by position: the initial load hands over the getData(1) list with a
 * declared total of 30, and each later range returns exactly loadSize items.
 */
package com.bralazo.requires.paging

import androidx.paging.PositionalDataSource

import com.bralazo.requires.db.bean.ChatInfo

class CustomPositionalDataSource : PositionalDataSource<ChatInfo>() {
    override fun loadRange(
        params: LoadRangeParams,
        callback: LoadRangeCallback<ChatInfo>
    ) {
        // 按请求的数量返回数据
        callback.onResult(MutableList(params.loadSize) { ChatInfo() })
    }

    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<ChatInfo>
    ) {
        // 首次加载第1页的数据，totalCount 为 30
        callback.onResult(getData(1), 30)
    }

    /**
     * 获取第i页的数据
     */
    private fun getData(i: Int): MutableList<ChatInfo> {
        var data = mutableListOf<ChatInfo>()
        // With i = 1, begin is 11 and end is 30, so the inclusive loop adds 20 items.
        var begin = 10 * i + 1
        var end = 10 * (i+2)
        for (id in begin..end) {
            data.add(ChatInfo())
        }
        return data
    }
}
