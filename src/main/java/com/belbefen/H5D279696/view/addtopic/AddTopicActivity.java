/*
 * Lets a user build a list of topic names and hands it back to the calling screen as a JSON array.
 * Names come from the list passed in the intent, a stored history list, a hot list and keyword
 * search results loaded through AddTopicPresenter, and new topics created from the search text.
 * Every add path appends to the shared topicShowList, writes its size into the count label, and
 * redraws through showDefaultTopicInfo. The count label is parsed back to refuse adds once five
 * are chosen. Presenter requests started in onBindData report back through the success callbacks,
 * and taps outside the focused search field hide the keyboard.
 */
package com.belbefen.H5D279696.view.addtopic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.HotTopicAdapter;
import com.belbefen.H5D279696.adapter.TopicHistoryAdapter;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.AllTopicBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract's view side: the presenter calls addTopicForClientSuccess,
 * searchAllTopicByKeyWordSuccess and readAllTopicByTopClassSuccess with server results, and each
 * of them either updates a panel or feeds topicShowList.
 */
public class AddTopicActivity extends BaseActivity<AddTopicPresenter> implements AddTopicContract.View {

    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.toolbar_framelayout_finish)
    FrameLayout toolbar_framelayout_finish;
    @BindView(R.id.add_topic_edt_search_topic)
    TextInputEditText add_topic_edt_search_topic;
    @BindView(R.id.add_topic_tv_cancel)
    TextView add_topic_tv_cancel;
    @BindView(R.id.add_topic_tv_add_topic_info)
    TextView add_topic_tv_add_topic_info;
    @BindView(R.id.add_topic_tv_topic_number)
    TextView add_topic_tv_topic_number;
    @BindView(R.id.add_topic_tv_topic_empty_tips)
    TextView add_topic_tv_topic_empty_tips;
    @BindView(R.id.add_topic_linearlayout_history)
    LinearLayout add_topic_linearlayout_history;
    @BindView(R.id.add_topic_linearlayout_to_make_topic)
    LinearLayout add_topic_linearlayout_to_make_topic;
    @BindView(R.id.add_topic_tv_recommend_empty)
    TextView add_topic_tv_recommend_empty;
    @BindView(R.id.add_topic_linearlayout_recommend_topic)
    LinearLayout add_topic_linearlayout_recommend_topic;
    @BindView(R.id.add_topic_linearlayout_hot_topic_show)
    LinearLayout add_topic_linearlayout_hot_topic_show;
    @BindView(R.id.add_topic_tv_hot_topic)
    TextView add_topic_tv_hot_topic;
    @BindView(R.id.add_topic_recyclerview_topic_show)
    RecyclerView add_topic_recyclerview_topic_show;
    @BindView(R.id.add_topic_recyclerview_history_show)
    RecyclerView add_topic_recyclerview_history_show;
    @BindView(R.id.add_topic_recyclerview_hot_topic)
    RecyclerView add_topic_recyclerview_hot_topic;
    @BindView(R.id.add_topic_recyclerview_recommend_topic)
    RecyclerView add_topic_recyclerview_recommend_topic;
    /**
     * Adapter and layout manager for the selected-topics list; showDefaultTopicInfo replaces both
     * on every call, and its clear callback rebinds these current instances to redraw after a
     * removal.
     */
    private TopicHistoryAdapter topicHistoryAdapter;
    private FlexboxLayoutManager flexboxLayoutManager;
    /**
     * Selected topic names in display order; stays null until the intent supplies a list or the
     * first topic is picked, so every add path creates it on demand.
     */
    private List<String> topicShowList;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_topic;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        toolbar_tv_show.setText(R.string.add_topic);
        UnifyUtils.settingsTitleBold(toolbar_tv_show);
        toolbar_framelayout_finish.setVisibility(View.VISIBLE);
        // The caller may pass its current selection as a JSON array string; an absent or empty
        // extra starts with a count of zero and the empty tip.
        String addTopicListInfo = getIntent().getStringExtra("addTopicListInfo");
        if (TextUtils.isEmpty(addTopicListInfo)){
            add_topic_tv_topic_number.setText("0");
            add_topic_tv_topic_empty_tips.setVisibility(View.VISIBLE);
            add_topic_recyclerview_topic_show.setVisibility(View.GONE);
        }else {
            // fastjson parses the array into a list that the cast treats as strings; the count
            // shows however many entries the extra held, since no limit check runs here.
            topicShowList = (List<String>) JSONObject.parse(addTopicListInfo);
            add_topic_tv_topic_number.setText(String.valueOf(topicShowList.size()));
            showDefaultTopicInfo();
        }
        // History is shown only when UnifyUtils.showTopicHistoryInfo returns a non-empty string,
        // which is then parsed as a JSON array of names.
        if (TextUtils.isEmpty(UnifyUtils.showTopicHistoryInfo(getContext()))){
            add_topic_linearlayout_history.setVisibility(View.GONE);
        }else {
            add_topic_linearlayout_history.setVisibility(View.VISIBLE);
            List<String> topicHistoryList = (List<String>) JSONObject.parse(UnifyUtils.showTopicHistoryInfo(getContext()));
            // These locals shadow the fields of the same names, so the history callbacks below
            // work on the history adapter and layout, not on the selected-topics ones.
            TopicHistoryAdapter topicHistoryAdapter = new TopicHistoryAdapter(getApplicationContext(), topicHistoryList);
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
            // A flexbox row with wrapping lays the names out as chips that flow onto new lines,
            // left-aligned and centred vertically within each line.
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            add_topic_recyclerview_history_show.setNestedScrollingEnabled(false);
            add_topic_recyclerview_history_show.setLayoutManager(flexboxLayoutManager);
            add_topic_recyclerview_history_show.setAdapter(topicHistoryAdapter);
            topicHistoryAdapter.setOnItemClickListener(new TopicHistoryAdapter.onItemClickListener() {
                @Override
                public void onItemCLick(int position) {
                    // The label text is the count source: a value above 4 means five topics are
                    // already chosen, so with four chosen one more is still accepted, giving at
                    // most five through this path.
                    if (Integer.parseInt(add_topic_tv_topic_number.getText().toString()) > 4){
                        showToast(getResources().getString(R.string.topic_select_number_tips));
                    }else {
                        if (topicShowList == null){
                            topicShowList = new ArrayList<>();
                        }
                        // A name already in the selection is rejected with a toast instead of
                        // being added twice.
                        if (topicShowList.contains(topicHistoryList.get(position))){
                            showToast(getResources().getString(R.string.topic_select_alread));
                        }else {
                            topicShowList.add(topicHistoryList.get(position));
                            add_topic_tv_topic_number.setText(String.valueOf(topicShowList.size()));
                            showDefaultTopicInfo();
                        }
                    }
                }

                @Override
                public void onItemClearClick(int position) {
                    // Removes the entry from the list the adapter holds, then sets the layout
                    // manager and adapter again so the chips are redrawn.
                    topicHistoryList.remove(position);
                    add_topic_recyclerview_history_show.setLayoutManager(flexboxLayoutManager);
                    add_topic_recyclerview_history_show.setNestedScrollingEnabled(false);
                    add_topic_recyclerview_history_show.setAdapter(topicHistoryAdapter);
                    // An emptied history hides the section and stores null under topicOfHistory;
                    // otherwise the remaining names are copied into a new list and stored as a
                    // Gson JSON array.
                    if (topicHistoryList.size() == 0){
                        add_topic_linearlayout_history.setVisibility(View.GONE);
                        SPUtils.put(getContext(),"topicOfHistory", null);
                    }else {
                        add_topic_linearlayout_history.setVisibility(View.VISIBLE);
                        List<String> topicList = new ArrayList<>(topicHistoryList);
                        Gson gson = new Gson();
                        SPUtils.put(getContext(),"topicOfHistory", String.valueOf(gson.toJson(topicList)));
                    }
                }
            });
        }
    }

    @Override
    protected void onBindData() {
        // Each text change drives the panel swap: empty text brings back the hot list, non-empty
        // text shows the recommendation panel and starts a search.
        add_topic_edt_search_topic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)){
                    add_topic_linearlayout_hot_topic_show.setVisibility(View.VISIBLE);
                    add_topic_linearlayout_recommend_topic.setVisibility(View.GONE);
                }else {
                    // The toast fires only when the length equals 15, for example on typing the
                    // fifteenth character, not on every later edit.
                    if (s.length() == 15){
                        showToast(getResources().getString(R.string.search_topic_max_word_length));
                    }
                    add_topic_linearlayout_hot_topic_show.setVisibility(View.GONE);
                    add_topic_linearlayout_recommend_topic.setVisibility(View.VISIBLE);
                    // A search request goes out on every non-empty change with the trimmed text
                    // and the phone value from UnifyUtils; results arrive in
                    // searchAllTopicByKeyWordSuccess.
                    getPresenter().searchAllTopicByKeyWord(UnifyUtils.showUserPhone(getActivity()), s.toString().trim());
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The cancel label is visible only while the search field holds focus.
        add_topic_edt_search_topic.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    add_topic_tv_cancel.setVisibility(View.VISIBLE);
                }else {
                    add_topic_tv_cancel.setVisibility(View.GONE);
                }
            }
        });
        // Loads the hot-topic list once during setup; the result arrives in
        // readAllTopicByTopClassSuccess.
        getPresenter().readAllTopicByTopClass(UnifyUtils.showUserPhone(getActivity()));
    }

    @OnClick({R.id.toolbar_framelayout_left, R.id.toolbar_framelayout_finish, R.id.add_topic_iv_history_clear, R.id.add_topic_tv_cancel, R.id.add_topic_linearlayout_add_topic_show})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.toolbar_framelayout_left:
                finish();
                break;
            // Returns the selection as a Gson JSON array with result code 10; with nothing chosen
            // the list is created empty so the extra is still the array "[]".
            case R.id.toolbar_framelayout_finish:
                if (topicShowList == null){
                    topicShowList = new ArrayList<>();
                }
                Gson gson = new Gson();
                Intent intent = new Intent();
                intent.putExtra("selectTopicList", gson.toJson(topicShowList));
                setResult(10, intent);
                finish();
                break;
            // Hides the history section and stores null under topicOfHistory, leaving the history
            // adapter's list in memory as it was.
            case R.id.add_topic_iv_history_clear:
                add_topic_linearlayout_history.setVisibility(View.GONE);
                SPUtils.put(getContext(),"topicOfHistory", null);
                break;
            case R.id.add_topic_tv_cancel:
                // Clearing the text also triggers onTextChanged with empty text; the lines after
                // it set the same panels and also hide the create-topic prompt.
                add_topic_edt_search_topic.setText(null);
                add_topic_tv_cancel.setVisibility(View.GONE);
                add_topic_linearlayout_hot_topic_show.setVisibility(View.VISIBLE);
                add_topic_linearlayout_recommend_topic.setVisibility(View.GONE);
                add_topic_linearlayout_to_make_topic.setVisibility(View.GONE);
                break;
            // Creates a new topic from the trimmed search text, guarded by the same five-topic
            // check as the other add paths; the reply arrives in addTopicForClientSuccess.
            case R.id.add_topic_linearlayout_add_topic_show:
                if (Integer.parseInt(add_topic_tv_topic_number.getText().toString()) > 4){
                    showToast(getResources().getString(R.string.topic_select_number_tips));
                }else {
                    getPresenter().addTopicForClient(UnifyUtils.showUserPhone(getActivity()), add_topic_edt_search_topic.getText().toString().trim());
                }
                break;
            default:
                break;
        }
    }

    //添加话题返回的内容
    @Override
    public void addTopicForClientSuccess(XiaoWangBean xiaoWangBean, String topic_name) {
        // A null bean counts as failure; any non-null bean is taken as success without its
        // contents being read.
        if (xiaoWangBean == null){
            showToast(getResources().getString(R.string.topic_create_fail));
        }else {
            List<String> topicList;
            // History holds created names: when it already has five or more, the new name goes to
            // the front and the last is dropped, so [a,b,c,d,e] plus f becomes [f,a,b,c,d]; with
            // fewer than five the name is appended; a name already present leaves the list
            // unchanged.
            if (TextUtils.isEmpty(UnifyUtils.showTopicHistoryInfo(getContext()))){
                topicList = new ArrayList<>();
                topicList.add(topic_name);
            }else {
                topicList = (List<String>) JSONObject.parse(UnifyUtils.showTopicHistoryInfo(getContext()));
                if (!topicList.contains(topic_name)){
                    if (topicList.size() > 4){
                        topicList.add(0, topic_name);
                        topicList.remove(topicList.size() - 1);
                    }else {
                        topicList.add(topic_name);
                    }
                }
            }
            Gson gson = new Gson();
            // The history is rewritten even when unchanged, and the new name is then appended to
            // the selection and the count refreshed.
            SPUtils.put(getContext(), "topicOfHistory", String.valueOf(gson.toJson(topicList)));
            if (topicShowList == null){
                topicShowList = new ArrayList<>();
            }
            topicShowList.add(topic_name);
            add_topic_tv_topic_number.setText(String.valueOf(topicShowList.size()));
            showDefaultTopicInfo();
        }
    }

    //没有匹配的话题，提示用户创建
    public void showRecommendTopicEmptyInfo(String topicName) {
        add_topic_linearlayout_to_make_topic.setVisibility(View.VISIBLE);
        add_topic_tv_add_topic_info.setText(topicName);
        add_topic_linearlayout_recommend_topic.setVisibility(View.VISIBLE);
        add_topic_tv_recommend_empty.setVisibility(View.VISIBLE);
        add_topic_recyclerview_recommend_topic.setVisibility(View.GONE);
    }

    //搜索话题的内容
    @Override
    public void searchAllTopicByKeyWordSuccess(AllTopicBean allTopicBean, String topicName) {
        // A null bean, a null message list and an empty list all lead to the same create-topic
        // prompt.
        if (allTopicBean == null){
            showRecommendTopicEmptyInfo(topicName);
        }else {
            if (allTopicBean.getMessage() == null){
                showRecommendTopicEmptyInfo(topicName);
            }else {
                if (allTopicBean.getMessage().size() == 0){
                    showRecommendTopicEmptyInfo(topicName);
                }else {
                    add_topic_linearlayout_to_make_topic.setVisibility(View.GONE);
                    add_topic_linearlayout_recommend_topic.setVisibility(View.VISIBLE);
                    add_topic_tv_recommend_empty.setVisibility(View.GONE);
                    add_topic_recyclerview_recommend_topic.setVisibility(View.VISIBLE);
                    // The copy fixes the list that the click listener indexes, so positions refer
                    // to the rows this adapter shows.
                    List<AllTopicBean.MessageDTO> messageList = new ArrayList<>(allTopicBean.getMessage());
                    HotTopicAdapter hotTopicAdapter = new HotTopicAdapter(getContext(), messageList);
                    // The anonymous manager only forces canScrollVertically to true; each search
                    // result replaces both the adapter and the manager.
                    LinearLayoutManager layout = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false){
                        @Override
                        public boolean canScrollVertically() {
                            return true;
                        }
                    };
                    add_topic_recyclerview_recommend_topic.setLayoutManager(layout);
                    add_topic_recyclerview_recommend_topic.setAdapter(hotTopicAdapter);
                    hotTopicAdapter.setOnItemClickListener(position -> {
                        // Same add rules as the history chips: refuse at five, reject a duplicate
                        // name, otherwise append topic_name and refresh the count and the selected
                        // list.
                        if (Integer.parseInt(add_topic_tv_topic_number.getText().toString()) > 4){
                            showToast(getResources().getString(R.string.topic_select_number_tips));
                        }else {
                            if (topicShowList == null){
                                topicShowList = new ArrayList<>();
                            }
                            if (topicShowList.contains(messageList.get(position).getTopic_name())){
                                showToast(getResources().getString(R.string.topic_select_alread));
                            }else {
                                topicShowList.add(messageList.get(position).getTopic_name());
                                add_topic_tv_topic_number.setText(String.valueOf(topicShowList.size()));
                                showDefaultTopicInfo();
                            }
                        }
                    });
                }
            }
        }
    }

    //获取所有分类的话题
    @Override
    public void readAllTopicByTopClassSuccess(AllTopicBean allTopicBean) {
        // Missing, null or empty hot-topic data shows the hot-topic text view and hides the list.
        if (allTopicBean == null){
            add_topic_tv_hot_topic.setVisibility(View.VISIBLE);
            add_topic_recyclerview_hot_topic.setVisibility(View.GONE);
        }else {
            if (allTopicBean.getMessage() == null){
                add_topic_tv_hot_topic.setVisibility(View.VISIBLE);
                add_topic_recyclerview_hot_topic.setVisibility(View.GONE);
            }else {
                if (allTopicBean.getMessage().size() == 0){
                    add_topic_tv_hot_topic.setVisibility(View.VISIBLE);
                    add_topic_recyclerview_hot_topic.setVisibility(View.GONE);
                }else {
                    add_topic_tv_hot_topic.setVisibility(View.GONE);
                    add_topic_recyclerview_hot_topic.setVisibility(View.VISIBLE);
                    List<AllTopicBean.MessageDTO> messageList = new ArrayList<>(allTopicBean.getMessage());
                    HotTopicAdapter hotTopicAdapter = new HotTopicAdapter(getContext(), messageList);
                    LinearLayoutManager layout = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false){
                        @Override
                        public boolean canScrollVertically() {
                            return true;
                        }
                    };
                    add_topic_recyclerview_hot_topic.setLayoutManager(layout);
                    add_topic_recyclerview_hot_topic.setAdapter(hotTopicAdapter);
                    // Same add rules as the search results: refuse at five, reject a duplicate
                    // name, otherwise append and refresh.
                    hotTopicAdapter.setOnItemClickListener(position -> {
                        if (Integer.parseInt(add_topic_tv_topic_number.getText().toString()) > 4){
                            showToast(getResources().getString(R.string.topic_select_number_tips));
                        }else {
                            if (topicShowList == null){
                                topicShowList = new ArrayList<>();
                            }
                            if (topicShowList.contains(messageList.get(position).getTopic_name())){
                                showToast(getResources().getString(R.string.topic_select_alread));
                            }else {
                                topicShowList.add(messageList.get(position).getTopic_name());
                                add_topic_tv_topic_number.setText(String.valueOf(topicShowList.size()));
                                showDefaultTopicInfo();
                            }
                        }
                    });
                }
            }
        }
    }

    //已添加的话题信息
    private void showDefaultTopicInfo(){
        // Precondition: topicShowList is non-null, which every caller sets up first. Each call
        // builds a fresh adapter and flexbox manager over the same list, so the view reflects its
        // current contents.
        if (topicShowList.size() == 0){
            add_topic_tv_topic_empty_tips.setVisibility(View.VISIBLE);
            add_topic_recyclerview_topic_show.setVisibility(View.GONE);
        }else {
            add_topic_tv_topic_empty_tips.setVisibility(View.GONE);
            add_topic_recyclerview_topic_show.setVisibility(View.VISIBLE);
            topicHistoryAdapter = new TopicHistoryAdapter(getApplicationContext(), topicShowList);
            flexboxLayoutManager = new FlexboxLayoutManager(getContext());
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            add_topic_recyclerview_topic_show.setLayoutManager(flexboxLayoutManager);
            add_topic_recyclerview_topic_show.setAdapter(topicHistoryAdapter);
            topicHistoryAdapter.setOnItemClickListener(new TopicHistoryAdapter.onItemClickListener() {
                // Tapping a selected chip does nothing; only its clear action removes it.
                @Override
                public void onItemCLick(int position) {
                }

                @Override
                public void onItemClearClick(int position) {
                    // Removing by position and rebinding redraws the chips; the count label is
                    // updated so the five-topic checks see the freed slot, and an emptied list
                    // swaps back to the empty tip.
                    topicShowList.remove(position);
                    add_topic_recyclerview_topic_show.setLayoutManager(flexboxLayoutManager);
                    add_topic_recyclerview_topic_show.setNestedScrollingEnabled(false);
                    add_topic_recyclerview_topic_show.setAdapter(topicHistoryAdapter);
                    add_topic_tv_topic_number.setText(String.valueOf(topicShowList.size()));
                    if (topicShowList.size() == 0){
                        add_topic_tv_topic_empty_tips.setVisibility(View.VISIBLE);
                        add_topic_recyclerview_topic_show.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Routes every touch through the helper so a tap outside the search field can hide the
     * keyboard before normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return handlerOtherTypeDispatchTouchEvent(ev);
    }

    private boolean handlerOtherTypeDispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN the keyboard is hidden when the focused view is an EditText touched
        // outside its bounds, and the event then goes through the normal Activity dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View currentFocus = getCurrentFocus();
            if (isShouldHideInput(currentFocus, ev)) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions skip Activity.dispatchTouchEvent and go straight to the window, falling
        // back to onTouchEvent when no view consumes them.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when view is an EditText and the touch lies outside its window rectangle;
     * bounds are strict, so for left 0 and width 300 a touch at x 0 or x 300 counts as outside.
     * Any other view, including null, returns false.
     */
    public boolean isShouldHideInput(View view, MotionEvent event) {
        if ((view instanceof EditText)) {
            int[] leftTop = {0, 0};
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            if ((event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom)) {
                return false;
            } else {
                //防止键盘隐藏后，EditText焦点仍可获取的问题
                view.setFocusable(false);
                // Turning focusability off clears the field's focus, which fires the focus
                // listener that hides the cancel label; re-enabling touch-mode focus lets the next
                // tap focus the field again.
                view.setFocusableInTouchMode(true);
                return true;
            }
        }
        return false;
    }
}
