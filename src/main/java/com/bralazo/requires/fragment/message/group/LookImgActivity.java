/*
 * Displays an image screen whose image can be saved to the device gallery, either straight from
 * one icon or through a bottom dialog with save and cancel options. Both paths call savelocally,
 * which renders the image view into a new bitmap with loadBitmapFromView and passes it to
 * BitmapUtils.saveImageToGallery. initListener dereferences views that initView looks up, so it
 * must run after initView.
 */
package com.bralazo.requires.fragment.message.group;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.base.MainModel;
import com.bralazo.requires.base.MainView;
import com.bralazo.requires.util.BitmapUtils;

public class LookImgActivity extends BaseActivity<MainModel> implements MainView {


    @BindView(com.od.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.relat_layout)
    RelativeLayout relatLayout;

    /**
     * These views are found by hand in initView instead of being bound, so they stay null until
     * that method runs.
     */
    private ImageView img_wolds;
    private RelativeLayout re_img_more;
    private ImageView img;

    @Override
    protected void initView() {
        tvTitle.setText("图片/视频");
        img_wolds = findViewById(R.id.img_wolds);
        re_img_more = findViewById(R.id.re_img_more);
        img = findViewById(R.id.img);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        relatLayout.setOnClickListener(v -> {
            finish();
        });
        img_wolds.setOnClickListener(v -> {
            savelocally();
        });
        re_img_more.setOnClickListener(v -> {
            // A new dialog is inflated on every tap of the more button.
            View contentView = View.inflate(this, R.layout.lookimg_dialog, null);
            //创建Dialog
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(contentView);
            final AlertDialog dialog = builder.show();
            //设置背景透明，添加这一行，上面设置的背景色不会起作用
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            //在底部，宽度撑满
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            //设置弹窗的边距
            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);

            contentView.findViewById(R.id.relay_clear).setOnClickListener(r -> dialog.dismiss());
            contentView.findViewById(R.id.relay_save).setOnClickListener(r -> {
                savelocally();
                dialog.dismiss();
            });
        });
    }

    private void savelocally() {
        Bitmap bitmap = loadBitmapFromView(img);
        if (null != bitmap) {
            BitmapUtils.saveImageToGallery(this, bitmap);
        }
    }

    /**
     * Draws the view at its current laid-out size onto a white ARGB_8888 bitmap. For example, a
     * 1080×720 view yields a bitmap of about 3.1 MB at 4 bytes per pixel. Bitmap.createBitmap
     * throws for zero width or height, so this must run after layout.
     */
    public Bitmap loadBitmapFromView(View view) {
        //得出需要截图的区域的宽高
        int w = view.getWidth();
        int h = view.getHeight();
        //利用bitmap生成画布
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);//把传入的bitmap当做画布
        //如果不设置canvas画布为白色，则生成透明
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }


    @Override
    public void OnSuccess(String result) {

    }

    @Override
    protected MainModel initModel() {
        return null;
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_look_img;
    }
}
