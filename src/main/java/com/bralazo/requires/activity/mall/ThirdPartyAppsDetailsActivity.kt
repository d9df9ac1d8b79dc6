/*
 * Shows a product detail screen for an item from one of several outside shopping platforms, chosen
 * by the platform string in the ContentBean passed as the "data" extra. initView reads that bean
 * and sets mType; for "pdd" it also asks the model for fuller data, which comes back through
 * getPddSuccess. initData then builds a RecyclerView. Its header shows the banner, price,
 * commission, title and sales, its rows are image URLs, and it gets a WebView footer only for
 * TYPE_TAO_BAO. The buy button copies a link to the clipboard and opens another app or a browser;
 * for "taobao" the link is first fetched through the model and returned via getTaobaoSuccess.
 */
package com.bralazo.requires.activity.mall

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bralazo.requires.R
import com.bralazo.requires.activity.mall.model.ThirdPartyAppsDetailsModel
import com.bralazo.requires.activity.mall.view.ThirdPartyAppsDetailsView
import com.bralazo.requires.base.BaseKotlinActivity
import com.bralazo.requires.bean.DetailDataBean
import com.bralazo.requires.fragment.mall.bean.ContentBean
import com.bralazo.requires.global.AppInfoUtils
import com.bralazo.requires.global.ImageAdapter
import com.bralazo.requires.util.GlideUtil
import com.bralazo.requires.util.LogUtil
import com.bralazo.requires.util.ToastUtil
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator

/**
 * 第三方电商平台
 * 分为淘宝链接处理
 * 分为拼多多处理
 * 分为京东平台处理
 *
 */
