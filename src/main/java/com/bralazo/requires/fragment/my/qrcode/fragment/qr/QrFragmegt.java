/*
 * Shows the user's avatar, nickname and bxId beside their invitation QR code, and saves the code
 * image to the gallery. initData starts two separate requests through QrModel, which answer
 * through onSuccess and onSuccessQrcode. Each answer updates different views, so the order in
 * which they arrive does not matter. The save button takes a snapshot of imgCode with
 * loadBitmapFromView.
 */
package com.bralazo.requires.fragment.my.qrcode.fragment.qr;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseFragment;
import com.bralazo.requires.fragment.my.UserInfoBean;
import com.bralazo.requires.fragment.my.qrcode.QrcodeBean;
import com.bralazo.requires.util.BitmapUtils;
import com.bralazo.requires.util.GlideUtil;
import com.bralazo.requires.util.StringUtil;

public class QrFragmegt extends BaseFragment<QrModel> implements QrView {

    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.tv_nickName)
    TextView tvNickName;
    @BindView(R.id.tv_bxId)
    TextView tvBxId;
    @BindView(R.id.img_code)
    ImageView imgCode;
    @BindView(R.id.btn_sp_phone)
    Button btnSpPhone;

    @Override
    protected void initData() {
        model.toUserid();
        model.toInvitationCode();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected QrModel initModel() {
        return new QrModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qr;
    }

    @Override
    public void onSuccess(UserInfoBean userInfoBean) {

        // All three fields read only the first result entry; an empty list throws
        // IndexOutOfBoundsException before any view is updated.
        GlideUtil.loadCircleImage(context,userInfoBean.getResultlist().get(0).getAvatar(),imgAvatar);
        tvNickName.setText("昵称："+StringUtil.buildString(userInfoBean.getResultlist().get(0).getNickName()));
        tvBxId.setText("必选号："+StringUtil.buildString(userInfoBean.getResultlist().get(0).getBxId()));

    }

    @Override
    public void onSuccessQrcode(QrcodeBean qrcodeBean) {

        // As on the invitation screen, a value starting with "//" becomes a full http address once
        // "http:" is put in front of it.
        GlideUtil.loadImage(context,"http:"+qrcodeBean.getResultlist().get(0),imgCode);


    }


    @OnClick(R.id.btn_sp_phone)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sp_phone:


                // Only the QR image is captured, not the avatar or the name, so the saved picture
                // holds the code alone.
                Bitmap bitmap = loadBitmapFromView(imgCode);
                if (bitmap != null) {
                    // 保存位图
                    BitmapUtils.saveImageToGallery(getContext(), bitmap);
                }

                break;
        }
    }

    /**
     * Throws if imgCode has not been laid out yet (width or height 0). The white fill replaces
     * transparency in the saved image.
     */
    public Bitmap loadBitmapFromView(View view ) {
            /* 按View的尺寸创建位图 */
        Bitmap bitmap = Bitmap
                .createBitmap(view.getWidth(),
                        view.getHeight(),
                        Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);

            /* 白色背景后将View绘制到位图上 */
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}
