/*
 * Shows two lists of friend requests, those sent to the current user and those the user sent, for
 * the user phone read in onBindView. onBindData asks the presenter for the records, and
 * readFriendApplyListSuccess splits them by list type into two adapters and wires their tap,
 * head-tap and long-press handlers. Taps on pending requests open a detail screen for result, and
 * onActivityResult writes the returned state and read flag back into the row at the returned
 * position. Deleting a request and marking a cancelled request read go through the presenter and
 * come back to matching success callbacks, which may also lower the stored "friendnumber" count.
 */
package com.belbefen.H5D279696.view.newfriendlist;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belbefen.H5D279696.InitApp;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.NewFriendAdapter;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.AddFriendListBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.utils.CertStateUtil;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.view.newfriendaddme.NewFriendAddMeActivity;
import com.belbefen.H5D279696.view.otherpeopleinfo.OtherPeopleInfoActivity;
import com.belbefen.H5D279696.view.otherpeopleprivateinfo.OtherPeoplePriInfoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 新的朋友列表界面
 */
public class NewFriendListActivity extends BaseActivity<NewFriendListPresenter> implements NewFriendListContract.View {
    @BindView(R.id.toolbar_tv_show)
    TextView toolbar_tv_show;
    @BindView(R.id.newfriendlist_recyclerview_addme)
    RecyclerView newfriendlist_recyclerview_addme;
    @BindView(R.id.newfriendlist_recyclerview_meadd)
    RecyclerView newfriendlist_recyclerview_meadd;
    /**
     * Section containers for the two lists, hidden when their list has no rows.
     */
    @BindView(R.id.newfriend_linearlayout_addme_show)
    LinearLayout newfriend_linearlayout_addme_show;
    @BindView(R.id.newfriend_linearlayout_meadd_show)
    LinearLayout newfriend_linearlayout_meadd_show;
    /**
     * Placeholder shown when neither list has any records.
     */
    @BindView(R.id.newfriend_view_nocontent)
    RelativeLayout newfriend_view_nocontent;

    /**
     * Held so the delete success callback can dismiss it; a new dialog replaces it on each
     * long-press.
     */
    private Dialog dialog_showdelfriend;
    /**
     * Read through SPUtils under "USERPHONE", defaulting to an empty string; used for the list
     * request and for deletions.
     */
    private String userPhone;
    /**
     * Records whose list type is "forme". Adapter positions, and the positions sent to and
     * returned from the detail screen, index this list.
     */
    private List<AddFriendListBean.MessageDTO> addMeList;
    /**
     * Records whose list type is "me", indexed the same way by the sent-list adapter and result
     * code 4.
     */
    private List<AddFriendListBean.MessageDTO> meAddList;
    private NewFriendAdapter addMeNewFriendAdapter;
    private NewFriendAdapter meAddNewFriendAdapter;

