/*
 * Hosts five fragments behind a bottom tab bar and switches among them. initView reads the stored
 * uid into BaseApp.MyUid and may show the real-name prompt dialog. It then builds the fragment
 * list and FragmentManagerHelper in initFragment, opens the tab named by the "indexPage" intent
 * extra, and asks the MainModel to add the channel group for BaseApp.mServerId. Tab clicks wired
 * in initListener and the launch index both go through switchTab, which hands the chosen fragment
 * to the helper and resets all five tab icons. newConntion repeats the channel-group call on a
 * matching event, and onKeyDown needs two back presses within two seconds to finish.
 */
package com.bralazo.requires.activity;

import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.base.BaseApp;
import com.bralazo.requires.base.MainModel;
import com.bralazo.requires.base.MainView;
import com.bralazo.requires.dialog.DialogHelper;
import com.bralazo.requires.event.MessageEvent;
import com.bralazo.requires.fragment.book.quicksearch.util.AddressBookFragment;
import com.bralazo.requires.fragment.information.InformationFragment;
import com.bralazo.requires.fragment.mall.MallHomeFragment;
import com.bralazo.requires.fragment.message.MessageFragment;
import com.bralazo.requires.fragment.my.MyFragment;
import com.bralazo.requires.global.MsgStatusType;
import com.bralazo.requires.util.FragmentManagerHelper;
import com.bralazo.requires.util.SpUtil;
import com.bralazo.requires.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<MainModel> implements MainView {
    @BindView(R.id.frame)
    FrameLayout layout;
    @BindView(R.id.homeImage)
    ImageView homeImage;
    @BindView(R.id.homeInformation)
    ImageView homeInformation;
    @BindView(R.id.tabHomeRoot)
    LinearLayout tabHomeRoot;
    @BindView(R.id.tabHomeInformation)
    LinearLayout tabHomeInformation;
    @BindView(R.id.bookImage)
    ImageView bookImage;
    @BindView(R.id.tabMessageRoot)
    LinearLayout tabMessageRoot;
    @BindView(R.id.tabStoreRoot)
    LinearLayout tabStoreRoot;
    @BindView(R.id.myImage)
    ImageView myImage;
    @BindView(R.id.tabMyRoot)
    LinearLayout tabMyRoot;
    @BindView(R.id.bottomcut)
    LinearLayout bottomcut;
    @BindView(R.id.img_store)
    ImageView imgStore;
    /**
     * Indexed by tab position 0 to 4, as switchTab reads it; replaced by a new list on each
     * initFragment call.
     */
    private List<Fragment> fragments;
    /**
     * Created in initFragment against the frame container, so it is null until that call.
     */
    private FragmentManagerHelper mHelper;
    /**
     * Time in ms of the last back press that showed the exit toast; starting at 0 makes the first
     * press always fall outside the 2000 ms window.
     */
    private long exitTime = 0;

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // newConntion is an event bus subscriber, so this returns true to request event bus
        // registration for the activity.
        return true;
    }

    @Override
    protected void initView() {
        BaseApp.MyUid = (String) SpUtil.get("uid", "");
        // Defaults to 0, the MessageFragment tab; any value outside 0 to 4 makes fragments.get in
        // switchTab throw IndexOutOfBoundsException.
        int indexPage = getIntent().getIntExtra("indexPage", 0 );
        // The prompt shows unless the stored "mainDialogIsShow" value is true; the cast requires
        // SpUtil.get to hand back a Boolean for this key.
        if (! (boolean) SpUtil.get("mainDialogIsShow",false) ) {
            new DialogHelper().realNamePrompt(this);
        }
        // Must run before switchTab, which reads the fragments list and mHelper created here;
        // reversing the two calls would throw NullPointerException.
        initFragment();
        //初始化默认加载的页面
        switchTab(indexPage);
        model.addChannelGroup(BaseApp.mServerId);

    }

    private void initFragment(){
        // Only true on a repeated call; the old list is emptied and then replaced below, so each
        // call builds fresh fragment instances.
        if(fragments!=null){
            fragments.clear();
        }

        Fragment fragment0 = new MessageFragment();
        Fragment fragment1 = new AddressBookFragment();
        Fragment fragment2 = MallHomeFragment.newInstance();
        Fragment fragment3 = new InformationFragment();
        Fragment fragment4 = new MyFragment();
        // Insertion order fixes the tab positions: 0 MessageFragment, 1 AddressBookFragment, 2
        // MallHomeFragment, 3 InformationFragment, 4 MyFragment.
        fragments = new ArrayList<>();
        fragments.add(fragment0);
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);

        FragmentManager manager = getSupportFragmentManager();
        mHelper = new FragmentManagerHelper(manager,R.id.frame);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Each tab root maps to a list position: tabHomeRoot 0, tabMessageRoot 1, tabStoreRoot 2,
        // tabHomeInformation 3, tabMyRoot 4.
        findViewById(R.id.tabHomeRoot).setOnClickListener(view -> {
            switchTab(0);
        });
        findViewById(R.id.tabMessageRoot).setOnClickListener(view -> {
            switchTab(1);
        });
        findViewById(R.id.tabStoreRoot).setOnClickListener(view -> {
            switchTab(2);
        });
        findViewById(R.id.tabHomeInformation).setOnClickListener(view -> {
            switchTab(3);
        });
        findViewById(R.id.tabMyRoot).setOnClickListener(view -> {
            switchTab(4);
        });
    }
    @Override
    protected MainModel initModel() {
        return new MainModel();
    }

    /**
     * Shows fragments.get(position) through the helper, then assigns every one of the five icons
     * in each case, so no earlier selection lingers. For example, position 1 gives bookImage
     * bg_books_tures, while every other case gives it bg_book_tures.
     */
    private void switchTab(int position){
        mHelper.swithFragment(fragments.get(position));
        // There is no default case; a position outside 0 to 4 never reaches this switch, because
        // fragments.get has already thrown.
        switch (position){
            case 0:
                homeImage.setImageResource(R.mipmap.bg_message_ture);
                bookImage.setImageResource( R.mipmap.bg_book_tures);
                homeInformation.setImageResource(R.mipmap.bg_formation_false);
                imgStore.setImageResource( R.mipmap.bgs_store_false);
                myImage.setImageResource(R.mipmap.bg_my_false);
                break;
            case 1:
                homeImage.setImageResource(R.mipmap.bgs_message_false );
                imgStore.setImageResource( R.mipmap.bgs_store_false);
                bookImage.setImageResource( R.mipmap.bg_books_tures);
                homeInformation.setImageResource(R.mipmap.bg_formation_false);
                myImage.setImageResource( R.mipmap.bg_my_false);
                break;
            case 2:
                homeImage.setImageResource(R.mipmap.bgs_message_false );
                bookImage.setImageResource( R.mipmap.bg_book_tures  );
                imgStore.setImageResource( R.mipmap.bg_store_ture );
                homeInformation.setImageResource(R.mipmap.bg_formation_false);
                myImage.setImageResource( R.mipmap.bg_my_false);
                break;
            case 3:
                homeImage.setImageResource(R.mipmap.bgs_message_false  );
                imgStore.setImageResource( R.mipmap.bgs_store_false);
                bookImage.setImageResource( R.mipmap.bg_book_tures);
                homeInformation.setImageResource(R.mipmap.bg_formation_ture  );
                myImage.setImageResource( R.mipmap.bg_my_false);
                break;
            case 4:
                homeImage.setImageResource(R.mipmap.bgs_message_false   );
                imgStore.setImageResource( R.mipmap.bgs_store_false);
                homeInformation.setImageResource(R.mipmap.bg_formation_false);
                bookImage.setImageResource( R.mipmap.bg_book_tures);
                myImage.setImageResource( R.mipmap.bg_my_ture  );
                break;
        }
    }
    //连续点击两次退出应用程序
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: exitTime 0 and a press at t=10000 give 10000 > 2000, so the toast shows and
            // exitTime becomes 10000; a press at t=11500 gives 1500 and finishes. A gap of exactly
            // 2000 also finishes.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastUtil.show("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Returning true in both branches consumes the back key, so the default back handling
            // never runs for it.
            return true;
        }
        // Keys other than back keep the base activity behaviour.
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void OnSuccess(String string) {

    }

    /**
     * Delivered on the main thread, so the model call runs there whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void newConntion(MessageEvent event){
        // Only tag 1004 (the service got a new server id) re-adds the channel group. All other tags are ignored.
        if(event.getTag()==MsgStatusType.EVENT_TAG_4){
            model.addChannelGroup(BaseApp.mServerId);
        }
    }
}
