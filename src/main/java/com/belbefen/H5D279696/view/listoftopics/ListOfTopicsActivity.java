/*
 * Loads the topic list for the stored user phone once the screen binds, then shows either an
 * empty-state text or a vertical list of topics. The presenter reports failures as a null result,
 * so the same callback drives both the empty and the filled state. Tapping a topic opens the posts
 * screen for that topic.
 */
package com.belbefen.H5D279696.view.listoftopics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.HotTopicAdapter;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.AllTopicBean;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.view.boardwall.TopicDongTaiActivity;

import java.util.List;

/**
 * 话题列表
 */
public class ListOfTopicsActivity extends BaseActivity<ListOfTopicsPresenter> implements ListOfTopicsContract.View {
    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.listoftopics_recyclerview_show)
    RecyclerView listoftopics_recyclerview_show;
    @BindView(R.id.listoftopics_tv_empty)
    TextView listoftopics_tv_empty;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_listoftopics;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        toolbar_tv_show.setText(R.string.listoftopics_title);
    }

    @Override
    protected void onBindData() {
        // The phone number saved on this device identifies the user for the request.
        getPresenter().readAllTopicByTopClass(UnifyUtils.showUserPhone(getActivity()));
    }

    @OnClick({R.id.toolbar_framelayout_left})
    public void onClick(View v) {
        if (v.getId() == R.id.toolbar_framelayout_left) {
            finish();
        }
    }

    @Override
    public void readAllTopicByTopClassSuccess(AllTopicBean allTopicBean) {
        // Covers three cases alike: a failed request (null bean), a response with no message list,
        // and an empty list.
        if (allTopicBean == null || allTopicBean.getMessage() == null || allTopicBean.getMessage().size() == 0) {
            listoftopics_tv_empty.setVisibility(View.VISIBLE);
            listoftopics_recyclerview_show.setVisibility(View.GONE);
            return;
        }
        listoftopics_tv_empty.setVisibility(View.GONE);
        listoftopics_recyclerview_show.setVisibility(View.VISIBLE);
        final List<AllTopicBean.MessageDTO> messageList = allTopicBean.getMessage();
        // A new adapter and layout manager are built on each successful response, replacing any
        // previous ones.
        HotTopicAdapter hotTopicAdapter = new HotTopicAdapter(getContext(), messageList);
        listoftopics_recyclerview_show.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        listoftopics_recyclerview_show.setAdapter(hotTopicAdapter);
        hotTopicAdapter.setOnItemClickListener(new HotTopicAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //进入该话题的动态，不限城市
                Intent intent = new Intent(getActivity(), TopicDongTaiActivity.class);
                // The position indexes the captured messageList, which is the same list handed to
                // the adapter.
                intent.putExtra("topicName", messageList.get(position).getTopic_name());
                // An empty string is sent as the city.
                intent.putExtra("topicCity", "");
                startActivity(intent);
            }
        });
    }
}
