/*
 * Shows the signed-in user's chat blacklist. Each time the screen resumes, it asks the presenter
 * for the list, keyed by the phone from UnifyUtils.showUserPhone. The presenter answers through
 * readSelfBlockChatListSuccess with a state code. State 0 fills a vertical RecyclerView with
 * entries that have a phone number; other states switch to an empty panel with a no-data or
 * network-error message. Tapping a row opens another user's info through UserInfoHelperUtils, and
 * the toolbar's left button closes the screen.
 */
package com.belbefen.H5D279696.view.blockchatlist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.BlacklistAdapter;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.BlackInfoBean;
import com.belbefen.H5D279696.utils.CertStateUtil;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.utils.UserInfoHelperUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 黑名单界面
 */
public class BlockChatActivity extends BaseActivity<BlockChatPresenter> implements BlockChatContract.View {
    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.blacklist_relativelayout_empty)
    RelativeLayout blacklist_relativelayout_empty;
    @BindView(R.id.empty_page_tv_content)
    TextView empty_page_tv_content;
    @BindView(R.id.blacklist_recyclerview)
    RecyclerView blacklist_recyclerview;

    /**
     * Entries actually shown, rebuilt on each successful load. Row click positions index into this
     * filtered list, not into the raw response, so they stay in step with the adapter.
     */
    private List<BlackInfoBean.MessageDTO> blacklist;

    //************************************************************************************************************************************************************接口回调

    @Override
    public void readSelfBlockChatListSuccess(BlackInfoBean blackInfoBean, int postsState) {
        // postsState follows the presenter: 0 is success, 1 is an empty or rejected result, 2 is
        // any other request failure. The default label shares case 1, so an unknown code also
        // shows the no-data text. In cases 1 and 2 blackInfoBean is null and is never read.
        switch (postsState) {
            default:
            case 1:
                blacklist_recyclerview.setVisibility(View.GONE);
                blacklist_relativelayout_empty.setVisibility(View.VISIBLE);
                empty_page_tv_content.setText(R.string.app_nodata);
                break;
            case 2:
                blacklist_recyclerview.setVisibility(View.GONE);
                blacklist_relativelayout_empty.setVisibility(View.VISIBLE);
                empty_page_tv_content.setText(R.string.app_networkreason_error);
                break;
            case 0:
                // An empty message list keeps the empty panel visible and returns before any
                // adapter is built.
                if (blackInfoBean.getMessage().size() == 0) {
                    blacklist_recyclerview.setVisibility(View.GONE);
                    blacklist_relativelayout_empty.setVisibility(View.VISIBLE);
                    empty_page_tv_content.setText(R.string.app_nodata);
                    return;
                }
                blacklist_recyclerview.setVisibility(View.VISIBLE);
                blacklist_relativelayout_empty.setVisibility(View.GONE);
                // Rows whose phone is null or empty are skipped; for example, three entries with
                // one blank phone give an adapter of two.
                blacklist = new ArrayList<>();
                for (int i = 0; i < blackInfoBean.getMessage().size(); i++) {
                    if (!TextUtils.isEmpty(blackInfoBean.getMessage().get(i).getSchool_user_phone())) {
                        blacklist.add(blackInfoBean.getMessage().get(i));
                    }
                }
                // A new adapter and layout manager are set on every load, replacing the previous
                // ones rather than updating them.
                BlacklistAdapter blacklistAdapter = new BlacklistAdapter(getActivity(), blacklist);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                blacklist_recyclerview.setLayoutManager(linearLayoutManager);
                blacklist_recyclerview.setAdapter(blacklistAdapter);
                blacklistAdapter.setOnItemClickListener(position -> {
                    // Clicks do nothing unless CertStateUtil.showCertState returns true. Then a
                    // nickname equal to UnifyUtils.showAnonymity() takes the anonymous profile
                    // path, and any other nickname takes the normal one.
                    if (CertStateUtil.showCertState(getActivity())) {
                        if (blacklist.get(position).getSchool_user_nickame().equals(UnifyUtils.showAnonymity())) {
                            //匿名聊天身份
                            UserInfoHelperUtils.inputOtherHidePeopleInfo(getActivity(), blacklist.get(position).getSchool_user_phone());
                        } else {
                            //非匿名聊天身份
                            UserInfoHelperUtils.inputOtherPeopleInfo(getActivity(), blacklist.get(position).getSchool_user_phone());
                        }
                    }
                });
                break;
        }
    }

    //************************************************************************************************************************************************************重载方法

    @Override
    protected int getLayoutId() {
        return R.layout.activity_blacklist;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        //设置Toolbar加粗
        UnifyUtils.settingsTitleBold(toolbar_tv_show);
        toolbar_tv_show.setText(R.string.chat_room_block);
    }

    @Override
    protected void onBindData() {

    }

    @Override
    protected void onResume() {
        // Reloading here rather than in onBindData re-reads the list every time the screen returns
        // to the foreground, not only once.
        super.onResume();
        //更新黑名单
        getPresenter().readSelfBlockChatList(UnifyUtils.showUserPhone(getActivity()));
    }

    //************************************************************************************************************************************************************点击监听

    @OnClick({R.id.toolbar_framelayout_left})
    public void onClick(View view) {
        if (view.getId() == R.id.toolbar_framelayout_left) {
            //点击Toolbar左边按钮
            this.finish();
        }
    }

}
