/*
 * Puts the passed nickname into an editable field. On save it writes the edited text back into the
 * same Intent that started the screen and returns that Intent as the result. initView has to run
 * before any tap, because the save listener uses the intent that initView stores. The screen has
 * no model and sends no request.
 */
package com.bralazo.requires.fragment.my.headportrait.mark;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.base.MainModel;
import com.bralazo.requires.base.MainView;

/**
 * Edits the nickname passed in as the "nickName" extra and hands it back to HeadportraitActivity
 * with result code 1; the profile screen saves it with the other fields.
 */
public class HeagNameActivity extends BaseActivity<MainModel> implements MainView {
    @BindView(com.od.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.relat_layout)
    RelativeLayout relatLayout;
    @BindView(R.id.et_nickName)
    EditText etNickName;
    @BindView(R.id.btn_ok)
    Button btnOk;
    /**
     * The starting Intent doubles as the result Intent, so any other extras the caller put in come
     * back unchanged.
     */
    private Intent intent;

    @Override
    protected void initView() {
        tvTitle.setText("修改昵称");
        intent = getIntent();
        // A missing extra gives null, which the field shows as empty text.
        etNickName.setText(intent.getStringExtra("nickName"));
    }

    @Override
    protected void initListener() {
        // Leaving this way sets no result, so the caller gets RESULT_CANCELED and no nickname.
        relatLayout.setOnClickListener(v -> finish());
        btnOk.setOnClickListener(v -> {
            intent.putExtra("nickName", etNickName.getText().toString());
            // The code is 1, not RESULT_OK (-1), so the caller has to test for 1.
            setResult(1, intent);
            finish();
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void OnSuccess(String str) {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_heag_name;
    }

    @Override
    protected MainModel initModel() {
        return null;
    }
}
