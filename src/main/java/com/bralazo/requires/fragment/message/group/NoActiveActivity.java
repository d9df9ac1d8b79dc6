/*
 * Lists group members under labelled headings in an expandable list and shows a toast with the
 * tapped heading or member name. The same two arrays feed MyExpandableListAdapter and are indexed
 * by the click handlers, so they must stay in step: child[i] holds the members shown under
 * group[i]. The bound layout closes the screen when tapped.
 */
package com.bralazo.requires.fragment.message.group;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bralazo.requires.R;
import com.bralazo.requires.base.BaseActivity;
import com.bralazo.requires.base.MainModel;
import com.bralazo.requires.base.MainView;
import com.bralazo.requires.fragment.message.group.adapter.MyExpandableListAdapter;
import com.bralazo.requires.util.ToastUtil;

public class NoActiveActivity extends BaseActivity<MainModel> implements MainView {


    @BindView(com.od.R.id.tv_title)
    TextView tvTitle;
 @BindView(R.id.elv)
    ExpandableListView elv;
     @BindView(R.id.relat_layout)
    RelativeLayout relatLayout;

    private MyExpandableListAdapter myExpandableListAdapter;

    /**
     * Every group index needs a matching row in child, or the child click lookup goes out of
     * range.
     */
    String[] group = {"三天不活跃","一周不活跃"};
    String[][] child = {
            {"小A","小B"},
            {"小C","小D"}
    };

    @Override
    protected void initView() {
        tvTitle.setText("不活跃群成员");

        // The adapter is built from the same arrays the click handlers index, so both must
        // describe the same rows.
        myExpandableListAdapter = new MyExpandableListAdapter(group, child, NoActiveActivity.this);
elv.setAdapter(myExpandableListAdapter);

    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        relatLayout.setOnClickListener(v -> {
            finish();
        });
        listener();
    }
   
    private void listener() {
        elv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                ToastUtil.show( group[groupPosition]);
                // Returning false leaves the click unconsumed, so the list still expands or
                // collapses the group after the toast.
                return false;
            }
        });
        elv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
                // For example, groupPosition 1 and childPosition 0 show child[1][0], the first
                // name under the second heading.
                ToastUtil.show(child[groupPosition][childPosition]);
                return false;
            }
        });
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
        return R.layout.activity_no_active;
    }
}
