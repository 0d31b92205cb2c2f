/*
 * Shows a list of earlier entries for the signed-in user. The request is made once when data is
 * bound, using the phone number from UnifyUtils.showUserPhone. The presenter answers through
 * readMeToSeeForOneUserByUserPhoneSuccess with a code. The activity then shows either the list or
 * an empty page whose text depends on that code. The toolbar's left button closes the screen.
 */
package com.belbefen.H5D279696.view.backtosee;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.utils.UnifyUtils;

/**
 * 回看：推荐里看过的人，按日期分组
 */
public class BackToSeeActivity extends BaseActivity<BackToSeePresenter> implements BackToSeeContract.View {

    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.back_to_see_recyclerview_show)
    RecyclerView back_to_see_recyclerview_show;
    @BindView(R.id.layout_empty_page_relativelayout)
    RelativeLayout layout_empty_page_relativelayout;
    @BindView(R.id.layout_empty_page_tv_content)
    TextView layout_empty_page_tv_content;

    @Override
    protected int getLayoutId() {
        // This is the layout resource this activity supplies to BaseActivity.
        return R.layout.activity_back_to_see;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        toolbar_tv_show.setText(R.string.back_to_see_title);
    }

    @Override
    protected void onBindData() {
        // This is the only request the screen makes; there is no refresh or paging here.
        getPresenter().readMeToSeeForOneUserByUserPhone(UnifyUtils.showUserPhone(this));
    }

    @Override
    public void readMeToSeeForOneUserByUserPhoneSuccess(BackToSeeBean data, int code) {
        // code is checked first, so data is dereferenced only when the code is 0. A code of 0 with
        // a null or empty message list still falls through to the empty page.
        if (code == 0 && data.getMessage() != null && data.getMessage().size() > 0) {
            layout_empty_page_relativelayout.setVisibility(View.GONE);
            back_to_see_recyclerview_show.setVisibility(View.VISIBLE);
            // The layout manager and a new adapter are set on every successful answer, so a repeat
            // call replaces the list instead of appending to it.
            back_to_see_recyclerview_show.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            back_to_see_recyclerview_show.setAdapter(new BackToSeeAdapter(this, data.getMessage()));
        } else {
            layout_empty_page_relativelayout.setVisibility(View.VISIBLE);
            back_to_see_recyclerview_show.setVisibility(View.GONE);
            // Code 2 shows the app_networkreason_error text. Any other failure, including 0 with
            // an empty list, shows app_nodata.
            if (code == 2) {
                layout_empty_page_tv_content.setText(R.string.app_networkreason_error);
            } else {
                layout_empty_page_tv_content.setText(R.string.app_nodata);
            }
        }
    }

    @OnClick(R.id.toolbar_framelayout_left)
    public void onClick(View view) {
        // onClick is bound only to toolbar_framelayout_left, but it still checks the id before
        // finishing.
        if (view.getId() == R.id.toolbar_framelayout_left) {
            finish();
        }
    }
}
