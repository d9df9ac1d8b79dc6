/*
 * Shows one news article: its HTML body goes into the WebView, related items of the same type go
 * into a RecyclerView, and a five-second countdown earns a gold reward. initView reads the "id",
 * "name" and "type" extras, builds the list adapter and starts the countdown. initData then asks
 * ContextModel for the article and the first page of related items. The model answers through
 * OnSuccess, onSuccessType and onSuccessGold. When the countdown ends, the reward request is sent
 * and the timer layout is hidden. A successful reward opens a dialog with the gold amount and its
 * own information-feed view. Tapping a related item opens another instance of this screen for that
 * item.
 */
package com.bralazo.requires.fragment.information.journalism.context;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.fragment.information.journalism.TypeBean;
import com.bralazo.requires.util.StringUtil;
import com.kc.openset.OSETInformation;
import com.kc.openset.OSETInformationListener;

import java.util.ArrayList;
import java.util.List;

public class ContextActivity extends BaseActivity<ContextModel> implements ContextView {

    /**
     * Resolved through com.od.R, unlike the other bound views, which use this app's R.
     */
    @BindView(com.od.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.relat_layout)
    RelativeLayout relatLayout;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.ll_information)
    LinearLayout llInformation;
    @BindView(R.id.recy_context)
    RecyclerView recyContext;
    private String newsId;
    private String name;
    private String type;
    /**
     * Sent as the page number of the related-list request; no code in this class changes it, so
     * each screen loads only one page.
     */
    private int page = 0;
    /**
     * Page size of the related-list request: at most seven related items are asked for.
     */
    private int limit = 7;
    /**
     * Backing list of the related-items adapter; onSuccessType appends to it and then notifies
     * that adapter.
     */
    private ArrayList<TypeBean.ResultlistBean> list;
    private MultipleItemQuickAdapter multipleItemQuickAdapter;
    private TextView tvTime;
    private RelativeLayout reayout1;
    /**
     * Seconds left on the countdown; the handler shows the value and then decrements it.
     */
    private int time = 5;

    /**
     * 倒计时
     */
    Handler handler = new Handler((Looper.getMainLooper())) {
        // Each message shows the current value, decrements it and queues another message 1000 ms
        // later. Trace: time starts at 5, so the labels 5, 4, 3, 2 and 1 appear one second apart,
        // and the sixth message, with time at 0, sends the reward request. The message code 100 is
        // never checked.
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (time > 0) {
                // If the timer label is missing, the chain stops without queuing another message,
                // so no reward request is sent.
                if (tvTime == null) {
                    return;
                }
                tvTime.setText(time + "");
                time--;
                handler.sendEmptyMessageDelayed(100, 1000);
            } else {
                // Only the else branch sends the reward request, and it queues no further message,
                // so one handler chain sends it once. The type argument is "0".
                model.toGoldTask("0", newsId);
                reayout1.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_context;
    }

    @Override
    protected void initView() {
        tvTime = findViewById(R.id.tv_time);
        reayout1 = findViewById(R.id.reayout1);
        // The message is queued, not handled during this call, so newsId, assigned just below, is
        // already set when the countdown reaches zero.
        handler.sendEmptyMessage(100);
        newsId = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        type = getIntent().getStringExtra("type");
        // The title shows the "name" extra, not the article's own title.
        tvTitle.setText(name);
        list = new ArrayList<>();
        multipleItemQuickAdapter = new MultipleItemQuickAdapter(list);
        recyContext.setAdapter(multipleItemQuickAdapter);
    }

    @Override
    protected void initData() {
        model.tocontext(newsId);
        model.tojournalitype(page, limit, type);
    }

    @Override
    protected void initListener() {
        // Tapping this layout closes the screen.
        relatLayout.setOnClickListener((v) -> {
            finish();
        });
        multipleItemQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter holds ResultlistBean items only, so this unchecked cast matches its
                // data.
                List<TypeBean.ResultlistBean> data = (List<TypeBean.ResultlistBean>) adapter.getData();
                TypeBean.ResultlistBean resultlistBean = data.get(position);
                // Opens a new copy of this screen for the tapped item. Only its id changes; the
                // current type and name are passed on, so the title and the related-list category
                // stay the same. Each new copy runs its own countdown and reward request.
                Intent i = new Intent();
                i.setClass(ContextActivity.this, ContextActivity.class);
                i.putExtra("id", resultlistBean.getId());
                i.putExtra("type", type);
                i.putExtra("name", name);
                startActivity(i);
            }
        });
    }

    @Override
    protected ContextModel initModel() {
        return new ContextModel();
    }

    /**
     * Receives the article. It queues the feed view for the llInformation area, then renders the
     * first string of resultlist as UTF-8 HTML with no base URL.
     */
    @Override
    public void OnSuccess(ContextBean contextBean) {
        // Posting defers the work until after layout, so getWidth returns the measured width
        // rather than 0.
        llInformation.post(new Runnable() {
            @Override
            public void run() {
                int width = llInformation.getWidth();
                // The container's measured width is passed as the first size argument; the view is
                // shown in this activity.
                OSETInformation.getInstance().show(ContextActivity.this, width, 0, "YOUR_OSET_INFORMATION_POS_ID", 10, new OSETInformationListener() {
                    @Override
                    public void onError(String s, String s1) {

                    }

                    /**
                     *    关闭广告的回调方法
                     */
                    @Override
                    public void onClose(View view) {
                        // Takes the closed view out of the container.
                        llInformation.removeView(view);
                    }

                    /**
                     * 加载成功的回调方法
                     */
                    @Override
                    public void loadSuccess(List<View> list) {
                        //注意 如果信息流的广告加载成功以后获取得到的view集合可能有多个但是显示最好选择一个显示
                        llInformation.removeAllViews();
                        // Clearing the container first stops repeated loads from stacking views;
                        // only the first returned view is added.
                        llInformation.addView(list.get(0));
                    }

                    /**
                     * 广告展示成功的回调方法
                     */
                    @Override
                    public void onShow(View view) {

                    }

                    /**
                     * 广告界面被点击后的回调方法
                     */
                    @Override
                    public void onClick(View view) {

                    }

                    /**
                     * 广告模板渲染失败
                     */
                    @Override
                    public void onRenderFail(View view) {
                        // A view whose template failed to render is removed from the container.
                        llInformation.removeView(view);
                    }

                    /**
                     * 广告模板渲染成功
                     */
                    @Override
                    public void onRenderSuess(View view) {

                    }

                    /**
                     * 视频播放失败的回调
                     */
                    @Override
                    public void onVideoPlayError(View view, String code, String msg) {
                        // A view whose video failed to play is removed from the container.
                        llInformation.removeView(view);
                    }
                });
            }
        });
        //设置UTF-8表示读取字符是以UTF-8编码。
        webview.loadDataWithBaseURL(null, contextBean.getResultlist().get(0), "text/html", "UTF-8", null);
    }

    /**
     * Appends the related items to the list shared with the adapter and redraws all rows. With
     * page fixed at 0, each screen gets one batch.
     */
    @Override
    public void onSuccessType(TypeBean typeBean) {
        list.addAll(typeBean.getResultlist());
        multipleItemQuickAdapter.notifyDataSetChanged();

    }

    /**
     * Shows the reward dialog for a reward response; a null response is ignored.
     */
    @Override
    public void onSuccessGold(GoldBean goldBean) {
        if (goldBean == null) {
            return;
        }
        // The dialog content is inflated on its own, so its views are found through this view
        // rather than the activity.
        View view = View.inflate(this, R.layout.context_window, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        // A transparent window background leaves only the inflated layout visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        view.findViewById(R.id.img_exit).setOnClickListener((v) -> {
            dialog.dismiss();
        });
        // The views were inflated above, so they can still be filled after the dialog is shown.
        dialog.show();
        TextView tvGolds = view.findViewById(R.id.tv_golds);
        // Shows a plus sign followed by the gold of the first resultlist entry, formatted by
        // StringUtil.buildString.
        tvGolds.setText("+" + StringUtil.buildString(goldBean.getResultlist().get(0).getGold()));
        // This is the ll_information inside the dialog layout, not the activity's llInformation
        // field, even though both use the same id name.
        LinearLayout ll_information = view.findViewById(R.id.ll_information);
        // Deferred until the dialog's layout has run, so the measured width is available.
        ll_information.post(new Runnable() {
            @Override
            public void run() {
                int width = ll_information.getWidth();
                OSETInformation.getInstance().show(ContextActivity.this, width, 0, "YOUR_OSET_INFORMATION_POS_ID", 10, new OSETInformationListener() {
                    @Override
                    public void onError(String s, String s1) {
                        // Unlike the listener in OnSuccess, this one logs load errors.
                        Log.e("errorrrr" + s, s1);
                    }

                    /**
                     *    关闭广告的回调方法
                     */
                    @Override
                    public void onClose(View view) {
                        // Removes the closed view from the dialog's container.
                        ll_information.removeView(view);
                    }

                    /**
                     * 加载成功的回调方法
                     */
                    @Override
                    public void loadSuccess(List<View> list) {
                        //注意 如果信息流的广告加载成功以后获取得到的view集合可能有多个但是显示最好选择一个显示
                        ll_information.removeAllViews();
                        // Same rule as the article page: clear the container, then add only the
                        // first returned view.
                        ll_information.addView(list.get(0));
                    }

                    /**
                     * 广告展示成功的回调方法
                     */
                    @Override
                    public void onShow(View view) {

                    }

                    /**
                     * 广告界面被点击后的回调方法
                     */
                    @Override
                    public void onClick(View view) {

                    }

                    /**
                     * 广告模板渲染失败
                     */
                    @Override
                    public void onRenderFail(View view) {
                        // Removes a view that failed to render from the dialog's container.
                        ll_information.removeView(view);
                    }

                    /**
                     * 广告模板渲染成功
                     */
                    @Override
                    public void onRenderSuess(View view) {

                    }

                    /**
                     * 视频播放失败的回调
                     */
                    @Override
                    public void onVideoPlayError(View view, String code, String msg) {
                        // Removes a view whose video failed from the dialog's container.
                        ll_information.removeView(view);
                    }
                });
            }
        });


    }

    /**
     * Multi-type adapter for the related list. The row layout is chosen by each item's view type:
     * type 1 has one thumbnail, type 2 has two and type 3 has three.
     */
    class MultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<TypeBean.ResultlistBean, BaseViewHolder> {

        /**
         * Registers the layout for each of the three item types.
         */
        public MultipleItemQuickAdapter(@Nullable List<TypeBean.ResultlistBean> data) {
            super(data);
            //绑定layout类型
            addItemType(1, R.layout.item_type_one);
            addItemType(2, R.layout.item_type_imgtwo);
            addItemType(3, R.layout.item_type_imgthree);
        }

        /**
         * Binds title, author, date and the thumbnails for the row's type. Any type other than 1,
         * 2 or 3 binds nothing.
         */
        @Override
        protected void convert(@NonNull BaseViewHolder helper, TypeBean.ResultlistBean item) {
            // Rounded corners with a radius of 15 px are applied to every thumbnail in the row.
            RequestOptions transform = RequestOptions.bitmapTransform(new RoundedCorners(15)).override(0, 0);
            //根据返回的type类型绑定相应的layout
            switch (helper.getItemViewType()) {
                case 1:
                    // Type 1 reads its title id from com.od.R; types 2 and 3 use ids from this
                    // app's R.
                    helper.setText(com.od.R.id.tv_title, item.getTitle());
                    helper.setText(R.id.tv_author_name, item.getAuthor_name());
                    helper.setText(R.id.tv_date, item.getDate());
                    Glide.with(ContextActivity.this).load(item.getThumbnail_pic_s()).apply(transform).into((ImageView) helper.getView(R.id.img_thumbnail_pic_s));
                    break;
                case 2:
                    helper.setText(R.id.tv_title2, item.getTitle());
                    helper.setText(R.id.tv_author_name2, item.getAuthor_name());
                    helper.setText(R.id.tv_date2, item.getDate());
                    Glide.with(ContextActivity.this).load(item.getThumbnail_pic_s()).apply(transform).into((ImageView) helper.getView(R.id.img2_thumbnail_pic_s));
                    Glide.with(ContextActivity.this).load(item.getThumbnail_pic_s02()).apply(transform).into((ImageView) helper.getView(R.id.img2_thumbnail_pic_s02));
                    break;
                case 3:
                    helper.setText(R.id.tv_title3, item.getTitle());
                    helper.setText(R.id.tv_author_name3, item.getAuthor_name());
                    helper.setText(R.id.tv_date3, item.getDate());
                    Glide.with(ContextActivity.this).load(item.getThumbnail_pic_s()).apply(transform).into((ImageView) helper.getView(R.id.img3_thumbnail_pic_s));
                    Glide.with(ContextActivity.this).load(item.getThumbnail_pic_s02()).apply(transform).into((ImageView) helper.getView(R.id.img3_thumbnail_pic_s02));
                    Glide.with(ContextActivity.this).load(item.getThumbnail_pic_s03()).apply(transform).into((ImageView) helper.getView(R.id.img3_thumbnail_pic_s03));
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Dropping pending messages stops the countdown, so no reward request is sent after the
        // screen is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }


}
