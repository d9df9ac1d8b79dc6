/*
 * Shows a product detail screen built entirely from intent extras: title, monthly volume, price,
 * estimated commission, a thumbnail list and a link. The thumbnails feed both a Banner carousel
 * and a RecyclerView strip. Tapping buy asks the DetailsModel for a link, choosing the call by
 * whether the price extra is "0". The DetailsView callbacks copy returned text to the clipboard
 * and open a link in a viewing app, or on error show an authorization dialog. The url and
 * preferentialPrice fields carry extras from initView to the click handler and the callbacks.
 */
package com.bralazo.requires.fragment.mall.details.DetailsContext;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.snackbar.Snackbar;
import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.base.MyBaseViewHolder;
import com.bralazo.requires.fragment.mall.details.DetailsBean;
import com.bralazo.requires.fragment.mall.details.DetailsModel;
import com.bralazo.requires.fragment.mall.details.DetailsView;
import com.bralazo.requires.global.ImageAdapter;
import com.bralazo.requires.util.StringUtil;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class ShopContextActivity extends BaseActivity<DetailsModel> implements DetailsView {
    @BindView(R.id.img_return)
    ImageView imgReturn;
    @BindView(R.id.tv_personalIncome)
    TextView tvPersonalIncome;
    @BindView(R.id.tv_titlers)
    TextView tvTitlers;
    @BindView(R.id.tv_preferentialPrice)
    TextView tvPreferentialPrice;
    @BindView(R.id.banners)
    Banner banners;
    @BindView(R.id.tv_collect)
    AppCompatTextView tvCollect;
    @BindView(R.id.tv_service)
    AppCompatTextView tvService;
    @BindView(R.id.tv_buyNow)
    AppCompatTextView tvBuyNow;
    @BindView(R.id.recycle_banner)
    RecyclerView recycleBanner;
    @BindView(R.id.tv_volume)
    TextView tvVolume;
    /**
     * Backing list for the thumbnail strip adapter, filled from the thumbnail extra.
     */
    private ArrayList<String> list;
    /**
     * Link from the "url" extra; sent to the model on buy and opened by onSuccessTpwd.
     */
    private String url;
    private ArrayList<String> thumbnails;
    /**
     * Raw price extra; shown with a ¥ prefix and compared with "0" to pick the model call.
     */
    private String preferentialPrice;

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_shopcontext;
    }

    @Override
    protected void initView() {

        // inBanner runs before thumbnails is read from the intent below, so the carousel gets its
        // images only through the delayed setDatas there, which reads the field after this method
        // has assigned it.
        inBanner();
        String mTitlers = getIntent().getStringExtra("title");
        String mVolume = getIntent().getStringExtra("volume");
        preferentialPrice = getIntent().getStringExtra("preferentialPrice");
        String midleaerxiandi = getIntent().getStringExtra("personalIncome");
        thumbnails = getIntent().getStringArrayListExtra("thumbnail");
        url = getIntent().getStringExtra("url");

        // Each label is a prefix plus the raw extra; a missing extra becomes the text "null"
        // through string concatenation, e.g. "¥" + null gives "¥null".
        tvVolume.setText(StringUtil.buildString("月销¥" + mVolume));
        tvTitlers.setText(StringUtil.buildString(mTitlers));
        tvPersonalIncome.setText(StringUtil.buildString("预估佣金" + midleaerxiandi));
        tvPreferentialPrice.setText(StringUtil.buildString("¥" + preferentialPrice));

        // The list is handed to the adapter before items are added, and entries are appended only
        // when the thumbnail extra is present, so a missing extra leaves the strip empty.
        list = new ArrayList<>();
        BannerContextAdapter bannerContextAdapter = new BannerContextAdapter(list);
        recycleBanner.setAdapter(bannerContextAdapter);
        if (thumbnails != null) {
            list.addAll(thumbnails);
        }
    }

    /**
     * Sets up the carousel with a circle indicator and a lifecycle observer tied to this activity;
     * a tap shows the tapped item, a thumbnail string, in a Snackbar.
     */
    private void inBanner() {
        ImageAdapter adapter = new ImageAdapter(thumbnails);
        //设置轮播数据
        //设置适配器
        banners.setAdapter(adapter).addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(this)).setOnBannerListener((data, position) -> {
            Snackbar.make(banners, (CharSequence) data, Snackbar.LENGTH_SHORT).show();
        });

        // Waits 2000 ms on the main thread before pushing the images, by which time initView has
        // stored the thumbnail extra; a null list leaves the carousel unchanged.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (thumbnails == null) {
                    return;
                }
                banners.setDatas(thumbnails);
            }
        }, 2000);
    }

    @Override
    protected void initListener() {
        imgReturn.setOnClickListener(v -> finish());
        // A price of exactly "0" goes to toLyg, any other value to toTpwd; both calls pass the
        // same url.
        tvBuyNow.setOnClickListener(v -> {
            if (preferentialPrice.equals("0")) {
                model.toLyg(url);
            } else {
                model.toTpwd(url);
            }


        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected DetailsModel initModel() {
        return new DetailsModel();
    }


    /**
     * Inner (non-static) adapter so convert can use the activity as the Glide context; each row
     * loads one thumbnail URL into iv_pic.
     */
    class BannerContextAdapter extends BaseQuickAdapter<String, MyBaseViewHolder> {
        private BannerContextAdapter(List<String> data) {
            super(R.layout.item_banner_context, data);
        }

        @Override
        protected void convert(MyBaseViewHolder helper, String item) {
            Glide.with(ShopContextActivity.this).load(item).into((ImageView) helper.getView(R.id.iv_pic));
        }
    }


    @Override
    public void onSuccessTpwd(String data) {

        if (data == null) {
            return;
        }
        copy(data);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        startActivity(intent);
    }

    @Override
    public void onSuccessZero(DetailsBean data) {

    }


    @Override
    public void onSuccesslyg(String data) {
        if (data == null) {
            return;
        }
        copy(data);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(data);
        intent.setData(content_url);
        startActivity(intent);
    }


    @Override
    public void onErrorlyg(String data) {

        new android.app.AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("用户未进行淘宝授权")
                .setPositiveButton("去授权", (dialog, which) -> {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(data);
                    intent.setData(content_url);
                    startActivity(intent);
                    finish();
                }).create().show();
    }

    @Override
    public void onErrorqita(String data) {
        new android.app.AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("用户未进行淘宝授权")
                .setPositiveButton("去授权", (dialog, which) -> {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(data);
                    intent.setData(content_url);
                    startActivity(intent);
                    finish();
                }).create().show();
    }


    /**
     * Replaces the primary clip with the text as plain text with no label.
     */
    private void copy(String realvalue) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText(null, realvalue));
    }

}
