/*
 * Shows a web page in a WebView, taking the toolbar title from the "linkTitle" extra and the
 * address from "linkUrl". Only the left toolbar button is handled, and it closes the page.
 */
package com.belbefen.H5D279696.view.checkjurisdiction;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.utils.UnifyUtils;

/**
 * @Dec 链接内容展示：标题为 linkTitle，网页为 linkUrl；不发请求，所以没有业务类
 */
public class LinkActivity extends BaseActivity {

    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.link_webview)
    WebView link_webview;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_link;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        UnifyUtils.settingsTitleBold(toolbar_tv_show);
        toolbar_tv_show.setText(getIntent().getStringExtra("linkTitle"));
    }

    @Override
    protected void onBindData() {
        // 页面内的跳转仍在本页打开
        link_webview.setWebViewClient(new WebViewClient());
        // No WebSettings are changed here, so options such as JavaScript stay at the WebView
        // defaults.
        link_webview.loadUrl(getIntent().getStringExtra("linkUrl"));
    }

    @OnClick({R.id.toolbar_framelayout_left})
    public void onClick(View view) {
        if (view.getId() == R.id.toolbar_framelayout_left) {
            finish();
        }
    }
}
