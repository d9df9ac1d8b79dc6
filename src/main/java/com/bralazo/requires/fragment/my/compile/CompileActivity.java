/*
 * Edits a single text value. The incoming intent's "tag" extra fills the edit field, and the
 * confirm button writes the edited text back under the same key and returns it with result code 6.
 */
package com.bralazo.requires.fragment.my.compile;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseActivity;

public class CompileActivity extends BaseActivity<CompileModel> implements CompileView {
    @BindView(com.od.R.id.tv_title)
     TextView tvTitle;
    @BindView(R.id.relat_layout)
    RelativeLayout relatLayout;
    @BindView(R.id.et_tagg)
    EditText etTagg;
    @BindView(R.id.img_ok)
    Button imgOk;
    private Intent intent;
    private String tagg;

    @Override
    protected void initView() {
        tvTitle.setText("个性签名");
         // Kept in a field because the confirm handler reuses this same intent as the result data.
         intent = getIntent();
        String tag = intent.getStringExtra("tag");
        etTagg.setText(tag);

    }

    @Override
    protected void initListener() {
        relatLayout.setOnClickListener(v -> {
            finish();
        });
        imgOk.setOnClickListener(v -> {

            intent.putExtra("tag",etTagg.getText()
                    .toString() );
            // The caller must check for result code 6 in onActivityResult. The back area finishes
            // without calling setResult, so in that case the caller sees RESULT_CANCELED.
            setResult(6,intent);
                finish();
        });

    }

    @Override
    protected void initData() {


    }

    @Override
    public void  OnSuccess(String str) {};

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_compile;
    }

    @Override
    protected CompileModel initModel() {
        return new CompileModel();
    }
}
