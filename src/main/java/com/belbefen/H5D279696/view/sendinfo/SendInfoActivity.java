/*
 * Composes a post for either the dynamic feed or the blackboard wall and hands it to the
 * presenter. The caller's sendInfoPosition picks the module: "3" is the wall, and anything else is
 * the feed. onBindView reads the extras, and onBindData builds the picture grid and the topic
 * chips. The permission and topic screens answer through launcher, and the album answers through
 * albumLauncher. Publishing either sends at once, or first compresses and uploads each picture and
 * collects the URLs in picSucInfo until every upload has answered. The presenter reports back
 * through uploadPicInfoSuccess and sendDongTaiInfoSuccess, which unlock the publish button; on
 * success the screen returns result code 4.
 */
package com.belbefen.H5D279696.view.sendinfo;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.adapter.PicInfoShowAdapter;
import com.belbefen.H5D279696.adapter.TopicHistoryAdapter;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.UploadPicInfoBean;
import com.belbefen.H5D279696.bean.XiaoWangBean;
import com.belbefen.H5D279696.sendnewinfo.GlideEngine;
import com.belbefen.H5D279696.utils.NowTimeUtils;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.view.addtopic.AddTopicActivity;
import com.belbefen.H5D279696.view.checkpower.CheckPowerActivity;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * @Dec 发布动态("2")和黑板墙("3")
 * sendInfoPosition 选择发布的模块，sendInfoPath 为模块路径，sendInfoTopicInfo 为默认带上的话题；发布成功以结果码4返回
 */
public class SendInfoActivity extends BaseActivity<SendInfoPresenter> implements SendInfoContract.View {

    @BindView(R.id.dongtai_send_tv_title)
    TextView dongtai_send_tv_title;//标题
    @BindView(R.id.dongtai_send_framelayout_publish)
    FrameLayout dongtai_send_framelayout_publish;//发布按钮
    @BindView(R.id.dongtai_send_tv_publish)
    TextView dongtai_send_tv_publish;
    @BindView(R.id.senddongtai_edt_sharecontext)
    EditText senddongtai_edt_sharecontext;//发布内容
    @BindView(R.id.senddongtai_recyclerview_picshow)
    RecyclerView senddongtai_recyclerview_picshow;//图片展示
    @BindView(R.id.senddongtai_linearlayout_sendweizhi)
    LinearLayout senddongtai_linearlayout_sendweizhi;//发布位置(跨校)
    @BindView(R.id.senddongtai_tv_sendweizhi)
    TextView senddongtai_tv_sendweizhi;
    @BindView(R.id.senddongtai_tv_showpername)
    TextView senddongtai_tv_showpername;//查看权限
    @BindView(R.id.senddongtai_linearlayout_hide_type)
    LinearLayout senddongtai_linearlayout_hide_type;//匿名或实名
    /**
     * Holds the picture grid; it is hidden while a link is set.
     */
    @BindView(R.id.senddongtai_linearlayout_picorvideo)
    LinearLayout senddongtai_linearlayout_picorvideo;
    @BindView(R.id.senddongtai_linearlayout_linkcontent)
    LinearLayout senddongtai_linearlayout_linkcontent;//链接内容
    /**
     * Tapping this icon clears the link.
     */
    @BindView(R.id.senddongtai_linkcontent_iv_show)
    ImageView senddongtai_linkcontent_iv_show;
    @BindView(R.id.senddongtai_linkcontent_tv_content)
    TextView senddongtai_linkcontent_tv_content;
    @BindView(R.id.send_dongtai_linearlayout_topic_info_show)
    LinearLayout send_dongtai_linearlayout_topic_info_show;//话题
    @BindView(R.id.send_dongtai_recyclerview_topic_info)
    RecyclerView send_dongtai_recyclerview_topic_info;
    /**
     * Shown with the city once a location is chosen; otherwise the where-you-are prompt takes its
     * place.
     */
    @BindView(R.id.send_dongtai_linearlayout_topic_location_info_show)
    LinearLayout send_dongtai_linearlayout_topic_location_info_show;//所在位置
    @BindView(R.id.send_dongtai_tv_location_info)
    TextView send_dongtai_tv_location_info;
    @BindView(R.id.send_dongtai_tv_where_you_are)
    TextView send_dongtai_tv_where_you_are;

