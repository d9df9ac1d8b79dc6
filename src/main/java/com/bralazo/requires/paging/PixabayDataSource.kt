/*
 * Declares a page-keyed paging source of ChatInfo with Int page keys, where the library calls
 * loadInitial first and then loadAfter or loadBefore with the adjacent keys; its paging constants
 * sit in the companion object.
 */
package com.bralazo.requires.paging

import androidx.paging.PageKeyedDataSource

import com.bralazo.requires.db.bean.ChatInfo

class PixabayDataSource : PageKeyedDataSource<Int, ChatInfo>() {

    override fun loadInitial(
            params: LoadInitialParams<Int>,
            callback: LoadInitialCallback<Int, ChatInfo>
    ) {

    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, ChatInfo>) {

    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ChatInfo>) {

    }

    companion object {
        private const val PAGE_SIZE = 15

        /**
         * Whether placeholders are enabled.
         */
        private const val ENABLE_PLACEHOLDERS = false
    }

}
