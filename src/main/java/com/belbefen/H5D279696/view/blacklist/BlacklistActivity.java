/*
 * Shows the current user's blacklist and opens a listed user's profile on tap. onResume asks
 * BlacklistPresenter for the list each time the screen returns to the foreground, so the list
 * refreshes after coming back from a profile page. The result arrives in readSelfBlockListSuccess
 * with 0 for success, 1 for parse failure or 2 for network failure. On success, entries without a
 * phone are dropped into the blacklist field, which backs a new BlacklistAdapter. Other cases show
 * the empty page with a message.
 */
package com.belbefen.H5D279696.view.blacklist;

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

public class BlacklistActivity extends BaseActivity<BlacklistPresenter>
        implements BlacklistContract.View{

    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.blacklist_relativelayout_empty)
    RelativeLayout blacklist_relativelayout_empty;
    @BindView(R.id.empty_page_tv_content)
    TextView empty_page_tv_content;
    @BindView(R.id.blacklist_recyclerview)
    RecyclerView blacklist_recyclerview;

    /**
     * Filtered copy of the server list; adapter positions index into this list, not into the
     * bean's message list.
     */
    private List<BlackInfoBean.MessageDTO> blacklist;

    @Override
    protected void onBindData() {
    }

    /**
     * 读取黑名单列表成功
     * @param blackInfoBean  数据
     * @param type           0成功 1解析失败 2网络原因
     */
    @Override
    public void readSelfBlockListSuccess(BlackInfoBean blackInfoBean, int type) {
        // Status 2 is checked first because the bean is null then; status 0 is the only case that
        // reads the bean.
        if (type==2){
            blacklist_recyclerview.setVisibility(View.GONE);
            blacklist_relativelayout_empty.setVisibility(View.VISIBLE);
            empty_page_tv_content.setText(R.string.app_networkreason_error);
        }else if (type==0){
            if (blackInfoBean.getMessage().size()==0){
                blacklist_recyclerview.setVisibility(View.GONE);
                blacklist_relativelayout_empty.setVisibility(View.VISIBLE);
                empty_page_tv_content.setText(R.string.app_nodata);
            }else {
                blacklist_recyclerview.setVisibility(View.VISIBLE);
                blacklist_relativelayout_empty.setVisibility(View.GONE);
                blacklist = new ArrayList<>();
                // Keeps only entries with a non-empty phone; for example, three entries where one
                // phone is empty give two rows, and clicked positions then map to those two.
                for (int i=0;i<blackInfoBean.getMessage().size();i++){
                    if (!TextUtils.isEmpty(blackInfoBean.getMessage().get(i).getSchool_user_phone())){
                        blacklist.add(blackInfoBean.getMessage().get(i));
                    }
                }

                BlacklistAdapter  courseItemAdapter = new BlacklistAdapter(getActivity(),blacklist);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,false);
                blacklist_recyclerview.setLayoutManager(layoutManager);
                blacklist_recyclerview.setAdapter(courseItemAdapter);
                courseItemAdapter.setOnItemClickListener(position -> {
                    // Profile pages open only when CertStateUtil.showCertState allows it.
                    if (CertStateUtil.showCertState(getActivity())){
                        // Entries whose nickname equals UnifyUtils.showAnonymity() open the
                        // hidden-profile page instead of the normal one.
                        if (blacklist.get(position).getSchool_user_nickame().equals(UnifyUtils.showAnonymity())){
                            UserInfoHelperUtils.inputOtherHidePeopleInfo(getActivity(),blacklist.get(position).getSchool_user_phone());
                        }else {
                            UserInfoHelperUtils.inputOtherPeopleInfo(getActivity(),blacklist.get(position).getSchool_user_phone());
                        }
                    }
                });
            }

        }else {
            // Status 1, a parse failure or unrecognised state code, shows the same no-data text as
            // an empty list.
            blacklist_recyclerview.setVisibility(View.GONE);
            blacklist_relativelayout_empty.setVisibility(View.VISIBLE);
            empty_page_tv_content.setText(R.string.app_nodata);
        }
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        UnifyUtils.settingsTitleBold(toolbar_tv_show);
        toolbar_tv_show.setText(R.string.black_list_info);
    }

    /**
     * 页面内所有点击事件
     *
     * @param view 单击对象
     */
    @OnClick({R.id.toolbar_framelayout_left})
    public void onClick(View view) {
        // Only the left toolbar button is bound to this handler, and it closes the screen.
        if (view.getId() == R.id.toolbar_framelayout_left) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPresenter().readSelfBlockList(UnifyUtils.showUserPhone(getActivity()));
    }



    /**
     * 绑定activity的xml，子类重写该方法
     *
     * @return 页面layoutID
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_blacklist;
    }



}
