/*
 * Screen listing the user's own posts by section. The back button closes it. Each of the four
 * section rows writes the same four keys (READMODULETYPE, LOCATION, SHOWTYPE, PATH) through
 * SPUtils with its own values, then opens DongTaiActivity. No intent extras are set, so those keys
 * are the only data this screen hands to the next one.
 */
package com.belbefen.H5D279696.view.commentmessagesended;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.view.xiaowangdongtai.DongTaiActivity;

/**
 * 我的评论
 */
public class CommentMessageSendActivity extends BaseActivity<CommentMessageSendPresenter> implements CommentMessageSendContract.View {
    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;

    @Override
    protected int getLayoutId() {
        //我发布的
        return  R.layout.activity_commentmessagesend;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        toolbar_tv_show.setText("我发布的");
    }

    @Override
    protected void onBindData() {

    }

    /**
     * All five ids are routed to this one handler, and the switch picks the action by the clicked
     * view's id.
     */
    @OnClick({R.id.toolbar_framelayout_left, R.id.commentmessagesend_linearlayout_dongtai, R.id.commentmessagesend_linearlayout_heibanqiang,
            R.id.commentmessagesend_linearlayout_kuaxiao, R.id.commentmessagesend_linearlayout_xiaonei})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_framelayout_left:
                finish();
                break;
            // The four section rows differ only in their values. SHOWTYPE is "2", "3", "4" or "5",
            // and LOCATION is "2" in every row. DongTaiPerActivity reads SHOWTYPE back, and with
            // "4" it builds no option labels at all.
            case R.id.commentmessagesend_linearlayout_dongtai:
                // The keys are written before openActivity so that anything the launched screen
                // reads already holds this section's values rather than those of a section opened
                // earlier.
                SPUtils.put(getActivity(),"READMODULETYPE","circle");
                SPUtils.put(getActivity(),"LOCATION","2");
                SPUtils.put(getActivity(),"SHOWTYPE","2");
                SPUtils.put(getActivity(),"PATH","circle");
                openActivity(DongTaiActivity.class);
                break;
            case R.id.commentmessagesend_linearlayout_heibanqiang:
                SPUtils.put(getActivity(),"READMODULETYPE","bw");
                SPUtils.put(getActivity(),"LOCATION","2");
                SPUtils.put(getActivity(),"SHOWTYPE","3");
                SPUtils.put(getActivity(),"PATH","blackWall");
                openActivity(DongTaiActivity.class);
                break;
            case R.id.commentmessagesend_linearlayout_kuaxiao:
                SPUtils.put(getActivity(),"READMODULETYPE","os");
                SPUtils.put(getActivity(), "LOCATION","2");
                SPUtils.put(getActivity(),"SHOWTYPE","4");
                SPUtils.put(getActivity(),"PATH","overSchool");
                openActivity(DongTaiActivity.class);
                break;
            case R.id.commentmessagesend_linearlayout_xiaonei:
                SPUtils.put(getActivity(),"READMODULETYPE","is");
                SPUtils.put(getActivity(),"LOCATION","2");
                SPUtils.put(getActivity(),"SHOWTYPE","5");
                SPUtils.put(getActivity(),"PATH","insideSchool");
                openActivity(DongTaiActivity.class);
                break;
        }
    }
}
