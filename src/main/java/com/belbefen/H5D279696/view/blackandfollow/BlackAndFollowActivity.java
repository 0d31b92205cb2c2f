package com.belbefen.H5D279696.view.blackandfollow;

import com.belbefen.H5D279696.view.follow.FollowActivity;

/**
 * 关注的人：通讯录以 blackorfollow=2 打开，与 FollowActivity 是同一页面（布局、绑定、业务类都沿用它的）
 */
public class BlackAndFollowActivity extends FollowActivity {
}
