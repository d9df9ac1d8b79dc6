/*
 * Shows a contact list of fixed entry rows plus the user's friends, with a letter side bar for
 * jumping, pull-to-refresh and a nickname search box. initView creates the list, adapter and
 * comparator that initData and initListener use, so it has to run before them. initData fills the
 * list with the default rows and asks the model for friends. getFriendListSuccess rebuilds the
 * contents as defaults plus friends in sorted order, and both it and errorRequset stop the refresh
 * spinner. Search filters a copy of modelList on a background thread and applies the matches on
 * the UI thread, where results for outdated text are dropped.
 */
package com.bralazo.requires.fragment.book.quicksearch.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.im.GroupListActivity;
import com.bralazo.requires.activity.im.ImChatHelper;
import com.bralazo.requires.adapter.AddressBookAdapter;
import com.bralazo.requires.base.BaseFragment;
import com.bralazo.requires.base.IntentHelp;
import com.bralazo.requires.bean.Task;
import com.bralazo.requires.fragment.book.BookModel;
import com.bralazo.requires.fragment.book.BookView;
import com.bralazo.requires.fragment.book.quicksearch.sideUtil.PinyinComparator;
import com.bralazo.requires.fragment.book.quicksearch.sideUtil.SortModel;
import com.bralazo.requires.fragment.book.quicksearch.sideUtil.TitleItemDecoration;
import com.bralazo.requires.fragment.book.quicksearch.sideUtil.WaveSideBar;
import com.bralazo.requires.popup.PopupWindowHelper;
import com.bralazo.requires.util.ThreadUtils;
import com.bralazo.requires.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class AddressBookFragment extends BaseFragment<BookModel> implements BookView {
  @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout mSwipeRefreshLayout;
  @BindView(R.id.etSearch) AppCompatEditText mEtSearch;
  private AddressBookAdapter sortAdapter;
  private ImageView imgaddbook;
  private RecyclerView dateRecycle;
  /**
   * Holds the default rows plus the last friend list, and the search runs against it. It is
   * refilled in place with clear and addAll rather than reassigned, so the item decoration created
   * in initView keeps a reference to the same list.
   */
  private List<SortModel> modelList;
  private WaveSideBar sideBar;
  private PinyinComparator mComparator;
  /**
   * Default rows after filledData, kept so that every friend-list refresh can put them back in
   * front of the friends.
   */
  private List<SortModel> mDefaultList;

  @Override
  protected void initView(View view) {
    imgaddbook = view.findViewById(R.id.img_addbook);
    dateRecycle = view.findViewById(R.id.dateRecycle);
    sideBar = view.findViewById(R.id.side_bar);
    mComparator = new PinyinComparator();
    modelList = new ArrayList<>();
    sortAdapter = new AddressBookAdapter();
    dateRecycle.setAdapter(sortAdapter);
    // Receives the same modelList reference that getFriendListSuccess later refills.
    dateRecycle.addItemDecoration(
        new TitleItemDecoration(Objects.requireNonNull(getActivity()), modelList));
  }

  @Override
  protected void initData() {
    // filledData is applied once here, so later refreshes reuse these processed rows instead of
    // rebuilding them from initDefaultList.
    mDefaultList = ImChatHelper.Companion.getInstance().filledData(initDefaultList());
    modelList.addAll(mDefaultList);
    sortAdapter.setList(modelList);
    //获取好友列表
    model.getFriendList();
  }

  @Override
  protected void initListener() {
    imgaddbook.setOnClickListener(
        v -> PopupWindowHelper.Companion.getInstance().moreMenu(getActivity(), imgaddbook));
    sideBar.setOnTouchLetterChangeListener(
        new WaveSideBar.OnTouchLetterChangeListener() {
          @Override
          public void onLetterChange(String letter) {
            // Throws on an empty letter. A result of -1 means no row starts with that letter, and
            // the list then stays where it is.
            int position = sortAdapter.getPositionForSection(letter.charAt(0));
            if (position != -1) {
              // The cast requires the RecyclerView's layout manager to be a LinearLayoutManager.
              // scrollToPositionWithOffset with 0 puts the first matching row at the top edge.
              LinearLayoutManager layoutManager = (LinearLayoutManager) dateRecycle.getLayoutManager();
              layoutManager.scrollToPositionWithOffset(position, 0);
            }
          }
        });
    sortAdapter.setOnItemClickListener(
        new OnItemClickListener() {
          @Override
          public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int p) {
            SortModel courseBean = (SortModel) adapter.getData().get(p);
            // A row with no uid is a fixed entry and is routed by its sort type. A row with a uid
            // opens a chat with that contact.
            if (TextUtils.isEmpty(courseBean.getUid())) {
              switch (courseBean.getSortType()) {
                // 13 is the sort type initDefaultList gives to the third default row.
                case 13:
                  IntentHelp.toActivity(getContext(),GroupListActivity.class);
                  break;
                case 14:
                  IntentHelp.toNearby(getContext());
                  break;
                case 15:

                  break;
                // These are the remaining default-row types from initDefaultList. They are matched
                // here so they do nothing instead of falling through to the default toast.
                case 11:
                case 12:
                case 16:
                case 17:
                  break;
                // Reached by any sort type not listed above, for example a uid-less row that came
                // from the friend list.
                default:
                  ToastUtil.show("当前功能暂未开放!");
                  break;
              }
            } else {
              // Passes the contact's nickname, avatar and uid, with 0 as the final argument.
              IntentHelp.toChatInterface(
                  getContext(), courseBean.getNickName(), courseBean.getAvatar(), courseBean.getUid(), 0);
            }
          }
        });
    mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_color));
    mSwipeRefreshLayout.setOnRefreshListener(
        new SwipeRefreshLayout.OnRefreshListener() {
          @Override
          public void onRefresh() {
            model.getFriendList();
          }
        });
    mEtSearch.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {}

          @Override
          public void afterTextChanged(Editable editable) {
            // Trimming means a query of only spaces counts as empty and restores the full list.
            String name = editable.toString().trim();
            if (TextUtils.isEmpty(name)) {
              // Clearing the box shows modelList itself, so the rows are the unsorted
              // defaults-plus-friends order rather than the sorted list set by
              // getFriendListSuccess.
              sortAdapter.setList(modelList);
            } else {
              // search the full contact list, not the currently filtered adapter data
              ThreadUtils.doTask(
                  new Task<List<SortModel>>(new ArrayList<>(modelList)) {
                    @Override
                    public List<SortModel> doOnIOThread(List<SortModel> data) {
                      // A fresh list per task so results from an earlier query are not carried over.
                      // Matching is a case-sensitive substring test on the nickname, and rows with
                      // a null or empty nickname never match.
                      List<SortModel> mearchList = new ArrayList<>();
                      for (SortModel model : data) {
                        if (!TextUtils.isEmpty(model.getNickName())) {
                          if (model.getNickName().contains(name)) {
                            mearchList.add(model);
                          }
                        }
                      }
                      return mearchList;
                    }

                    @Override
                    public void doOnUIThread(List<SortModel> data) {
                      // Drops the result if the bindings were cleared or the box text changed
                      // while the task ran. For example, typing "a" and then "ab" quickly makes
                      // the "a" result arrive while the box reads "ab", so it is discarded.
                      if (mEtSearch == null || !name.equals(String.valueOf(mEtSearch.getText()).trim())) {
                        return;
                      }
                      sortAdapter.setList(data);
                    }
                  });
            }
          }
        });
  }

  @Override
  protected BookModel initModel() {
    return new BookModel();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_addressbook;
  }

  /**
   * Builds five rows, each with letters "#" and sort types 11, 12, 13, 16 and 17 in that order.
   * The local list shadows the field of the same name.
   */
  private List<SortModel> initDefaultList() {
    List<SortModel> mDefaultList = new ArrayList<>();
    mDefaultList.add(new SortModel("新的朋友", R.mipmap.txl_new_friend, false, "#", 11));
    mDefaultList.add(new SortModel("邀请支付宝好友", R.mipmap.txl_invite_alpay, false, "#", 12));
    mDefaultList.add(new SortModel("群聊", R.mipmap.txl_group_chat, false, "#", 13));
    mDefaultList.add(new SortModel("必选小助手", R.mipmap.txl_required_assistant, true, "#", 16));
    mDefaultList.add(new SortModel("必选在线客服", R.mipmap.txl_required_service, true, "#", 17));
    return mDefaultList;
  }

  @Override
  public void getFriendListSuccess(List<SortModel> friendList) {
    // Clearing first keeps repeated refreshes from stacking the defaults or the friends twice.
    modelList.clear();
    modelList.addAll(mDefaultList);
    modelList.addAll(friendList);
    List<SortModel> mArr = ImChatHelper.Companion.getInstance().filledData(modelList);
    // PinyinComparator decides where the "#" default rows land relative to the friends.
    Collections.sort(mArr, mComparator);
    sortAdapter.setList(mArr);
    mSwipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public void errorRequset() {
    // Only the spinner is reset, and the list keeps whatever it showed before the failed request.
    mSwipeRefreshLayout.setRefreshing(false);
  }
}
