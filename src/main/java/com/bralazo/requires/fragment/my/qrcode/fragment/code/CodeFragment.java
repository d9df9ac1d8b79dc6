/*
 * Shows the user's invitation QR code over a background picture that can be switched, and saves a
 * snapshot of that picture to the gallery. initData asks CodeModel for the code, and CodeModel
 * answers through CodeView.onSuccessQrcode, which loads the image. The arrow images move
 * photoIndex through photos and set the matching picture on relate. The save button renders relate
 * into a bitmap.
 */
package com.bralazo.requires.fragment.my.qrcode.fragment.code;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseFragment;
import com.bralazo.requires.fragment.my.qrcode.QrcodeBean;
import com.bralazo.requires.util.BitmapUtils;
import com.bralazo.requires.util.GlideUtil;
import com.bralazo.requires.util.ToastUtil;

public class CodeFragment extends BaseFragment<CodeModel> implements CodeView {
    @BindView(R.id.img_code)
    ImageView imgCode;
    @BindView(R.id.btn_spphone)
    Button btnSpphone;
    @BindView(R.id.relate)
    ImageView relate;
    @BindView(R.id.img_lastPhoto)
    ImageView imgLastPhoto;
    @BindView(R.id.img_nextPhoto)
    ImageView imgNextPhoto;
    /**
     * Background pictures the arrows step through; photoIndex must stay within 0..photos.length-1,
     * which here is 0 or 1.
     */
    private int photos[] ={R.mipmap.bg_codeone,R.mipmap.bg_codetwo};
    private int photoIndex=0;

    @Override
    protected void initData() {
        model.toInvitationCode();
    }

    @Override
    protected void initListener() {
        btnSpphone.setOnClickListener(view ->{
                // relate is drawn as it is currently shown, so the saved image is whichever
                // background the arrows last selected.
                Bitmap bitmap = loadBitmapFromView(relate);
                if (bitmap != null) {
                    // 保存位图
                    BitmapUtils.saveImageToGallery(getContext(), bitmap);
                }
    });
    }

    /**
     * Renders the view at its current laid-out size. A view not yet measured has width or height
     * 0, and createBitmap then throws instead of returning an empty bitmap.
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

    @Override
    protected void initView(View view) {

    }

    @Override
    protected CodeModel initModel() {
        return new CodeModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_code;
    }

    @Override
    public void onSuccessQrcode(QrcodeBean qrcodeBean) {
        // Only the first result entry is used, and "http:" is put in front of it, so a value
        // starting with "//" becomes a full http address; an empty list throws
        // IndexOutOfBoundsException.
        GlideUtil.loadImage(context,"http:"+qrcodeBean.getResultlist().get(0), imgCode);
    }

    @OnClick({R.id.img_lastPhoto, R.id.img_nextPhoto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_lastPhoto:

                // Stops at the first picture: at index 0 this click changes nothing.
                if (photoIndex>0)
                {
                    photoIndex=photoIndex-1;
                    relate.setImageResource(photos[photoIndex]);

                }
                break;
            case R.id.img_nextPhoto:

                // With two pictures, index 0 moves to 1, and a further click at 1 leaves it
                // unchanged.
                if (photoIndex<photos.length-1)
                {
                    photoIndex=photoIndex+1;
                    relate.setImageResource(photos[photoIndex]);

                }
                ToastUtil.show("最后一张图片了");

                break;
        }
    }
}