    private static final int RESULTDONGTAIPERCODE = 3;//查看权限返回
    private static final int RESULTSENDSUCCESSCODE = 4;//发布成功返回
    private static final int RESULTTOPICCODE = 10;//话题选择返回

    /**
     * path comes from the sendInfoPath extra and is sent unchanged with either kind of post.
     */
    private String sendInfoPosition, path;
    /**
     * This visibility is sent with the post until the permission screen returns a choice; the name
     * is what the row shows.
     */
    private String defaultPermission = "allSchool", defaultPermissionName = "所有学校可见";
    private String hideState = "show";//show实名 hide匿名
    /**
     * An empty or null linkUrl means no link, and an empty or null locationCity means no location;
     * both are passed to the presenter as they stand.
     */
    private String linkUrl, locationCity;
    //图片路径，最后一个是添加图片的按钮
    private List<Object> picInfoList;
    //上传成功的图片地址，按选择的顺序存放
    private String[] picSucInfo;
    /**
     * Counts the answers in the current batch, successes and failures alike; it is reset to 0 when
     * a batch starts.
     */
    private int picSucNumber;
    /**
     * Shared with topicHistoryAdapter, so it is changed in place and each change is followed by
     * showTopicInfo.
     */
    private List<String> topicList;
    private PicInfoShowAdapter picInfoShowAdapter;
    private TopicHistoryAdapter topicHistoryAdapter;

