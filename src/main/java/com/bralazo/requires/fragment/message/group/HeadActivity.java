/*
 * Lets the user pick a new group avatar, uploads it, then hands the uploaded image URL back to the
 * calling screen. A tap on the select icon opens a bottom dialog offering gallery or
 * single-picture picking. The picker's result arrives in onActivityResult, which previews the file
 * locally and calls GroupHeadModel.uploadGroupImg with the group uid read from the intent. The
 * model reports back through uploadGroupImgSuccess, which stores the first returned URL in
 * mImgUrl. returnResult packs that field into the result intent, so the field holds null until an
 * upload succeeds.
 */
package com.bralazo.requires.fragment.message.group;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.bean.BaseResultListBean;
import com.bralazo.requires.model.GroupHeadModel;
import com.bralazo.requires.util.GlideUtil;
import com.bralazo.requires.util.PictureSelectorUtil;
import com.bralazo.requires.util.ToastUtil;
import com.bralazo.requires.view.GroupHeadView;
import com.bralazo.requires.widget.CircleBorderImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

public class HeadActivity extends BaseActivity<GroupHeadModel> implements GroupHeadView {
    @BindView(R.id.img_return)
    ImageView mImgReturn;
    @BindView(com.od.R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_selectd)
    ImageView mIvSelectd;
    @BindView(R.id.iv_avatar)
    CircleBorderImageView mIvAvatar;

    /**
     * Group id from the launching intent's "uid" extra; it is sent with every upload and is null
     * if the extra is absent.
     */
    private String mUid;
    private String mImgUrl;

    @Override
    protected void initView() {
        mTvTitle.setText("修改群头像");
        mUid = getIntent().getStringExtra("uid");
        setStatusBarColor(R.color.textColor_222);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_head;
    }

    @Override
    protected GroupHeadModel initModel() {
        return new GroupHeadModel();
    }

    @OnClick({R.id.img_return, R.id.iv_selectd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // returnResult runs before finish so the result intent carries mImgUrl as it stands at
            // that moment.
            case R.id.img_return:
                returnResult();
                finish();
                break;
            case R.id.iv_selectd:
                initPictureSelectd();
                break;
        }
    }

    private void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("imgUrl", mImgUrl);
        // The caller receives result code 1145 with the "imgUrl" extra; each call replaces the
        // previously set result.
        setResult(1145, intent);
    }

    @Override
    protected void onDestroy() {
        returnResult();
        super.onDestroy();
    }

    private void initPictureSelectd() {
        View contentView = View.inflate(this, R.layout.camera_dialog, null);
        //创建Dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(contentView);
        // builder.show() both creates and displays the dialog; the window tweaks below then apply
        // to the dialog already on screen.
        final AlertDialog dialog = builder.show();
        //设置背景透明，添加这一行，上面设置的背景色不会起作用
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        //在底部，宽度撑满
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        //设置弹窗的边距
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);

        // Each option dismisses the dialog after launching its picker; the picker result is
        // delivered to onActivityResult, not to these listeners.
        contentView.findViewById(R.id.relay_clear).setOnClickListener(v -> dialog.dismiss());
        contentView.findViewById(R.id.reayout_camera).setOnClickListener(v -> {
            PictureSelectorUtil.openGallery(HeadActivity.this, null);
            dialog.dismiss();
        });
        contentView.findViewById(R.id.reayout_photo).setOnClickListener(v -> {
            PictureSelectorUtil.selectPictureOnly(HeadActivity.this, 1, null);
            dialog.dismiss();
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Request code 188 is accepted whatever the result code, while 909 needs RESULT_OK; any
        // other code, or a null data intent, leaves the avatar unchanged.
        if (188 == requestCode || (909 == requestCode && Activity.RESULT_OK == resultCode)) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

            if (selectList != null && selectList.size() > 0) {
                // Uses the first selected item only and takes its first non-null path: the
                // compressed path, then the cropped path, then the original.
                String imgUrl = selectList.get(0).getCompressPath();
                if (null == imgUrl) {
                    imgUrl = selectList.get(0).getCutPath();
                }

                if (null == imgUrl) {
                    imgUrl = selectList.get(0).getPath();
                }
                // Files larger than 10,000,000 bytes are rejected with a toast before any preview
                // or upload; for example, a 12,000,000-byte photo stops here.
                if (new File(imgUrl).length() > 10000000L) {
                    ToastUtil.show("请选择一个小于10m大小的图片");
                    return;
                }
                // The local file is shown at once, before the upload finishes; mImgUrl is set only
                // when the server responds.
                GlideUtil.loadImage(imgUrl, mIvAvatar);
                model.uploadGroupImg(imgUrl, mUid);
            }
        }
    }

    @Override
    public void uploadGroupImgSuccess(BaseResultListBean<String> bean) {
        // Only the first entry of the result list is kept, and the result intent is refreshed
        // right away so a later return carries it.
        mImgUrl = bean.getResultlist().get(0);
        returnResult();
    }
}
