/*
 * Shows the "我收藏的" menu screen. Each of its four entries stores LOCATION, SHOWTYPE and PATH
 * through SPUtils and then opens DongTaiActivity, while the left toolbar frame closes the screen.
 * getLayoutId supplies the layout, onBindView sets the title, and onBindData does nothing.
 */
package com.belbefen.H5D279696.view.mycollect;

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
 * 类文件描述：我收藏的
 */
public class MyCollectActivity extends BaseActivity<MyCollectPresenter> implements MyCollectContract.View {
    //标题栏
    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;

    @Override
    protected int getLayoutId() {
        // The screen reuses the activity_commentmessagesend layout, which is why the ids handled
        // in onClick carry the commentmessagesend_ prefix.
        return R.layout.activity_commentmessagesend;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {

        //标题栏
        toolbar_tv_show.setText("我收藏的");
    }

    @Override
    protected void onBindData() {

    }

    /**
     * All five ids are routed to this one method. Every id listed here must exist in the layout,
     * or binding throws when the screen starts.
     */
    @OnClick({R.id.toolbar_framelayout_left,R.id.commentmessagesend_linearlayout_dongtai,R.id.commentmessagesend_linearlayout_heibanqiang,R.id.commentmessagesend_linearlayout_kuaxiao,R.id.commentmessagesend_linearlayout_xiaonei})
    public void onClick(View view) {
        switch (view.getId()) {
            //关闭当前页面
            case R.id.toolbar_framelayout_left:
                finish();
                break;
                //接下来看动态
            case R.id.commentmessagesend_linearlayout_dongtai:
                // LOCATION is "3" for all four entries, and each entry opens the same
                // DongTaiActivity. So SHOWTYPE ("2" to "5") and PATH are the only stored values
                // that tell the entries apart. All three are written before openActivity is
                // called.
                SPUtils.put(getActivity(), "LOCATION", "3");
                SPUtils.put(getActivity(), "SHOWTYPE", "2");
                SPUtils.put(getActivity(), "PATH", "circle");

                openActivity(DongTaiActivity.class);
                break;
                //接下看黑板墙
            case R.id.commentmessagesend_linearlayout_heibanqiang:
                SPUtils.put(getActivity(), "LOCATION", "3");
                SPUtils.put(getActivity(), "SHOWTYPE", "3");
                SPUtils.put(getActivity(), "PATH", "blackWall");
                openActivity(DongTaiActivity.class);
                break;
                //接下来看跨校动态
            case R.id.commentmessagesend_linearlayout_kuaxiao:
                SPUtils.put(getActivity(), "LOCATION", "3");
                SPUtils.put(getActivity(), "SHOWTYPE", "4");
                SPUtils.put(getActivity(), "PATH", "overSchool");
                openActivity(DongTaiActivity.class);
                break;
                //接下来看校内动态
            case R.id.commentmessagesend_linearlayout_xiaonei:
                SPUtils.put(getActivity(), "LOCATION", "3");
                SPUtils.put(getActivity(), "SHOWTYPE", "5");
                SPUtils.put(getActivity(), "PATH", "insideSchool");
                openActivity(DongTaiActivity.class);
                break;
            // Any other id does nothing.
            default:
                break;
        }
    }

}
