/*
 * Callbacks a book screen implements: one receives the friend list, the other signals a failed
 * request.
 */
package com.bralazo.requires.fragment.book;

import com.bralazo.requires.base.BaseView;
import com.bralazo.requires.fragment.book.quicksearch.sideUtil.SortModel;

import java.util.List;

public interface BookView extends BaseView {
    void getFriendListSuccess(List<SortModel> list);
    void errorRequset();
}