    /**
     * Both detail-screen launches use this request code, so onActivityResult tells outcomes apart
     * only by result code.
     */
    private static final int REQUESTCODE=0;//请求码
    private static final int RESULTADDMESTATE=1;//对方请求我好友结果码
    private static final int RESULTJUJUE=2;//对方请求我好友拒绝结果码
    private static final int RESULTAGREE=3;//对方请求我好友同意结果码
    private static final int RESULTCANCEL=4;//我请求对方好友取消申请结果码
    /**
     * Set by showBackInfo on every exit through the toolbar back button or the back key.
     */
    private static final int RESULTFRIENDNUMBERCODE=5;//朋友数量变化结果码

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newfriendlist;
    }

    /**
     * A null result or an empty message list shows only the placeholder and stops. Otherwise each
     * record goes to addMeList when its list type is "forme", to meAddList when it is "me", and is
     * dropped for any other type. Records are appended to whatever the lists already hold.
     */
    @Override
    public void readFriendApplyListSuccess(
            com.belbefen.H5D279696.bean.AddFriendListBean result) {
        if(result == null || result.getMessage().size() <= 0)
        {
            newfriend_view_nocontent.setVisibility(View.VISIBLE);
            newfriend_linearlayout_addme_show.setVisibility(View.GONE);
            newfriend_linearlayout_meadd_show.setVisibility(View.GONE);
            return;
        }
        newfriend_view_nocontent.setVisibility(View.GONE);
        for(int i = 0; i < result.getMessage().size();i++)
        {
            if(result.getMessage().get(i).getListType().equals("forme")){
                addMeList.add(result.getMessage().get(i));
            }
            else if(result.getMessage().get(i).getListType().equals("me")){
                meAddList.add(result.getMessage().get(i));
            }
        }

        // At most one section is hidden here: the sent section is checked only when addMeList has
        // rows.
        if(addMeList.size() == 0)
        {
            newfriend_linearlayout_addme_show.setVisibility(View.GONE);
        }
        else if(meAddList.size() == 0){
            newfriend_linearlayout_meadd_show.setVisibility(View.GONE);
        }

        // The third argument sets the adapter's mode, 2 for received requests and 3 for sent ones.
        addMeNewFriendAdapter = new NewFriendAdapter(NewFriendListActivity.this,addMeList,2);
        // The layout manager refuses vertical scrolling and nested scrolling is turned off, so
        // this RecyclerView never scrolls on its own.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        newfriendlist_recyclerview_addme.setNestedScrollingEnabled(false);
        newfriendlist_recyclerview_addme.setLayoutManager(linearLayoutManager1);
        newfriendlist_recyclerview_addme.setAdapter(addMeNewFriendAdapter);
        addMeNewFriendAdapter.setmOnItemClickListner(new NewFriendAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Stops when CertStateUtil.showCertState returns false. The sent list's handlers
                // make no such check.
                if(!CertStateUtil.showCertState(getActivity())){
                    return;
                }
                // Requests in "未查看" or "未处理" state open the detail screen for result. The row's
                // fields go with it, along with its position as a string, which the screen returns
                // so onActivityResult can update this row.
                if(addMeList.get(position).getFa_state().equals("未查看") || addMeList.get(position).getFa_state().equals("未处理") ) {
                    Intent iyishezhi=new Intent(getActivity(), NewFriendAddMeActivity.class);
                    iyishezhi.putExtra("addMeOrMeAdd","1");//1 别人加我 2 我加别人
                    iyishezhi.putExtra("addMeId",addMeList.get(position).getFa_id());
                    iyishezhi.putExtra("addMe_fa_if_read",addMeList.get(position).getFa_if_read());
                    iyishezhi.putExtra("addMe_position",String.valueOf(position));
                    iyishezhi.putExtra("addMeHeadIcon",addMeList.get(position).getSchool_user_img_url());
                    iyishezhi.putExtra("addMeNickName",addMeList.get(position).getSchool_user_nickame());
                    iyishezhi.putExtra("addMeSex",addMeList.get(position).getSchool_user_sex());
                    iyishezhi.putExtra("addMeAge",addMeList.get(position).getSchool_user_age());
                    iyishezhi.putExtra("addMeSignature",addMeList.get(position).getSchool_user_signnature());
                    iyishezhi.putExtra("addMeSchoolName",addMeList.get(position).getSchool_user_school_name());
                    iyishezhi.putExtra("addMeAdditionInfo",addMeList.get(position).getFa_con());
                    startActivityForResult(iyishezhi,REQUESTCODE);
                }
                else{
                    //进入对方的空间界面
                    if(addMeList.get(position).getFa_state().equals("已取消") && addMeList.get(position).getFa_if_read().equals("0")){
                        // A cancelled request that is still unread is first marked read through
                        // the presenter. changeAddMeReadStateSuccess then opens the profile, so
                        // this branch opens nothing itself.
                        getPresenter().changeAddMeReadState(addMeList.get(position).getFa_id(),position);
                    }
                    else{
                        // Any other state opens the sender's profile, looked up by
                        // fa_set_user_phone.
                        Intent intent = new Intent(getActivity(), OtherPeopleInfoActivity.class);
                        intent.putExtra("checkOtherPeoplePhone", addMeList.get(position).getFa_set_user_phone());
                        intent.putExtra("path", "circle");
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onItemClickHeadInfo(int position) {
                if(!CertStateUtil.showCertState(getActivity())){
                    return;
                }
                // Opens the sender's profile unless the row's nickname equals
                // InitApp.getUserNickName(). In that case the own-info screen opens with
                // fa_set_to_user_phone instead.
                if(!addMeList.get(position).getSchool_user_nickame().equals(InitApp.getUserNickName()))
                {
                    Intent gerenxinxi=new Intent(getActivity(), OtherPeopleInfoActivity.class);
                    gerenxinxi.putExtra("checkOtherPeoplePhone",addMeList.get(position).getFa_set_user_phone());
                    String path="circle";
                    gerenxinxi.putExtra("path",path);
                    startActivity(gerenxinxi);
                }
                else{
                    //跳转到本人信息
                    Intent gerenxinxi=new Intent(getActivity(), OtherPeoplePriInfoActivity.class);
                    gerenxinxi.putExtra("otherpeoplepriphone",addMeList.get(position).getFa_set_to_user_phone());
                    startActivity(gerenxinxi);
                }
            }
        });
        addMeNewFriendAdapter.setmOnItemLongClickListener(new NewFriendAdapter.onItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                // Received requests are deleted with flag "forme" and type code 1, and the row's
                // read flag is passed so that an unread deletion lowers the stored count.
                showDelInfo(addMeList.get(position).getFa_id(),"forme",1,position,addMeList.get(position).getFa_if_read());
            }
        });


        meAddNewFriendAdapter = new NewFriendAdapter(NewFriendListActivity.this,meAddList,3);
        LinearLayoutManager linearLayoutManager12 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        newfriendlist_recyclerview_meadd.setNestedScrollingEnabled(false);
        newfriendlist_recyclerview_meadd.setLayoutManager(linearLayoutManager12);
        newfriendlist_recyclerview_meadd.setAdapter(meAddNewFriendAdapter);
        meAddNewFriendAdapter.setmOnItemClickListner(new NewFriendAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only "未处理" opens the detail screen here, with "2" marking a sent request and no
                // read flag passed. Every other state opens the recipient's profile by
                // fa_set_to_user_phone.
                if(meAddList.get(position).getFa_state().equals("未处理") ) {
                    Intent iyishezhi=new Intent(getActivity(), NewFriendAddMeActivity.class);
                    iyishezhi.putExtra("addMeOrMeAdd","2");//1 别人加我 2 我加别人
                    iyishezhi.putExtra("addMeId",meAddList.get(position).getFa_id());
                    iyishezhi.putExtra("addMe_position",String.valueOf(position));
                    iyishezhi.putExtra("addMeHeadIcon",meAddList.get(position).getSchool_user_img_url());
                    iyishezhi.putExtra("addMeNickName",meAddList.get(position).getSchool_user_nickame());
                    iyishezhi.putExtra("addMeSex",meAddList.get(position).getSchool_user_sex());
                    iyishezhi.putExtra("addMeAge",meAddList.get(position).getSchool_user_age());
                    iyishezhi.putExtra("addMeSignature",meAddList.get(position).getSchool_user_signnature());
                    iyishezhi.putExtra("addMeSchoolName",meAddList.get(position).getSchool_user_school_name());
                    iyishezhi.putExtra("addMeAdditionInfo",meAddList.get(position).getFa_con());
                    startActivityForResult(iyishezhi,REQUESTCODE);
                }
                else{
                    //进入对方的空间界面
                    Intent intent = new Intent(getActivity(), OtherPeopleInfoActivity.class);
                    intent.putExtra("checkOtherPeoplePhone", meAddList.get(position).getFa_set_to_user_phone());
                    intent.putExtra("path", "circle");
                    startActivity(intent);
                }
            }

            @Override
            public void onItemClickHeadInfo(int position) {
                // Both branches identify the person by fa_set_to_user_phone.
                if(!meAddList.get(position).getSchool_user_nickame().equals(InitApp.getUserNickName()))
                {
                    Intent gerenxinxi=new Intent(getActivity(), OtherPeopleInfoActivity.class);
                    gerenxinxi.putExtra("checkOtherPeoplePhone",meAddList.get(position).getFa_set_to_user_phone());
                    String path="circle";
                    gerenxinxi.putExtra("path",path);
                    startActivity(gerenxinxi);
                }
                else{
                    //展示自己的空间界面
                    Intent gerenxinxi=new Intent(getActivity(), OtherPeoplePriInfoActivity.class);
                    gerenxinxi.putExtra("otherpeoplepriphone",meAddList.get(position).getFa_set_to_user_phone());
                    startActivity(gerenxinxi);
                }
            }
        });
        meAddNewFriendAdapter.setmOnItemLongClickListener(new NewFriendAdapter.onItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                // Sent requests pass type code 2 and an empty read flag; delOneFriendApplySuccess
                // reads that flag only for code 1.
                showDelInfo(meAddList.get(position).getFa_id(),"me",2,position,"");
            }
        });

    }

    /**
     * Lowers the stored "friendnumber" by one by parsing the stored string as an int, so "3"
     * becomes "2". An empty or non-numeric value makes parseInt throw before the row is updated.
     * The row's read flag is then set to "1" and the profile opens.
     */
    @Override
    public void changeAddMeReadStateSuccess(XiaoWangBean result, int position) {
        //修改状态成功  未读状态修改为已读
        SPUtils.put(getActivity(), "friendnumber", String.valueOf(Integer.parseInt(String.valueOf(SPUtils.get(getActivity(), "friendnumber", ""))) - 1));
        addMeList.get(position).setFa_if_read("1");
        // The payload is a view id, asking the adapter to rebind only that part of the row.
        addMeNewFriendAdapter.notifyItemChanged(position, R.id.item_blackinfo_tv_friend_addme_code);
        Intent gerenxinxi=new Intent(getActivity(), OtherPeopleInfoActivity.class);
        gerenxinxi.putExtra("checkOtherPeoplePhone",addMeList.get(position).getFa_set_user_phone());
        String path="circle";
        gerenxinxi.putExtra("path",path);
        startActivity(gerenxinxi);
    }

    @Override
    public void delOneFriendApplySuccess(XiaoWangBean result, int delTypeCode,int poistion,String fa_if_read) {
        // Only the state code "setSuc" counts as success. On failure a toast shows and the dialog
        // stays open.
        if(result.getStateCode().equals("setSuc")) {
            // Type code 1 means the received list and 2 the sent list, as set by the two
            // long-press handlers.
            if (delTypeCode == 1) {
                addMeList.remove(poistion);
                addMeNewFriendAdapter.notifyItemRemoved(poistion);
                // Both calls run after the single-row removal; the range call refreshes the rows
                // that moved up, so the item count passed is the number of rows after it.
                addMeNewFriendAdapter.notifyItemRangeChanged(poistion, addMeList.size() - poistion);
                // Deleting an unread received request lowers the stored count with the same string
                // decrement as changeAddMeReadStateSuccess.
                if (fa_if_read.equals("0")) {
                    SPUtils.put(getActivity(), "friendnumber", String.valueOf(Integer.parseInt(String.valueOf(SPUtils.get(getActivity(), "friendnumber", ""))) - 1));
                }

            } else if (delTypeCode == 2) {
                meAddList.remove(poistion);
                meAddNewFriendAdapter.notifyItemRemoved(poistion);
                meAddNewFriendAdapter.notifyItemRangeChanged(poistion, meAddList.size() - poistion);
            }
            //判断并展示暂无内容背景
            showIfNoContentBg();
            showToast("删除成功");
            // Dismisses the dialog that showDelInfo created most recently.
            dialog_showdelfriend.dismiss();
        }
        else{
            showToast("删除失败");
        }
    }

    /**
     * Each call builds and shows a new bottom dialog from its layout, then wires the buttons.
     * Confirm sends the delete with the captured arguments and leaves the dialog open until the
     * success callback dismisses it. Cancel only dismisses.
     */
    private void showDelInfo(String fa_id,String fa_to_flg,int delType,int position,String fa_if_read) {
        dialog_showdelfriend = new Dialog(getActivity(), R.style.BottomDialogInfos);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.activity_showdelfriend, null);
        dialog_showdelfriend.setContentView(inflate);
        dialog_showdelfriend.show();
        inflate.findViewById(R.id.dialog_btn_showdelfriend_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPresenter().delOneFriendApply(fa_id,fa_to_flg,userPhone,delType,position,fa_if_read);
            }
        });
        inflate.findViewById(R.id.dialog_btn_showdelfriend_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_showdelfriend.dismiss();
            }
        });
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        toolbar_tv_show.setText("新的朋友");
        // The lists are created here; the success callback and onActivityResult add to them and
        // index into them.
        addMeList = new ArrayList<>();
        meAddList = new ArrayList<>();
        addMeList.clear();
        meAddList.clear();
        // Falls back to an empty string when no phone is stored.
        userPhone = (String) SPUtils.get(NewFriendListActivity.this,"USERPHONE", "");

    }

    @Override
    protected void onBindData() {
        // The records come back through readFriendApplyListSuccess.
        getPresenter().readFriendApplyList(userPhone);
    }


    /**
     * The toolbar back button takes the same exit as the back key, so the result code is always
     * set.
     */
    @OnClick({R.id.toolbar_framelayout_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_framelayout_left:
                showBackInfo();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result code uses its own extra keys for state, read flag and position. A missing
        // position makes parseInt throw.
        if(requestCode==REQUESTCODE && resultCode==RESULTADDMESTATE) {
            //如果返回码对的上
            String changeAddState=(String) data.getStringExtra("addMe_state");
            String changeAddRead=(String) data.getStringExtra("addMe_if_read");
            int changePosition=Integer.parseInt(data.getStringExtra("addMe_pos"));
            // The row at the returned index takes the new state and read flag. Two partial
            // refreshes follow, one payload per view id.
            addMeList.get(changePosition).setFa_state(changeAddState);
            addMeList.get(changePosition).setFa_if_read(changeAddRead);
            addMeNewFriendAdapter.notifyItemChanged(changePosition, R.id.item_blackinfo_tv_friend_addme_code);
            addMeNewFriendAdapter.notifyItemChanged(changePosition, R.id.item_tv_infostate);

        }
        else if(requestCode==REQUESTCODE && resultCode==RESULTJUJUE) {
            //如果返回码对的上
            String changeAddState=(String) data.getStringExtra("addMe_cancel_state");
            String changeAddRead=(String) data.getStringExtra("addMe_cancel_read");
            // The reject result carries its position under "addMe_cancel_position". A missing
            // position makes parseInt throw.
            int changePosition=Integer.parseInt(data.getStringExtra("addMe_cancel_position"));
            addMeList.get(changePosition).setFa_state(changeAddState);
            addMeList.get(changePosition).setFa_if_read(changeAddRead);
            addMeNewFriendAdapter.notifyItemChanged(changePosition, R.id.item_blackinfo_tv_friend_addme_code);
            addMeNewFriendAdapter.notifyItemChanged(changePosition, R.id.item_tv_infostate);

        }
        else if(requestCode==REQUESTCODE && resultCode==RESULTAGREE) {
            //如果返回码对的上
            SPUtils.put(getActivity(),"if_friend_add","1");
            // The agree result, and no other, also stores "if_friend_add" as "1" before the row is
            // updated.
            String changeAddState=(String) data.getStringExtra("addMe_agreeState");
            String changeAddRead=(String) data.getStringExtra("addMe_agreeRead");
            int changePosition=Integer.parseInt(data.getStringExtra("addMe_agreePosition"));
            addMeList.get(changePosition).setFa_state(changeAddState);
            addMeList.get(changePosition).setFa_if_read(changeAddRead);
            addMeNewFriendAdapter.notifyItemChanged(changePosition, R.id.item_blackinfo_tv_friend_addme_code);
            addMeNewFriendAdapter.notifyItemChanged(changePosition, R.id.item_tv_infostate);

        }
        else if(requestCode==REQUESTCODE && resultCode==RESULTCANCEL) {
            //如果返回码对的上
            String changeAddState=(String) data.getStringExtra("meAdd_cancelState");
            // Code 4 reads only a state and a position, and refreshes only the state view of the
            // sent row.
            int changePosition=Integer.parseInt(data.getStringExtra("meAdd_cancelPosition"));
            meAddList.get(changePosition).setFa_state(changeAddState);
            meAddNewFriendAdapter.notifyItemChanged(changePosition, R.id.item_tv_infostate);

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back-key press is consumed and routed through showBackInfo. Other keys and actions
        // fall through to the default handling.
        if((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction()==KeyEvent.ACTION_DOWN)){
            showBackInfo();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showBackInfo() {
        // Result code 5 with an empty Intent is set before finishing, so the caller sees the same
        // code whichever exit was used.
        setResult(RESULTFRIENDNUMBERCODE, new Intent());
        finish();
    }

    /**
     * Re-applies section visibility after a delete. When both lists still have rows, nothing
     * changes.
     */
    public void showIfNoContentBg(){
        if(addMeList.size() == 0 && meAddList.size() == 0)
        {
            newfriend_view_nocontent.setVisibility(View.VISIBLE);
            newfriend_linearlayout_addme_show.setVisibility(View.GONE);
            newfriend_linearlayout_meadd_show.setVisibility(View.GONE);
        }
        else if(addMeList.size() == 0)
        {
            newfriend_view_nocontent.setVisibility(View.GONE);
            newfriend_linearlayout_addme_show.setVisibility(View.GONE);
            newfriend_linearlayout_meadd_show.setVisibility(View.VISIBLE);
        }
        else if(meAddList.size() == 0){
            newfriend_view_nocontent.setVisibility(View.GONE);
            newfriend_linearlayout_addme_show.setVisibility(View.VISIBLE);
            newfriend_linearlayout_meadd_show.setVisibility(View.GONE);
        }
    }


}
