/*
 * Shows a product details screen from a product passed in the intent extras under "data". A
 * RecyclerView header shows the banner, price, commission, title and monthly sales, and its footer
 * is a WebView that loads the product's url. initView reads the extras and builds the list before
 * initData asks the model for detail data by id. getOrderSuccess stores the detail result, and the
 * cart and buy-now buttons open a specifications dialog only once that result exists. Banner
 * autoplay follows onStart and onStop, and onDestroy clears all web storage.
 */
package com.bralazo.requires.activity.mall

import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bralazo.requires.R
import com.bralazo.requires.activity.mall.model.ProductDetailsModel
import com.bralazo.requires.activity.mall.view.ProductDetailsView
import com.bralazo.requires.base.BaseKotlinActivity
import com.bralazo.requires.bean.DetailDataBean
import com.bralazo.requires.dialog.ProductSpecificationsDialog
import com.bralazo.requires.fragment.mall.bean.ContentBean
import com.bralazo.requires.global.ImageAdapter
import com.bralazo.requires.util.ToastUtil
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import kotlinx.android.synthetic.main.activity_product_details.*

class ProductDetailsActivity : BaseKotlinActivity<ProductDetailsModel>(), ProductDetailsView, View.OnClickListener {

    var mData: ContentBean? = null
    // Set only in getOrderSuccess; while it is null, cart and buy-now clicks do nothing.
    var mSpecification: DetailDataBean? = null
    var banner: Banner<String, ImageAdapter>? = null //banner图
    var tvMoney: TextView? = null //金额
    var tvCommission: TextView? = null //预计赚佣金
    var tvTitle: TextView? = null //商品标题
    var tvSalesNumber: TextView? = null //月销量
    var realRecycle: TextView? = null

    override fun initView() {
        // Must run before initRecycleView, because the header and footer read mData when they are
        // built.
        mData = intent.extras?.getParcelable("data")
        initRecycleView()
    }

    override fun initData() {
        // No request is made when the extras had no "data"; the !! is needed because mData is a
        // mutable property, so the check does not smart-cast it.
        if (mData != null) model.getOrderDetailData(mData!!.id)
    }

    private fun initRecycleView() {
        rv_product.layoutManager = LinearLayoutManager(this)
        // The adapter gets no items in this class, so the header and footer are the only rows.
        mAdapter.addHeaderView(getHeaderView())
        mAdapter.addFooterView(getFooterView())
        rv_product.adapter = mAdapter
    }

    private fun getHeaderView(): View {
        // The RecyclerView is given as parent for layout params, with attachToRoot false, since
        // the adapter adds the view itself.
        val headerView = layoutInflater.inflate(R.layout.header_product, rv_product as ViewGroup, false)
        initHeaderView(headerView)
        return headerView
    }

    val mAdapter: BaseQuickAdapter<String, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_product_details) {
            override fun convert(holder: BaseViewHolder, item: String) {

            }
        }
    }

    private fun getFooterView(): View {
        val footView = layoutInflater.inflate(R.layout.footer_product, rv_product as ViewGroup, false)
        initFooterView(footView)
        return footView
    }

    private fun initHeaderView(headerView: View) {
        banner = headerView.findViewById(R.id.banner)
        headerView.findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        tvMoney = headerView.findViewById(R.id.tv_money)
        tvCommission = headerView.findViewById(R.id.tv_commission)
        tvTitle = headerView.findViewById(R.id.tv_title)
        tvSalesNumber = headerView.findViewById(R.id.tv_sales_number)
        realRecycle = headerView.findViewById(R.id.realRecycle)
        // Runs only when mData is set; inside apply, thumbnail, title and the other names resolve
        // to the ContentBean, so the activity must be named with this@ProductDetailsActivity.
        mData?.apply {
            banner!!.addBannerLifecycleObserver(this@ProductDetailsActivity).setAdapter(ImageAdapter(thumbnail))
                .setIndicator(CircleIndicator(this@ProductDetailsActivity)).start()
            tvMoney?.text = originalPrice
            // personalIncome fills the estimated_commission format string, and volume fills
            // monthly_sales the same way below.
            tvCommission?.text = String.format(resources.getString(R.string.estimated_commission), personalIncome)
            tvTitle?.text = title
            tvSalesNumber?.text = String.format(resources.getString(R.string.monthly_sales), volume)
        }
    }

    private fun initFooterView(footerView: View) {
        footerView.findViewById<WebView>(R.id.wv_product).apply {
            settings.apply {
                domStorageEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true //设置WebView是否使用预览模式加载界面。
                loadsImagesAutomatically = true //是否自动加载图片
                javaScriptCanOpenWindowsAutomatically = false //是否自动允许网页开启新窗口
                javaScriptEnabled = false
                layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING //字体大小自适应屏幕
                // WebSettings has no webViewClient, so this assignment resolves to the enclosing
                // WebView.
                webViewClient = mWebViewClient
            }
            // With no product data the url passed here is null.
            loadUrl(mData?.url)
        }

    }

    private val mWebViewClient: WebViewClient by lazy {
        object : WebViewClient() {
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                return super.shouldInterceptRequest(view, request)
            }

            /**
             * JavaScript is switched off again after every page finishes loading.
             */
            override fun onPageFinished(view: WebView?, url: String?) { //页面加载完成时执行
                view?.settings?.apply {
                    javaScriptEnabled = false
                }
                super.onPageFinished(view, url)
            }

            /**
             * Returning true stops the WebView from following links itself, so it stays on the
             * product page.
             */
            override fun shouldOverrideUrlLoading(view: WebView, request: String): Boolean {
                return true
            }
        }
    }

    override fun initListener() {
        tv_collect.setOnClickListener(this)
        tv_service.setOnClickListener(this)
        tv_cart.setOnClickListener(this)
        tv_buy_now.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // iv_back gets this listener in initHeaderView; the other four get it in initListener.
        when (v) {
            iv_back -> {
                finish()
            }
            tv_collect -> {
                ToastUtil.show("收藏")
            }
            tv_service -> {
                ToastUtil.show("客服")
            }
            tv_cart -> {
                // The type passed to the dialog is 1 for the cart button and 2 for buy now.
                showDialogFragment(1)
            }
            tv_buy_now -> {
                showDialogFragment(2)
            }
        }
    }

    private fun showDialogFragment(type2: Int) {
        mSpecification?.let {
            // Needs both the detail result and the product title from mData.
            ProductSpecificationsDialog.newInstance(it, type2, mData?.title!!).show(supportFragmentManager, "DialogData")
        }
    }

    override fun intiLayoutId(): Int {
        return R.layout.activity_product_details
    }

    override fun initModel(): ProductDetailsModel {
        return ProductDetailsModel()
    }

    override fun onStart() {
        super.onStart()
        // Restarts banner autoplay whenever the screen becomes visible again; onStop pauses it.
        banner?.start()
    }

    override fun onStop() {
        super.onStop()
        banner?.stop()
    }

    override fun getOrderSuccess(result: DetailDataBean) {
        mSpecification = result
        // Copies the listing's picture into the detail result, so a dialog opened later receives
        // it.
        result.pic = mData?.picture
    }

    override fun onDestroy() {
        super.onDestroy()
        banner?.destroy()
        // Deletes all WebStorage data, including the DOM storage the footer page could use.
        WebStorage.getInstance().deleteAllData()
    }
}
