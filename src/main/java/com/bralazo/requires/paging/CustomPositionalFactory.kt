/*
 * Gives the paging library a new CustomPositionalDataSource each time it calls create.
 */
package com.bralazo.requires.paging

import androidx.paging.DataSource

import com.bralazo.requires.db.bean.ChatInfo

class CustomPositionalFactory : DataSource.Factory<Int, ChatInfo>() {
    override fun create(): DataSource<Int, ChatInfo> {
        val customPositionalDataSource = CustomPositionalDataSource()
        return customPositionalDataSource
    }
}
