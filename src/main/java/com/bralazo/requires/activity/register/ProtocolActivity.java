/*
 * Shows one of two agreement pages in a WebView: the launching intent's "tag" extra picks the
 * title and the page path, and tapping the header layout closes the screen. The host comes from
 * the url.host system property, falling back to a fixed address.
 */
package com.bralazo.requires.activity.register;

import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.base.BaseModel;
import com.bralazo.requires.base.BaseView;

public class ProtocolActivity extends BaseActivity<BaseModel> implements BaseView{


    @BindView(com.od.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.relat_layout)
    RelativeLayout relatLayout;
    @BindView(R.id.web_view)
    WebView webView;
    @Override
    protected void initView() {
        // Any tag other than tag1 or tag2 leaves the title unset and loads no page.
        String tag = getIntent().getStringExtra("tag");

        if(tag.equals("tag1")) {
            tvTitle.setText("用户个人隐私保密协议");
            webView.loadUrl("http://" + System.getProperty("url.host", "203.0.113.1") + ":9000/mall-server/nda.html");
        }
        if(tag.equals("tag2")){
            tvTitle.setText("软件许可及用户协议");
            webView.loadUrl("http://" + System.getProperty("url.host", "203.0.113.1") + ":9000/mall-server/user_agreement.html");
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

        // Tapping the header row finishes this activity, returning to whichever screen started it.
        relatLayout.setOnClickListener(v -> finish());
    }
    @Override
    protected BaseModel initModel() {
        return new BaseModel<>();
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activit_protocol;
    }

}