class ThirdPartyAppsDetailsActivity : BaseKotlinActivity<ThirdPartyAppsDetailsModel>(),
    ThirdPartyAppsDetailsView, View.OnClickListener {

    /**
     * Assigned only when the footer is built, so it stays null unless mType is TYPE_TAO_BAO; the
     * WebViewClient reads its height after every finished page.
     */
    var mWebView: WebView? = null

    // 数据
    var mData: ContentBean? = null
    var mSpecification: DetailDataBean? = null
    var banner: Banner<String, ImageAdapter>? = null

    // 顶部布局
    var tvMoney: TextView? = null
    var tvCommission: TextView? = null
    var tvTitle: TextView? = null
    var tvSalesNumber: TextView? = null

    /**
     * Internal platform codes for mType, mapped from the bean's platform strings in initView and
     * compared only inside this class.
     */
    val TYPE_BX = 1
    val TYPE_TAO_BAO = 2
    val TYPE_PDD = 3
    val TYPE_JD = 4

    // 判断哪个平台
    var mType = TYPE_BX

    /**
     * Rows are image URL strings, each loaded into iv_pic. The list starts empty and is filled
     * only by getPddSuccess, while the header and footer are attached in initRecycleView.
     */
    val mAdapter: BaseQuickAdapter<String, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_product_details) {
            override fun convert(baseViewHolder: BaseViewHolder, item: String) {
                GlideUtil.loadImage(item, baseViewHolder.getView<ImageView>(R.id.iv_pic))
            }
        }
    }

    /**
     * 初始化View
     */
    override fun initView() {

        val intent = intent
        val bundle = intent.extras
        // Without extras mData stays null. mType then keeps TYPE_BX, the header keeps its layout
        // defaults and the buy button does nothing.
        bundle?.let {
            mData = it.getParcelable("data")
        }

        val tvCart = findViewById<AppCompatTextView>(R.id.tv_cart)
        tvCart.visibility = View.GONE

        val tvBuyNow = findViewById<AppCompatTextView>(R.id.tv_buy_now)
        tvBuyNow.text = "领劵购买"

        mData?.let {
            // A platform string that matches no branch leaves mType at TYPE_BX. Only "pdd" starts
            // a model request here, and its answer arrives later in getPddSuccess.
            when (it.platform) {
                "bx" -> {
                    mType = TYPE_BX
                }
                "taobao" -> {
                    mType = TYPE_TAO_BAO
                }
                "pdd" -> {
                    mType = TYPE_PDD
                    model.createPdd(it.id.toString())
                }
                "jd" -> {
                    mType = TYPE_JD
                }
            }
        }

    }

    override fun initModel(): ThirdPartyAppsDetailsModel {
        return ThirdPartyAppsDetailsModel()
    }

    override fun initData() {
        // Relies on initView having already set mType, because initRecycleView decides from it
        // whether to add the footer.
        initRecycleView()
    }

    /**
     * 初始化RecycleView
     */
    private fun initRecycleView() {
        findViewById<RecyclerView>(R.id.rv_product).layoutManager =
            LinearLayoutManager(this)

        // 头布局 添加View
        mAdapter.addHeaderView(getHeaderView())

        // Only the TYPE_TAO_BAO case gets the footer, so mWebView and the WebViewClient are never
        // created for the other types.
        if (mType == TYPE_TAO_BAO) {
            mAdapter.addFooterView(getFooterView())
        }

        findViewById<RecyclerView>(R.id.rv_product).adapter = mAdapter
    }

    /**
     * 头布局
     */
    private fun getHeaderView(): View {
        // Inflated with the RecyclerView as the parent for layout params but not attached, because
        // the adapter adds it itself as a header.
        val headerView =
            layoutInflater.inflate(R.layout.header_product, findViewById<RecyclerView>(R.id.rv_product), false)
        initHeaderView(headerView)
        return headerView
    }

    /**
     * 初始化尾布局
     */
    private fun getFooterView(): View {
        val headerView =
            layoutInflater.inflate(R.layout.footer_product, findViewById<RecyclerView>(R.id.rv_product), false)
        initFooterView(headerView)
        return headerView
    }

    private fun initHeaderView(headerView: View?) {

        banner = headerView?.findViewById(R.id.banner)

        headerView?.findViewById<ImageView>(R.id.iv_back)?.setOnClickListener(this)

        tvMoney = headerView?.findViewById(R.id.tv_money)
        tvCommission = headerView?.findViewById(R.id.tv_commission)
        tvTitle = headerView?.findViewById(R.id.tv_title)
        tvSalesNumber = headerView?.findViewById(R.id.tv_sales_number)

        mData?.let {
            // banner!! throws if the header layout has no R.id.banner. The banner is restarted in
            // onStart and stopped in onStop.
            banner!!.addBannerLifecycleObserver(this)
                .setAdapter(ImageAdapter(mData!!.thumbnail))
                .setIndicator(CircleIndicator(this))
                .start()

            tvMoney?.text = mData?.originalPrice

            // Fills the estimated_commission format resource with personalIncome; the resource's
            // placeholders decide how the value is shown.
            tvCommission?.text = String.format(resources.getString(R.string.estimated_commission), mData?.personalIncome)

            tvTitle?.text = mData?.title

            tvSalesNumber?.text = String.format(resources.getString(R.string.monthly_sales), mData?.volume)
        }


    }

    private fun initFooterView(headerView: View?) {
        mWebView = headerView?.findViewById(R.id.web_view)
        val webSettings = mWebView?.settings

        // Script stays off while DOM storage is on. Wide viewport plus overview mode scales the
        // page to the view's width.
        webSettings?.domStorageEnabled = true
        webSettings?.useWideViewPort = true
        webSettings?.loadWithOverviewMode = true
        webSettings?.loadsImagesAutomatically = true

        webSettings?.javaScriptCanOpenWindowsAutomatically = false

        webSettings?.javaScriptEnabled = false
        webSettings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        if (Build.VERSION.SDK_INT >= 21) {
            mWebView?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }

        // Set before loadUrl so that the first load already gets the certificate and navigation
        // handling below.
        mWebView?.webViewClient = mWebViewClient

        // With no url the footer WebView stays blank.
        mData?.url?.let {
            mWebView?.loadUrl(it)
        }
    }

    /**
     * Both flags are written by the WebViewClient: a page start sets isRedirect and clears
     * isPageOk, and the matching finish copies isRedirect into isPageOk.
     */
    private var isRedirect = false
    private var isPageOk = false

    private val mWebViewClient by lazy {
        object : WebViewClient() {
            var running = 0

            override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(webView, url, favicon)
                isRedirect = true
                isPageOk = false
                LogUtil.infoMsg("webview:::44444:url::$url")
            }

            /**
             * Cancelling the handler stops the load on any certificate error instead of showing
             * the page.
             */
            override fun onReceivedSslError(webView: WebView?, handler: SslErrorHandler?, sslError: SslError?) {
                LogUtil.infoMsg("webview:::333:error::$sslError")
                // 证书无效时中止加载
                handler?.cancel()
            }

            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                LogUtil.infoMsg("webview:::55555request:::$url")
                // Returning true keeps the WebView from loading the requested URL, so link taps
                // and navigations started by the page leave the current page in place.
                return true
            }

            override fun onPageFinished(webView: WebView?, url: String?) {
                LogUtil.infoMsg("webview:::1111:::$url")
                LogUtil.infoMsg("webview:::2222重定向:::$running")
                webView?.let {
                    val webSettings = it.settings
                    // Turns JavaScript off again after each page, keeping the footer free of
                    // script even if the setting was changed in between.
                    webSettings?.javaScriptEnabled = false
                }
                super.onPageFinished(webView, url)
                // onPageStarted always sets isRedirect to true, so a start followed by a finish
                // leaves isPageOk true.
                isPageOk = isRedirect
                // Sizes the view to the full screen width and to mWebView's current height; the !!
                // calls assume this client is attached to mWebView.
                val linearParams = webView!!.layoutParams
                linearParams.width = resources.displayMetrics.widthPixels
                linearParams.height = mWebView!!.height
                webView.layoutParams = linearParams
            }
        }
    }


    private fun setWebViewHeight() {
        if (mWebView != null) {
            if (mWebView!!.findViewById<View>(R.id.view) != null) {
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
                )
                mWebView!!.layoutParams = params
            }
        }

    }


    /**
     * 点击监听
     */
    override fun initListener() {

        val tvCollect = findViewById<AppCompatTextView>(R.id.tv_collect)
        val tvService = findViewById<AppCompatTextView>(R.id.tv_service)
        val tvBuyNow = findViewById<AppCompatTextView>(R.id.tv_buy_now)

        tvCollect.setOnClickListener(this)
        tvService.setOnClickListener(this)
        tvBuyNow.setOnClickListener(this)

    }


    /**
     * Views are looked up by id on the whole activity, so iv_back resolves to the one in the
     * attached header. A click on any other view matches no branch and does nothing.
     */
    override fun onClick(v: View?) {
        val ivBack = findViewById<AppCompatImageView>(R.id.iv_back)
        val tvCollect = findViewById<AppCompatTextView>(R.id.tv_collect)
        val tvService = findViewById<AppCompatTextView>(R.id.tv_service)
        val tvBuyNow = findViewById<AppCompatTextView>(R.id.tv_buy_now)

        when (v) {
            ivBack -> {
                finish()
            }
            tvCollect -> {
                ToastUtil.show("收藏")
            }
            tvService -> {
                ToastUtil.show("客服")
            }
            tvBuyNow -> {
                jumpToThirdPartyApps()
            }

        }
    }


    /**
     * 跳转第三方APP
     */
    private fun jumpToThirdPartyApps() {
        // With no bean or no platform the button has no effect.
        val platform = mData?.platform ?: return
        when (platform) {
            "taobao" -> {
                // The model resolves the taobao link and returns it in getTaobaoSuccess; url!!
                // throws if the bean has no url.
                model.taobao(mData?.url!!)
            }

            else -> {
                // Any other platform copies its url, then launches the package named in the check
                // if it is installed, or else opens the url with ACTION_VIEW.
                mData?.url?.let {
                    // 复制链接到粘贴板
                    setClipboard(it)
                    if (AppInfoUtils.isInstallByread("com.xunmeng.pinduoduo")) {
                        val intent = packageManager.getLaunchIntentForPackage("com.xunmeng.pinduoduo")
                        startActivity(intent)
                    } else {
                        // 浏览器打开
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                    }

                }
            }
        }
    }

    override fun getTaobaoSuccess(result: String) {
        // Copied before the app is launched so the resolved link is already on the clipboard when
        // the other app opens.
        setClipboard(result)
        if (AppInfoUtils.isInstallByread("com.taobao.taobao")) {
            val intent = packageManager.getLaunchIntentForPackage("com.taobao.taobao")
            startActivity(intent)
        } else {
            ToastUtil.show("请先下载安装淘宝APP")
        }
    }

    override fun getPddSuccess(result: ContentBean) {
        // Replaces mData so later buy clicks use the new bean's platform and url. Header views
        // filled earlier from the intent bean are not rebound here.
        mData = result
        mAdapter.setList(result.thumbnail)
    }


    /**
     * 粘贴板放入地址
     */
    private fun setClipboard(url: String) {
        val cmb: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // setPrimaryClip replaces whatever clip was there before.
        cmb.setPrimaryClip(ClipData.newPlainText("Label", url))
    }

    override fun onStart() {
        super.onStart()
        // banner is null until the header has been built, so these lifecycle calls are null-safe.
        banner?.start()
    }

    override fun onStop() {
        super.onStop()
        banner?.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        banner?.destroy()
        // Clears the JavaScript storage of all origins used by this app's WebViews, which includes
        // what DOM storage kept for the footer page.
        WebStorage.getInstance().deleteAllData()
    }

    override fun intiLayoutId(): Int {
        return R.layout.activity_product_details;
    }


}
