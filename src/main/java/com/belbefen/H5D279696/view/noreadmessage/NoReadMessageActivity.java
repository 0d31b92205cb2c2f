/*
 * Shows the like and comment notices for one module and lets the user clear them. onBindView
 * resolves the entry point, path and module type from intent extras, falling back to values kept
 * through SPUtils, and attaches the adapter. onBindData then picks the unread or the already-read
 * request, so it relies on from having been set first. The presenter calls back into the three
 * *Success methods, which change the single messageList in place and refresh the adapter. Reading
 * unread notices also zeroes that module's stored unread count and sets a result for the calling
 * screen.
 */
package com.belbefen.H5D279696.view.noreadmessage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.NoReadMessageAdapter;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.ReadNewNoticeBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 点赞和评论通知
 */
public class NoReadMessageActivity extends BaseActivity<NoReadMessagePresenter> implements NoReadMessageContract.View {
    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.toolbar_framelayout_clear)
    FrameLayout toolbar_framelayout_clear;
    @BindView(R.id.noreadmessage_recyclerview_show)
    RecyclerView noreadmessage_recyclerview_show;
    @BindView(R.id.noreadmessage_linearlayout_moremessage)
    LinearLayout noreadmessage_linearlayout_moremessage;
    /**
     * Result code passed to setResult after unread notices load. The caller receives the module
     * type with it under the extra InfoName.
     */
    private static final int RESULTNOREADMESSAGEINFO = 10;
    /**
     * from selects unread versus read loading. path is sent with every request. moduleType chooses
     * the unread-count key and is returned to the caller.
     */
    private String userPhone, path, moduleType, from;
    /**
     * Created once in onBindView and never reassigned; it is only cleared and appended to. Every
     * change is followed by notifyDataSetChanged.
     */
    private List<ReadNewNoticeBean.MessageDTO> messageList;
    private NoReadMessageAdapter noReadMessageAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_noreadmessage;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        toolbar_tv_show.setText(R.string.noreadmessage_title);
        toolbar_framelayout_clear.setVisibility(View.VISIBLE);
        userPhone = UnifyUtils.showUserPhone(getActivity());
        //圈子页面以extra传入入口和模块，其余页面存于SP
        Intent intent = getIntent();
        // If neither extra is present, from stays null, and onBindData handles null like any value
        // other than "1".
        from = intent.hasExtra("noreadmessagefrom") ? intent.getStringExtra("noreadmessagefrom") : intent.getStringExtra("unReadInfoEntrance");
        // An extra takes priority. SPUtils is read only when the extra is absent, and the cast
        // assumes a String is stored under that key.
        path = intent.hasExtra("unReadInfoPath") ? intent.getStringExtra("unReadInfoPath") : (String) SPUtils.get(this, "PATH", "");
        moduleType = intent.hasExtra("unReadModuleType") ? intent.getStringExtra("unReadModuleType") : (String) SPUtils.get(this, "READMODULETYPE", "");
        messageList = new ArrayList<>();
        noReadMessageAdapter = new NoReadMessageAdapter(this, messageList);
        noreadmessage_recyclerview_show.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        noreadmessage_recyclerview_show.setAdapter(noReadMessageAdapter);
    }

    @Override
    protected void onBindData() {
        //"1"：从未读提示进入，先读未读的；其余：直接读已读的
        if ("1".equals(from)) {
            getPresenter().readNewComAndLikeNotice(userPhone, path);
        } else {
            // The read notices are loaded directly here, so the link that would load them is
            // hidden.
            noreadmessage_linearlayout_moremessage.setVisibility(View.GONE);
            getPresenter().readHaveReadComAndLikeNotice(userPhone, path);
        }
    }

    @OnClick({R.id.toolbar_framelayout_left, R.id.toolbar_framelayout_clear, R.id.noreadmessage_linearlayout_moremessage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_framelayout_left:
                finish();
                break;
            case R.id.toolbar_framelayout_clear:
                // The list is emptied only after the server reports success, in
                // clearAllLikeAndCmtNoticeSuccess.
                getPresenter().clearAllLikeAndCmtNotice(userPhone, path);
                break;
            case R.id.noreadmessage_linearlayout_moremessage:
                // Loads the read notices into the same list. The callback clears the list first,
                // so they replace what is shown.
                getPresenter().readHaveReadComAndLikeNotice(userPhone, path);
                break;
        }
    }

    @Override
    public void readNewComAndLikeNoticeSuccess(ReadNewNoticeBean readNewNoticeBean) {
        // null means the request failed; in that case no flag, count or activity result is set.
        if (readNewNoticeBean == null) {
            showToast(R.string.getdata_fail);
            return;
        }
        //未读通知已读：清零该模块的未读数，返回时告知来源页
        SPUtils.put(this, "IFINNOREADINFO", "1");
        // An unrecognised module type yields an empty key and leaves every stored count untouched.
        // For example, "bw" sets BLACKWALLNOREADINFONUM to "0".
        if (!TextUtils.isEmpty(showNoReadNumKey())) {
            SPUtils.put(this, showNoReadNumKey(), "0");
        }
        Intent intent = new Intent();
        intent.putExtra("InfoName", moduleType);
        // The result is set whenever a bean arrives, before showMessageList checks the bean's
        // state code.
        setResult(RESULTNOREADMESSAGEINFO, intent);
        // No clear is needed here because this request runs only once, from onBindData, on an
        // empty list.
        showMessageList(readNewNoticeBean);
    }

    @Override
    public void readHaveReadComAndLikeNoticeSuccess(ReadNewNoticeBean readNewNoticeBean) {
        if (readNewNoticeBean == null) {
            showToast(R.string.getdata_fail);
            return;
        }
        // After the read notices arrive, the link is hidden so they cannot be requested again.
        noreadmessage_linearlayout_moremessage.setVisibility(View.GONE);
        messageList.clear();
        showMessageList(readNewNoticeBean);
    }

    @Override
    public void clearAllLikeAndCmtNoticeSuccess(XiaoWangBean xiaoWangBean) {
        // Success is judged only by the bean's state code against the shared success-code set.
        if (UnifyUtils.showRequestSuccessCode().contains(xiaoWangBean.getStateCode())) {
            messageList.clear();
            noReadMessageAdapter.notifyDataSetChanged();
            showToast(R.string.noreadmessage_clear_success);
        } else {
            showToast(R.string.noreadmessage_clear_fail);
        }
    }

    private void showMessageList(ReadNewNoticeBean readNewNoticeBean) {
        // Messages are appended only for a success code with a non-null list, but the adapter is
        // refreshed either way.
        if (UnifyUtils.showRequestSuccessCode().contains(readNewNoticeBean.getStateCode()) && readNewNoticeBean.getMessage() != null) {
            messageList.addAll(readNewNoticeBean.getMessage());
        }
        noReadMessageAdapter.notifyDataSetChanged();
        // Checked after appending, so a failure code or an empty success list gives this toast
        // whenever nothing else is shown. For example, a read request returning no messages clears
        // the list, adds nothing and shows the toast.
        if (messageList.size() == 0) {
            showToast(R.string.noreadmessage_empty);
        }
    }

    /**
     * Returns the SP key holding the module's unread count. Any other module type, including null,
     * falls through to "", which the caller treats as having no key.
     */
    private String showNoReadNumKey() {
        if ("circle".equals(moduleType)) {
            return "DONGTAINOREADINFONUM";
        } else if ("bw".equals(moduleType)) {
            return "BLACKWALLNOREADINFONUM";
        } else if ("os".equals(moduleType)) {
            return "OSNOREADINFONUM";
        } else if ("is".equals(moduleType)) {
            return "ISNOREADINFONUM";
        }
        return "";
    }
}