    /**
     * The permission and topic screens share this launcher and are told apart by result code. Code
     * 3 carries choosePower and choosePowerName, and code 10 carries selectTopicList as a JSON
     * array. Any other code, such as backing out, changes nothing.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULTDONGTAIPERCODE) {
                        defaultPermission = result.getData().getStringExtra("choosePower");
                        defaultPermissionName = result.getData().getStringExtra("choosePowerName");
                        senddongtai_tv_showpername.setText(defaultPermissionName);
                    } else if (result.getResultCode() == RESULTTOPICCODE) {
                        topicList.clear();
                        // This replaces the list rather than merging into it, since the topic
                        // screen was given the current list and returns the full selection.
                        topicList.addAll((List<String>) JSONObject.parse(result.getData().getStringExtra("selectTopicList")));
                        showTopicInfo();
                    }
                }
            });

    /*相册选择返回*/
    ActivityResultLauncher<Intent> albumLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(result.getData());
                        for (int i = 0; i < selectList.size(); i++) {
                            // Inserting at size - 1 keeps the add button last. For example, [p1,
                            // p2, add] with two new picks becomes [p1, p2, n1, n2, add].
                            picInfoList.add(picInfoList.size() - 1, selectList.get(i).getRealPath());
                        }
                        picInfoShowAdapter.notifyDataSetChanged();
                    }
                }
            });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sendinfo;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        sendInfoPosition = getIntent().getStringExtra("sendInfoPosition");
        path = getIntent().getStringExtra("sendInfoPath");
        // 查看权限页按SHOWTYPE列出对应模块的权限
        SPUtils.put(getActivity(), "SHOWTYPE", sendInfoPosition);
        // Only the wall ("3") offers the anonymous or real-name choice. For the feed, hideState
        // stays "show" and is not sent.
        if ("3".equals(sendInfoPosition)) {
            dongtai_send_tv_title.setText(R.string.sendinfo_title_blackwall);
            senddongtai_linearlayout_hide_type.setVisibility(View.VISIBLE);
        } else {
            dongtai_send_tv_title.setText(R.string.sendinfo_title_dongtai);
            senddongtai_linearlayout_hide_type.setVisibility(View.GONE);
        }
        // The cross-school posting row is hidden on both modules.
        senddongtai_linearlayout_sendweizhi.setVisibility(View.GONE);
        senddongtai_tv_showpername.setText(defaultPermissionName);
    }

    @Override
    protected void onBindData() {
        picInfoList = new ArrayList<>();
        // The add-button resource id is the one entry that is not a path and must stay last,
        // because the picture count is taken as size - 1.
        picInfoList.add(R.mipmap.xiaowang_choosepicture);
        picInfoShowAdapter = new PicInfoShowAdapter(getActivity(), picInfoList);
        senddongtai_recyclerview_picshow.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        senddongtai_recyclerview_picshow.setAdapter(picInfoShowAdapter);
        picInfoShowAdapter.setOnItemClickListener(new PicInfoShowAdapter.onItemClickListener() {
            @Override
            public void onOtherItemClick(int i) {
                // 只有最后的添加按钮打开相册，最多9张
                if (i + 1 == picInfoList.size() && picInfoList.size() < 10) {
                    // For example, with 3 pictures the size is 4, so the album allows 9 - 3 = 6
                    // more. At 9 pictures the size is 10, and tapping does nothing.
                    PictureSelector.create(getActivity())
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(PictureConfig.MULTIPLE)
                            .maxSelectNum(9 - (picInfoList.size() - 1))
                            .isCamera(false)
                            .forResult(albumLauncher);
                }
            }

            @Override
            public void onDelClick(int i) {
                // The index matches picInfoList because the adapter was built on this same list.
                picInfoList.remove(i);
                picInfoShowAdapter.notifyDataSetChanged();
            }
        });

        topicList = new ArrayList<>();
        // A preset topic from the caller starts the list; an empty or missing extra leaves it
        // empty and keeps the topic row hidden.
        String topicInfo = getIntent().getStringExtra("sendInfoTopicInfo");
        if (!TextUtils.isEmpty(topicInfo)) {
            topicList.add(topicInfo);
        }
        topicHistoryAdapter = new TopicHistoryAdapter(getActivity(), topicList);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        // Wrapping lets topic chips flow onto further lines instead of running off one row.
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        send_dongtai_recyclerview_topic_info.setLayoutManager(flexboxLayoutManager);
        send_dongtai_recyclerview_topic_info.setAdapter(topicHistoryAdapter);
        topicHistoryAdapter.setOnItemClickListener(new TopicHistoryAdapter.onItemClickListener() {
            @Override
            public void onItemCLick(int position) {
                // Tapping any chip opens the whole topic picker rather than acting on that one
                // chip.
                toAddTopic();
            }

            @Override
            public void onItemClearClick(int position) {
                topicList.remove(position);
                showTopicInfo();
            }
        });
        // Both calls set the initial visibility. locationCity is still null at this point, so the
        // where-you-are prompt shows.
        showTopicInfo();
        showLocationInfo();
    }

    @OnClick({R.id.dongtai_send_framelayout_back, R.id.dongtai_send_framelayout_publish,
            R.id.senddongtai_linearlayout_checkpower, R.id.senddongtai_tv_niming_send, R.id.senddongtai_tv_shiming_send,
            R.id.senddongtai_linearlayout_link, R.id.senddongtai_linearlayout_linkcontent, R.id.senddongtai_linkcontent_iv_show,
            R.id.send_dongtai_tv_add_topic, R.id.send_dongtai_tv_where_you_are, R.id.send_dongtai_iv_location_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dongtai_send_framelayout_back:
                finish();
                break;
            case R.id.dongtai_send_framelayout_publish:
                toPublish();
                break;
            case R.id.senddongtai_linearlayout_checkpower:
                Intent powerIntent = new Intent(getActivity(), CheckPowerActivity.class);
                // The current choice is sent along, and the permission screen's answer comes back
                // to launcher with code 3.
                powerIntent.putExtra("clickPostion", "1");
                powerIntent.putExtra("defaultPowerName", defaultPermissionName);
                powerIntent.putExtra("defaultPower", defaultPermission);
                launcher.launch(powerIntent);
                break;
            case R.id.senddongtai_tv_niming_send:
                // Only the flag changes here; it is read when a wall post is sent.
                hideState = "hide";
                showToast(getResources().getString(R.string.sendinfo_niming));
                break;
            case R.id.senddongtai_tv_shiming_send:
                hideState = "show";
                showToast(getResources().getString(R.string.sendinfo_shiming));
                break;
            case R.id.senddongtai_linearlayout_link:
                showLinkDialog();
                break;
            case R.id.senddongtai_linearlayout_linkcontent:
                UnifyUtils.onClickLinkContent(getActivity(), linkUrl, linkUrl);
                break;
            case R.id.senddongtai_linkcontent_iv_show:
                // Clearing the link brings the picture area back, and any pictures chosen earlier
                // are still in picInfoList.
                linkUrl = null;
                showLinkInfo();
                break;
            case R.id.send_dongtai_tv_add_topic:
                toAddTopic();
                break;
            case R.id.send_dongtai_tv_where_you_are:
                // 使用应用定位后保存的城市
                locationCity = (String) SPUtils.get(getActivity(), "locationCityName", "");
                // With no saved city a toast explains why, and showLocationInfo keeps the prompt
                // visible.
                if (TextUtils.isEmpty(locationCity)) {
                    showToast(getResources().getString(R.string.sendinfo_no_location));
                }
                showLocationInfo();
                break;
            case R.id.send_dongtai_iv_location_clear:
                locationCity = null;
                showLocationInfo();
                break;
            default:
                break;
        }
    }

    private void toAddTopic() {
        Intent topicIntent = new Intent(getActivity(), AddTopicActivity.class);
        // An empty list is sent as null; otherwise it is sent as a Gson JSON array such as
        // ["a","b"]. The picker answers with code 10.
        topicIntent.putExtra("addTopicListInfo", topicList.size() == 0 ? null : new Gson().toJson(topicList));
        launcher.launch(topicIntent);
    }

    private void showTopicInfo() {
        send_dongtai_linearlayout_topic_info_show.setVisibility(topicList.size() == 0 ? View.GONE : View.VISIBLE);
        topicHistoryAdapter.notifyDataSetChanged();
    }

    private void showLocationInfo() {
        // Exactly one of the location chip and the where-you-are prompt is visible at a time.
        if (TextUtils.isEmpty(locationCity)) {
            send_dongtai_linearlayout_topic_location_info_show.setVisibility(View.GONE);
            send_dongtai_tv_where_you_are.setVisibility(View.VISIBLE);
        } else {
            send_dongtai_linearlayout_topic_location_info_show.setVisibility(View.VISIBLE);
            send_dongtai_tv_where_you_are.setVisibility(View.GONE);
            send_dongtai_tv_location_info.setText(locationCity);
        }
    }

    private void showLinkDialog() {
        final EditText linkEdit = new EditText(getActivity());
        linkEdit.setHint(R.string.sendinfo_link_hint);
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.sendinfo_link_title)
                .setView(linkEdit)
                .setNegativeButton(R.string.sendinfo_cancel, null)
                .setPositiveButton(R.string.sendinfo_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The text is trimmed, so a blank entry counts as no link and leaves the
                        // picture area shown.
                        linkUrl = linkEdit.getText().toString().trim();
                        showLinkInfo();
                    }
                }).show();
    }

    // 有链接时只发链接，不再选择图片
    private void showLinkInfo() {
        if (TextUtils.isEmpty(linkUrl)) {
            senddongtai_linearlayout_linkcontent.setVisibility(View.GONE);
            senddongtai_linearlayout_picorvideo.setVisibility(View.VISIBLE);
        } else {
            senddongtai_linearlayout_linkcontent.setVisibility(View.VISIBLE);
            senddongtai_linearlayout_picorvideo.setVisibility(View.GONE);
            senddongtai_linkcontent_tv_content.setText(linkUrl);
        }
    }

    private void toPublish() {
        // A link makes this a link post and leaves the pictures out; otherwise the count excludes
        // the add button. For example, 2 pictures give 0 with a link set and 2 without one.
        int picNumber = TextUtils.isEmpty(linkUrl) ? picInfoList.size() - 1 : 0;
        // A post with no picture, no text and no link is refused.
        if (picNumber == 0 && TextUtils.isEmpty(senddongtai_edt_sharecontext.getText().toString().trim())
                && TextUtils.isEmpty(linkUrl)) {
            showToast(getResources().getString(R.string.sendinfo_content_empty));
            return;
        }
        // The button stays locked until the presenter or the upload batch answers, so a second tap
        // cannot start a parallel send or batch.
        dongtai_send_framelayout_publish.setClickable(false);
        if (picNumber == 0) {
            // Text and link posts need no uploads.
            sendInfo(null, 0);
        } else {
            // 每张图片压缩后单独上传，全部返回后再发布
            picSucInfo = new String[picNumber];
            picSucNumber = 0;
            for (int i = 0; i < picNumber; i++) {
                // Entries 0 to picNumber - 1 are file paths because the add button sits after
                // them.
                toYaSuoPic(new File(String.valueOf(picInfoList.get(i))), i, picNumber);
            }
        }
    }

    public void toYaSuoPic(File file, final int position, final int picNumber) {
        // Luban leaves files under 100 KB uncompressed, and the filter also skips compression for
        // GIFs and empty paths.
        Luban.with(getActivity()).load(file).ignoreBy(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                }).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The position and batch size travel with the upload, so its answer can be
                        // slotted and counted.
                        getPresenter().uploadPicInfo(UnifyUtils.filesToMultipartBodyParts(getActivity(), file), position, picNumber);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure counts as a failed upload, so the batch still
                        // completes and unlocks publish.
                        uploadPicInfoSuccess(null, position, picNumber);
                    }
                }).launch();
    }

    @Override
    public void uploadPicInfoSuccess(UploadPicInfoBean bean, int position, int zkposition) {
        // When no batch is open, an answer arriving after its batch closed is dropped.
        if (picSucInfo == null) {
            return;
        }
        // 失败的图片留空，全部返回后才结束这一批，发布键在此之前不可点
        if (bean != null) {
            // Only the first returned image URL is used.
            picSucInfo[position] = bean.getMessage().get(0).getImgUrl();
        }
        picSucNumber++;
        // zkposition is the batch size. For example, with 3 pictures where the second fails,
        // picSucInfo ends as [u0, null, u2]. The third answer brings the count to 3, and the null
        // stops the post.
        if (picSucNumber == zkposition) {
            List<String> urls = new ArrayList<>();
            for (String url : picSucInfo) {
                urls.add(url);
            }
            // The batch is closed before sending, so any later answers are ignored.
            picSucInfo = null;
            if (urls.contains(null)) {
                // 有一张失败就不再发布
                dongtai_send_framelayout_publish.setClickable(true);
                showToast(getResources().getString(R.string.app_upload_pic_fail));
                return;
            }
            // With every URL present, the URLs are joined in selection order and sent with the
            // picture count.
            sendInfo(UnifyUtils.listToString(urls), zkposition);
        }
    }

    private void sendInfo(String imgUrls, int picNumber) {
        // A link takes precedence over pictures, and pictures over plain text.
        String type = !TextUtils.isEmpty(linkUrl) ? "link" : (picNumber > 0 ? "photo" : "txt");
        String content = senddongtai_edt_sharecontext.getText().toString().trim();
        // Wall posts carry hideState but not the school name, while feed posts carry the school
        // name but not hideState. Both send the topics, location, visibility and the picture count
        // as a string.
        if ("3".equals(sendInfoPosition)) {
            getPresenter().sendBlackWallInfo(UnifyUtils.showUserPhone(getActivity()), content, null,
                    type, hideState, path, NowTimeUtils.getTime(),
                    null, null, imgUrls, null, null, linkUrl, UnifyUtils.showUserSchoolId(getActivity()),
                    UnifyUtils.listToString(topicList), locationCity, defaultPermission, String.valueOf(picNumber));
        } else {
            getPresenter().sendDongTaiInfo(UnifyUtils.showUserPhone(getActivity()), content, null, null,
                    path, type, NowTimeUtils.getTime(), null, imgUrls, null, null, linkUrl, null,
                    UnifyUtils.showUserSchoolId(getActivity()), UnifyUtils.listToString(topicList), locationCity,
                    String.valueOf(picNumber), null, UnifyUtils.showUserSchoolName(getActivity()), null, defaultPermission);
        }
    }

    @Override
    public void sendDongTaiInfoSuccess(XiaoWangBean bean) {
        // Publish is unlocked whatever the outcome, so the user can try again.
        dongtai_send_framelayout_publish.setClickable(true);
        // A null bean is reported as a network error.
        if (bean == null) {
            showToast(getResources().getString(R.string.app_networkreason_error));
        } else if (bean.getStateCode().equals("addSuc")) {
            setResult(RESULTSENDSUCCESSCODE, new Intent());
            finish();
        } else {
            showToast(getResources().getString(R.string.sendinfo_fail));
        }
    }
}
