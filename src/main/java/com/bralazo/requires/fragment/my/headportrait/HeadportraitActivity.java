/*
 * Profile-editing screen. On load it asks the model for the current user's data and fills the
 * avatar, nickname, id, gender, birthday and signature views from the reply. Nickname and
 * signature are edited in child activities whose results come back through onActivityResult.
 * Gender is chosen in a bottom dialog and birthday in a date picker; these only change the
 * displayed text and the sex field. An avatar picked from the gallery is uploaded at once, while
 * the other values reach the server only when the save button sends the current view texts and sex
 * through the model, which reports back through the HeadportraitView callbacks implemented here.
 */
package com.bralazo.requires.fragment.my.headportrait;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.fragment.my.UserInfoBean;
import com.bralazo.requires.fragment.my.compile.CompileActivity;
import com.bralazo.requires.fragment.my.headportrait.mark.HeagNameActivity;
import com.bralazo.requires.util.GlideUtil;
import com.bralazo.requires.util.PictureSelectorUtil;
import com.bralazo.requires.util.StringUtil;
import com.bralazo.requires.util.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HeadportraitActivity extends BaseActivity<HeadportraitModel> implements HeadportraitView {
    @BindView(com.od.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.relat_layout)
    RelativeLayout relatLayout;
    @BindView(R.id.img_head)
    ImageView imgHead;
    @BindView(R.id.relarive_name)
    RelativeLayout relariveName;
    @BindView(R.id.relarive_gender)
    RelativeLayout relariveGender;
    @BindView(R.id.relarive_birthday)
    RelativeLayout relariveBirthday;
    @BindView(R.id.relarive_location)
    RelativeLayout relariveLocation;
    @BindView(R.id.relarive_signature)
    RelativeLayout relariveSignature;
    @BindView(R.id.tv_nickName)
    TextView tvNickName;
    @BindView(R.id.tv_bxId)
    TextView tvBxId;
    @BindView(R.id.btn_ok)
    Button imgOk;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_tagset)
    TextView tvTagset;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    private TimePickerView timePickerView;
    private String status = "";
    @BindView(R.id.tv_site)
    TextView tvSite;
    /**
     * Gender code sent on save: 0 for male and 1 for female. It is seeded from the fetched profile
     * and changed only by the gender dialog.
     */
    private int sex;
    private String birthday;
    private String img_src;

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_headportrait;
    }

    @Override
    protected void initView() {
        tvTitle.setText("修改资料");
    }

    @Override
    protected void initData() {
        // Fetches the profile; the reply arrives in onSuccessHead, which overwrites every shown
        // field and the sex code.
        model.toUserid();
    }

    @Override
    protected void initListener() {
        // Tapping the title bar area closes the screen without saving anything.
        relatLayout.setOnClickListener(v -> finish());
        //头像
        imgHead.setOnClickListener(v -> {

            // Opens the image picker; its result returns to onActivityResult, where the chosen
            // file is size-checked and uploaded.
            PictureSelectorUtil.selectPictureOnly(HeadportraitActivity.this);
        });
        //性别
        relariveGender.setOnClickListener(v -> sexs());
        //名称
        relariveName.setOnClickListener(v -> {
            Intent intent = new Intent(HeadportraitActivity.this, HeagNameActivity.class);
            // The current nickname is handed over so the editor can start from it; the new one is
            // read back only for request code 1 with result code 1.
            intent.putExtra("nickName", tvNickName.getText().toString());
            startActivityForResult(intent, 1);
        });
        //个性签名
        relariveSignature.setOnClickListener(v -> {
            Intent intent = new Intent(HeadportraitActivity.this, CompileActivity.class);
            intent.putExtra("tag", tvTag.getText().toString());
            // The current signature is handed over the same way; the new text is read back only
            // when request and result codes are both 6.
            startActivityForResult(intent, 6);

        });
        //生日
        relariveBirthday.setOnClickListener(v -> ClickTakeTime());
        //所在地

        relariveLocation.setOnClickListener(v -> {});
        //保存
        imgOk.setOnClickListener(v -> model.toDatum(tvNickName.getText().toString(), tvBirthday.getText().toString(),tvTag.getText().toString(),sex,""));

    }


    private void ClickTakeTime() {
        Calendar endDate = Calendar.getInstance();

        endDate.set(2020, 11, 28);

        // Builds a picker showing only year, month and day columns. A confirmed date is formatted
        // by getTimes and written into the birthday view, and it reaches the server only on save.
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tvBirthday.setText(getTimes(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "", "")
                .isCenterLabel(true)
                .setTitleText("请选择日期")
                .setSubCalSize(17)//确定和取消文字大小
                .setTitleSize(17)//标题文字大小
                .setTitleColor(-1)//标题文字颜色
                .setSubmitColor(-1)//确定按钮文字颜色
                .setCancelColor(-1)//取消按钮文字颜色
                .setTitleBgColor(Color.parseColor("#4486FF"))//标题背景颜色
                .setDividerColor(Color.DKGRAY)//设置分割线的颜色
                .setDecorView(null)
                .build()
                .show();
    }

    private String getTimes(Date date) {//可根据需要自行截取数据显示
        // Formats as four-digit year, two-digit month and two-digit day in the default time zone,
        // e.g. 5 March 1995 becomes "1995-03-05".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        return format.format(date);
    }

    private void sexs() {
        // The gender sheet is inflated anew on each tap, so every dialog gets its own listeners
        // and dismisses only itself.
        View sexs = View.inflate(HeadportraitActivity.this, R.layout.gender_diglog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(sexs);
        AlertDialog dialog = builder.show();
        //这行代码的作用 消除 显示出来的 矩形背景效果
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Bottom gravity with zero decor padding places the sheet flush against the lower edge of
        // the screen.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);

        sexs.findViewById(R.id.layout_woman).setOnClickListener(v -> {
            // Female is stored as 1 and male as 0, matching how onSuccessHead parses the fetched
            // value; the close button leaves both sex and the label unchanged.
            sex = 1;
            tvTagset.setText("女");
            dialog.dismiss();
        });

        sexs.findViewById(R.id.layout_man).setOnClickListener(v -> {
            sex = 0;
            tvTagset.setText("男");
            dialog.dismiss();
        });

        sexs.findViewById(R.id.layout_close).setOnClickListener(v -> {
            dialog.dismiss();
        });
    }


    @Override
    protected HeadportraitModel initModel() {
        return new HeadportraitModel();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A picker or editor that returns no Intent ends here, so none of the branches below runs.
        if (null == data) {
            return;
        }
        //回來的圖片
        if (188 == requestCode && -1 == resultCode) {
            // Only the first selected item is used.
            List<LocalMedia> selectMedia = PictureSelector.obtainMultipleResult(data);
            // The compressed file first, else the real path (getPath() is a content:// address on Android 10+).
            String path = selectMedia.get(0).isCompressed() ? selectMedia.get(0).getCompressPath() : selectMedia.get(0).getRealPath();
            File profile1Avatar = new File(path);
            long length = profile1Avatar.length();
            // Files over 2,000,000 bytes are refused with a toast. A 2,500,000-byte image is
            // rejected, while one of exactly 2,000,000 bytes is uploaded; a path with no file
            // reports length 0 and passes.
            if (length > 2000000L) {
                ToastUtil.show("请选择一个小于2m大小的图片");
                return;
            } else {
                // Uploads immediately, apart from the save button, which never sends the avatar.
                model.toHeadImg(path);
            }
        }
        // Both codes must be 1, so the editor has to finish with result code 1 rather than
        // RESULT_OK for the new nickname to appear.
        if (requestCode == 1 && resultCode == 1) {
            String nickName = data.getStringExtra("nickName");
            tvNickName.setText(nickName);
        }
        // Likewise the signature editor must finish with result code 6.
        if (resultCode == 6 && requestCode == 6) {
            String tag = data.getStringExtra("tag");
            tvTag.setText(tag);
        }
    }


    @Override
    public void OnSuccessFile(HeadImgBean JsonObject) {
        // The first entry of the upload reply's result list is taken as the new avatar address and
        // shown in place of the old image.
        GlideUtil.loadCircleImage(this, JsonObject.getResultlist().get(0), imgHead);
        ToastUtil.show("修改头像成功");
    }

    @Override
    public void OnSuccess(DatumBean JsonObject) {
        // Only confirms the save; the views already hold the values that were sent.
        ToastUtil.show("修改成功");
    }

    @Override
    public void onSuccessHead(UserInfoBean Json) {
        // Only the first user record in the reply is used.
        UserInfoBean.ResultlistBean datum = Json.getResultlist().get(0);
        // A null or empty sex becomes "0" and so male, "1" gives 1, any other number shows as
        // female, and a non-numeric value throws NumberFormatException.
        sex = Integer.parseInt(StringUtil.isNullOrEmpty(datum.getSex()) ? "0" : datum.getSex());
        GlideUtil.loadCircleImage(this, datum.getAvatar(), imgHead);
        tvNickName.setText(datum.getNickName());
        tvBxId.setText(StringUtil.buildString(datum.getBxId()));
        // The label follows the parsed sex, so a save without touching gender sends what is shown.
        tvTagset.setText(sex == 0 ? "男" : "女");
        tvBirthday.setText(datum.getBirthday());
        tvTag.setText(datum.getTag());

    }
}
