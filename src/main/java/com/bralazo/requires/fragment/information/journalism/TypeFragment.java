/*
 * Shows a paged news list for one category, with ad views from OSETInformation mixed in. Each
 * fetch first asks the ad SDK for views, and the news page is requested through TypeModel only
 * from the ad callback, whether the ads loaded or failed. The views field carries the ads to
 * onSuccess, which interleaves them with the results, appends the rows to the adapter and then
 * clears views. Pull-to-refresh resets page to 1 and load-more increments it, and onFault steps a
 * failed increment back.
 */
package com.bralazo.requires.fragment.information.journalism;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseFragmentKotlin;
import com.bralazo.requires.base.IntentHelp;
import com.bralazo.requires.util.LogUtil;
import com.kc.openset.OSETInformation;
import com.kc.openset.OSETInformationListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TypeFragment extends BaseFragmentKotlin<TypeModel> implements TypeView {
    @BindView(R.id.id_recycler)
    RecyclerView idRecycler;
    @BindView(R.id.smartrefresh)
    SmartRefreshLayout smartrefresh;
    /**
     * One-based page number. Load-more raises it before fetching, and onFault lowers it again when
     * it is above 1.
     */
    private int page = 1;
    /**
     * Screen width in pixels, read in lazyData and sent to the ad SDK; it stays 0 until lazyData
     * has run.
     */
    private int mWidth;
    /**
     * A row becomes an ad at every sixth one-based position on a page (6, 12, 18…) while unused
     * ads remain.
     */
    private int adIntervalNum = 6;
    private int limit = 10;
    private String type;

    /**
     * Puts type and name into the arguments bundle, and initView reads them back under the same
     * keys; a fragment built without this bundle fails in initView, where getArguments returns
     * null.
     */
    public static TypeFragment newInstance(String type, String name) {
        TypeFragment learderDetailFragment = new TypeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("name", name);
        learderDetailFragment.setArguments(bundle);
        return learderDetailFragment;
    }

    @Override
    protected void initView(View rootView) {
        type = getArguments().getString("type");
        name = getArguments().getString("name");
        // typeBeanExts becomes the adapter's backing list, so it has to exist before initView
        // runs; its field initializer creates it with the fragment.
        multipleItemQuickAdapter = new MultipleItemQuickAdapter(typeBeanExts);
        idRecycler.setAdapter(multipleItemQuickAdapter);
        multipleItemQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Ad rows (type 4) have no bean, so clicks on them return before getBean would
                // give null.
                if (((TypeBeanExt) adapter.getData().get(position)).getItemType() == 4) {
                    return;
                }
                TypeBean.ResultlistBean bean = ((TypeBeanExt) adapter.getData().get(position)).getBean();
                // Opens the detail screen with the article id, together with this fragment's
                // category type and name.
                IntentHelp.toContextActivity(getContext(), bean.getId(),type,name);
            }
        });
        smartrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the fetch, so getData requests the next page.
                page++;
                getData();
            }
        });
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always starts again from the first page, and onSuccess then replaces
                // the list instead of appending to it.
                page = 1;
                getData();
            }
        });

    }

    private List<TypeBeanExt> typeBeanExts = new ArrayList<>();
    private MultipleItemQuickAdapter multipleItemQuickAdapter;
    private String name;

    @Override
    protected void lazyData() {
        // mWidth must be set before getData, because getData passes it to the ad SDK.
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        mWidth = wm.getDefaultDisplay().getWidth();
        getData();
    }

    private void getData() {
        // The news request is issued only from onError or loadSuccess, so every page load waits
        // for the ad SDK to answer first.
        OSETInformation.getInstance().show(context, mWidth, 0, "YOUR_OSET_INFORMATION_POS_ID", 5, new OSETInformationListener() {
            @Override
            public void onError(String code, String message) {
                //加载失败响应 包含错误码和错误信息
                Log.e("111111111" + type + name, "page" + page + "code:" + code + "message:" + message);
                // With no ads, views becomes a fresh empty list, so onSuccess builds the page from
                // news rows only.
                views = new ArrayList<>();
                model.tojournalitype(page, limit, type);
            }

            @Override
            public void onClick(View view) {
                //广告点击响应

            }

            @Override
            public void onClose(View view) {
                //广告类或其他接入的广告有关闭按钮时的关闭响应
                for (int i = 0; i < typeBeanExts.size(); i++) {
                    if (typeBeanExts.get(i).getView() != null) {
                        if (typeBeanExts.get(i).getView() == view) {
                            // The adapter removes the entry from typeBeanExts, its own list.
                            multipleItemQuickAdapter.remove(typeBeanExts.get(i));
                            break;
                        }
                    }
                }
            }

            @Override
            public void onShow(View view) {
                //广告曝光开始时的响应
            }

            @Override
            public void loadSuccess(List<View> list) {
                //广告加载成功的响应
                Log.e("111111111" + type + name, "loadSuccess:" + list.size());
                // The SDK's list is kept for onSuccess, which places as many of these ads as the
                // page's positions allow.
                views = list;
                model.tojournalitype(page, limit, type);
            }

            @Override
            public void onVideoPlayError(View view, String code, String message) {
                //视频播放错误

            }

            @Override
            public void onRenderSuess(View view) {
                //渲染成功
            }

            @Override
            public void onRenderFail(View view) {
                //渲染失败

            }
        });
    }

    /**
     * Hands ads from the ad callback to onSuccess; it holds the ads for one page at a time.
     */
    private List<View> views = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_type;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected TypeModel initModel() {
        return new TypeModel();
    }

    @Override
    public void onSuccess(TypeBean typeBean) {
        // A null response is ignored and the current list stays as it is.
        if (typeBean == null) {
            return;
        }
        List<TypeBeanExt> typeBeanExtList = new ArrayList<>();
        LogUtil.infoMsg("page:" + page);
        // websize counts the ads inserted so far, so i - websize is always the index of the next
        // news result.
        int websize = 0;
        // Example with 10 results and 2 ads: i=0..4 give news 0..4, i=5 gives ad 0, i=6..10 give
        // news 5..9, and at i=11 the index 11-1=10 reaches the size, so the loop stops and the
        // second ad is never placed.
        for (int i = 0; i < typeBean.getResultlist().size() + views.size(); i++) {
            // Stops once every result has been placed, so an ad never comes after the last news
            // row of a page.
            if (i - websize >= typeBean.getResultlist().size()) {
                break;
            }
            // i restarts at 0 on each call, so ad positions are counted within this page's rows,
            // not across the whole list.
            if ((i + 1) % adIntervalNum == 0 && views.size() > websize) {
                //一定是广告
                LogUtil.infoMsg("i:" + i);
                TypeBeanExt extbean = new TypeBeanExt(views.get(websize));
                typeBeanExtList.add(extbean);
                websize++;
            } else {
                if ((i + 1) % adIntervalNum == 0 && views.size() > websize) {
                    TypeBeanExt extbean = new TypeBeanExt(views.get(websize));
                    typeBeanExtList.add(extbean);
                    websize++;
                } else {
                    TypeBean.ResultlistBean bean = (TypeBean.ResultlistBean) typeBean.getResultlist().get(i - websize);
                    TypeBeanExt extbean = new TypeBeanExt(bean);
                    typeBeanExtList.add(extbean);
                }
            }

        }
        // The first page replaces the list, and later pages are appended to it. typeBeanExts is the
        // adapter's own data list, so addData alone appends the page.
        if (page == 1) {
            typeBeanExts.clear();
            multipleItemQuickAdapter.notifyDataSetChanged();
        }
        // Ads that were not placed, such as the second one in the example above, are dropped here
        // with the rest of the list.
        views.clear();
        // A failed or empty page adds nothing, but the rows already loaded stay in place.
        multipleItemQuickAdapter.addData(typeBeanExtList);
        complete();
    }

    /**
     * Ends both SmartRefresh indicators no matter which one started the fetch, and also tells the
     * adapter's load-more module that loading is done.
     */
    private void complete() {
        smartrefresh.finishRefresh(true);
        smartrefresh.finishLoadMore(true);
        multipleItemQuickAdapter.getLoadMoreModule().loadMoreComplete();
    }

    /**
     * Failure stops the indicators and steps a load-more page back, so the same page is asked for again.
     */
    @Override
    public void onFault() {
        LogUtil.errorMsg("smartrefresh::onFault:::page::::" + page);
        if (page > 1) {
            page--;
        }
        complete();
    }

    /**
     * Item types 1 to 3 map to news layouts with one, two or three thumbnails, and type 4 maps to
     * an ad container; a bean type outside 1 to 4 has no registered layout.
     */
    class MultipleItemQuickAdapter
            extends BaseMultiItemQuickAdapter<TypeBeanExt, BaseViewHolder>
            implements LoadMoreModule {
        public MultipleItemQuickAdapter(List<TypeBeanExt> data) {
            super(data);
            //填充
            addItemType(1, R.layout.item_type_one);
            addItemType(2, R.layout.item_type_imgtwo);
            addItemType(3, R.layout.item_type_imgthree);
            addItemType(4, R.layout.item_type_imgfuurss);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, TypeBeanExt typeBeanExt) {
            // Every thumbnail in a bound row is loaded through Glide with corners rounded to
            // radius 15.
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(15)).override(0, 0);
            switch (baseViewHolder.getItemViewType()) {
                case 1:
                    baseViewHolder.setText(R.id.tv_title, typeBeanExt.getBean().getTitle());
                    baseViewHolder.setText(R.id.tv_author_name, typeBeanExt.getBean().getAuthor_name());
                    baseViewHolder.setText(R.id.tv_date, typeBeanExt.getBean().getDate());
                    Glide.with(TypeFragment.this.context).load(typeBeanExt.getBean().getThumbnail_pic_s()).apply(options).into((ImageView) baseViewHolder.getView(R.id.img_thumbnail_pic_s));
                    break;
                case 2:
                    baseViewHolder.setText(R.id.tv_title2, typeBeanExt.getBean().getTitle());
                    baseViewHolder.setText(R.id.tv_author_name2, typeBeanExt.getBean().getAuthor_name());
                    baseViewHolder.setText(R.id.tv_date2, typeBeanExt.getBean().getDate());
                    Glide.with(TypeFragment.this.context).load(typeBeanExt.getBean().getThumbnail_pic_s()).apply(options).into((ImageView) baseViewHolder.getView(R.id.img2_thumbnail_pic_s));
                    Glide.with(TypeFragment.this.context).load(typeBeanExt.getBean().getThumbnail_pic_s02()).apply(options).into((ImageView) baseViewHolder.getView(R.id.img2_thumbnail_pic_s02));
                    break;
                case 3:
                    baseViewHolder.setText(R.id.tv_title3, typeBeanExt.getBean().getTitle());
                    baseViewHolder.setText(R.id.tv_author_name3, typeBeanExt.getBean().getAuthor_name());
                    baseViewHolder.setText(R.id.tv_date3, typeBeanExt.getBean().getDate());
                    Glide.with(TypeFragment.this.context).load(typeBeanExt.getBean().getThumbnail_pic_s()).apply(options).into((ImageView) baseViewHolder.getView(R.id.img3_thumbnail_pic_s));
                    Glide.with(TypeFragment.this.context).load(typeBeanExt.getBean().getThumbnail_pic_s02()).apply(options).into((ImageView) baseViewHolder.getView(R.id.img3_thumbnail_pic_s02));
                    Glide.with(TypeFragment.this.context).load(typeBeanExt.getBean().getThumbnail_pic_s03()).apply(options).into((ImageView) baseViewHolder.getView(R.id.img3_thumbnail_pic_s03));
                    break;
                case 4:
                    // A View can have only one parent, so the ad is first detached from any holder
                    // it was in before. The container is then emptied, so a recycled holder shows
                    // only this ad.
                    if (((RelativeLayout) typeBeanExt.getView().getParent()) != null) {
                        ((RelativeLayout) typeBeanExt.getView().getParent()).removeView(typeBeanExt.getView());
                    }
                    ((RelativeLayout) baseViewHolder.getView(R.id.ll_information)).removeAllViews();
                    ((RelativeLayout) baseViewHolder.getView(R.id.ll_information)).addView(typeBeanExt.getView());
                    break;
            }
        }
    }


}
