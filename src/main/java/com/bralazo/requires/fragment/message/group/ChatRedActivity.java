/*
 * Shows who received a red envelope from a chat record passed in the intent. initView reads the
 * record and attaches the list adapter, and initData asks the model for the receive list only when
 * a record was found. The model reports back through getRedReceiveListSuccess, which fills the
 * header with the sender's details and the list with one row per receiver.
 */
package com.bralazo.requires.fragment.message.group;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.bean.BaseResultListBean;
import com.bralazo.requires.bean.RedReceiveListBean;
import com.bralazo.requires.bean.Sub;
import com.bralazo.requires.db.bean.ChatRecord;
import com.bralazo.requires.model.ChatRedModel;
import com.bralazo.requires.util.GlideUtil;
import com.bralazo.requires.util.TimeUtil;
import com.bralazo.requires.view.ChatRedView;

public class ChatRedActivity extends BaseActivity<ChatRedModel> implements ChatRedView {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_nickName)
    TextView mTvNickName;
    @BindView(R.id.tv_remark)
    TextView mTvRemark;
    @BindView(R.id.tv_red_envelope_count)
    TextView mTvRedEnvelopeCount;
    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;
    /**
     * Null when the intent has no "data" extra; in that case no request is made.
     */
    private ChatRecord mData;

    @Override
    protected void initView() {
        setStatusBarColor(R.color.red02);
        // The extra is read as a Serializable and cast, so it must be a ChatRecord.
        mData = (ChatRecord) getIntent().getSerializableExtra("data");
        mMRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // mAdapter is a field initializer, so it already exists here even though it is declared at
        // the end of the class.
        mMRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Relies on initView having read the extra first; a null record skips the request and
        // leaves the screen empty.
        if (mData != null) {
            model.getRedReceiveList(mData);
        }

    }

    @Override
    protected void initListener() {
        mIvBack.setOnClickListener(view -> finish());
    }

    @Override
    protected ChatRedModel initModel() {
        return new ChatRedModel();
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_chatred;
    }

    /**
     * 查看红包记录
     */
    @Override
    public void getRedReceiveListSuccess(BaseResultListBean<RedReceiveListBean> bean) {

        // The result list must hold at least one entry; only the first is used, its sub list fills
        // the rows and its own fields fill the header.
        RedReceiveListBean bean1 = bean.getResultlist().get(0);
        mAdapter.setList(bean1.getSubList());
        GlideUtil.loadImage(bean1.getAvatar(), mIvAvatar);
        mTvNickName.setText(bean1.getName());
        mTvRemark.setText(bean1.getTag());
        // The red_money resource takes two format arguments, filled with the count first and the
        // total amount second.
        mTvRedEnvelopeCount.setText(String.format(getResources().getString(R.string.red_money), bean1.getNum(), bean1.getAmountCount()));
    }

    @Override
    public void receiveRedSuccess(BaseResultListBean<String> bean) {

    }

    /**
     * Each Sub becomes one row: nickname, amount with a 元 suffix (1.5 shows as 1.5元), time
     * formatted as MM-dd HH:mm:ss, and the avatar loaded into the row's image.
     */
    private BaseQuickAdapter mAdapter = new BaseQuickAdapter<Sub, BaseViewHolder>(R.layout.item_red_package_list) {
        @Override
        protected void convert(BaseViewHolder helper, Sub item) {
            helper.setText(R.id.tv_name, item.getNickName())
                    .setText(R.id.tv_amount, item.getAmount() + "元")
                    .setText(R.id.tv_time, TimeUtil.TransTimes(item.getTime(), "MM-dd HH:mm:ss"));

            GlideUtil.loadImage(item.getAvatar(), (ImageView) helper.getView(R.id.iv_avatar));
        }
    };
}
