/*
 * Builds a discover post from a title, content, up to nine images, channels, a view permission and
 * a city, then publishes it through the presenter. picInfoList holds image paths ahead of one
 * trailing placeholder resource id, so its size minus one is the image count used by the picker
 * limit and by toPublish. Publishing disables the button, then either sends text at once or
 * compresses and uploads each image. The URLs are gathered by index in picSucInfo until every
 * upload has answered, and only then is sendInfo called. The permission and channel pages both
 * return through one launcher, told apart by result code.
 */
package com.belbefen.H5D279696.view.discover.discoversend;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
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
import com.google.android.material.textfield.TextInputEditText;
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
 * @Dec 发现发布：标题、内容、图片、频道、查看权限、所在位置
 * sendInfoChannelInfo 为默认带上的频道；发布成功以结果码4返回
 */
public class DiscoverSendActivity extends BaseActivity<DiscoverSendPresenter> implements DiscoverSendContract.View {

    @BindView(R.id.discover_send_tv_title)
    TextView discover_send_tv_title;//标题
    @BindView(R.id.discover_send_framelayout_publish)
    FrameLayout discover_send_framelayout_publish;//发布按钮
    @BindView(R.id.discover_send_tv_publish)
    TextView discover_send_tv_publish;
    @BindView(R.id.discover_send_recyclerview_pic_show)
    RecyclerView discover_send_recyclerview_pic_show;//图片展示
    @BindView(R.id.discover_send_edt_input_title)
    TextInputEditText discover_send_edt_input_title;//发布标题
    @BindView(R.id.discover_send_tv_title_word_number)
    TextView discover_send_tv_title_word_number;
    @BindView(R.id.discover_send_edt_input_content)
    TextInputEditText discover_send_edt_input_content;//发布内容
    @BindView(R.id.discover_send_recyclerview_channel_show)
    RecyclerView discover_send_recyclerview_channel_show;//频道
    @BindView(R.id.discover_send_linearlayout_address_show)
    LinearLayout discover_send_linearlayout_address_show;//所在位置
    @BindView(R.id.discover_send_tv_address_show)
    TextView discover_send_tv_address_show;
    @BindView(R.id.discover_send_tv_add_address)
    TextView discover_send_tv_add_address;
    @BindView(R.id.discover_send_tv_power_show)
    TextView discover_send_tv_power_show;//查看权限

    /**
     * Module name sent as the path argument in sendInfo.
     */
    private static final String path = "discover";
    /**
     * Used only as the denominator of the title counter label.
     */
    private static final int TITLEMAXNUMBER = 20;
    private static final int RESULTDONGTAIPERCODE = 3;//查看权限返回
    private static final int RESULTSENDSUCCESSCODE = 4;//发布成功返回
    private static final int RESULTTOPICCODE = 10;//频道选择返回

    /**
     * Sent with every post unless the permission page returns another choice; the name is shown in
     * the label and passed back to that page as the current pick.
     */
    private String defaultPermission = "allSchool", defaultPermissionName = "所有学校可见";
    /**
     * Stays null until the add-address click reads a stored city; null or empty hides the address
     * row in showAddressInfo, and the value is sent as it is.
     */
    private String locationCity;
    //图片路径，最后一个是添加图片的按钮
    private List<Object> picInfoList;
    //上传成功的图片地址，按选择的顺序存放
    private String[] picSucInfo;
    /**
     * Counts upload callbacks in the current batch, successful or failed; toPublish resets it.
     */
    private int picSucNumber;
    private List<String> channelList;
    private PicInfoShowAdapter picInfoShowAdapter;
    private TopicHistoryAdapter channelAdapter;

    /**
     * Serves both the permission page and the channel page; the result code picks the branch, and
     * any other code, such as a cancel, changes nothing.
     */
    ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULTDONGTAIPERCODE) {
                        defaultPermission = result.getData().getStringExtra("choosePower");
                        defaultPermissionName = result.getData().getStringExtra("choosePowerName");
                        discover_send_tv_power_show.setText(defaultPermissionName);
                    } else if (result.getResultCode() == RESULTTOPICCODE) {
                        channelList.clear();
                        // The channel page returns a JSON array string, and parsing it replaces
                        // the whole channel list rather than adding to it.
                        channelList.addAll((List<String>) JSONObject.parse(result.getData().getStringExtra("selectTopicList")));
                        channelAdapter.notifyDataSetChanged();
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
                            // Inserting at size minus one keeps the placeholder last: [a, +] with
                            // picks b and c becomes [a, b, +] and then [a, b, c, +]. The real path
                            // is stored as a plain string and later turned into a File for
                            // compression.
                            picInfoList.add(picInfoList.size() - 1, selectList.get(i).getRealPath());
                        }
                        picInfoShowAdapter.notifyDataSetChanged();
                    }
                }
            });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_discover_send;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // 查看权限页按SHOWTYPE列出权限，发现与动态相同
        SPUtils.put(getActivity(), "SHOWTYPE", "2");
        discover_send_tv_title.setText(R.string.discover_send_title);
        discover_send_tv_publish.setText(R.string.discover_send_publish);
        discover_send_tv_power_show.setText(defaultPermissionName);
        // The counter starts at zero, and the watcher rewrites it with the current length after
        // each edit.
        discover_send_tv_title_word_number.setText("0/" + TITLEMAXNUMBER);
        discover_send_edt_input_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                discover_send_tv_title_word_number.setText(editable.length() + "/" + TITLEMAXNUMBER);
            }
        });
    }

    @Override
    protected void onBindData() {
        picInfoList = new ArrayList<>();
        // The placeholder is a drawable resource id, not a path, which is why the list holds
        // Object; it must stay at the end for the size arithmetic used throughout this class.
        picInfoList.add(R.mipmap.xiaowang_choosepicture);
        picInfoShowAdapter = new PicInfoShowAdapter(getActivity(), picInfoList);
        // Three columns of image cells.
        discover_send_recyclerview_pic_show.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        discover_send_recyclerview_pic_show.setAdapter(picInfoShowAdapter);
        picInfoShowAdapter.setOnItemClickListener(new PicInfoShowAdapter.onItemClickListener() {
            @Override
            public void onOtherItemClick(int i) {
                // 只有最后的添加按钮打开相册，最多9张
                if (i + 1 == picInfoList.size() && picInfoList.size() < 10) {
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
                // Removes by the adapter's index and rebinds the whole grid.
                picInfoList.remove(i);
                picInfoShowAdapter.notifyDataSetChanged();
            }
        });

        channelList = new ArrayList<>();
        String channelInfo = getIntent().getStringExtra("sendInfoChannelInfo");
        if (!TextUtils.isEmpty(channelInfo)) {
            // A channel passed in by the caller starts out selected; a missing or empty value adds
            // nothing.
            channelList.add(channelInfo);
        }
        channelAdapter = new TopicHistoryAdapter(getActivity(), channelList);
        // Channel chips wrap onto new lines as they fill the width.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        discover_send_recyclerview_channel_show.setLayoutManager(flexboxLayoutManager);
        discover_send_recyclerview_channel_show.setAdapter(channelAdapter);
        channelAdapter.setOnItemClickListener(new TopicHistoryAdapter.onItemClickListener() {
            @Override
            public void onItemCLick(int position) {
                // Tapping any chip reopens the channel page with the full current list instead of
                // editing just that chip.
                toAddChannel();
            }

            @Override
            public void onItemClearClick(int position) {
                // The clear icon drops only that channel, locally.
                channelList.remove(position);
                channelAdapter.notifyDataSetChanged();
            }
        });
        // locationCity is still null at this point, so the add-address button shows first.
        showAddressInfo();
    }

    @OnClick({R.id.discover_send_framelayout_back, R.id.discover_send_framelayout_publish, R.id.discover_send_tv_add_channel,
            R.id.discover_send_linearlayout_choose_power, R.id.discover_send_tv_add_address, R.id.discover_send_iv_address_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.discover_send_framelayout_back:
                finish();
                break;
            case R.id.discover_send_framelayout_publish:
                toPublish();
                break;
            case R.id.discover_send_tv_add_channel:
                toAddChannel();
                break;
            case R.id.discover_send_linearlayout_choose_power:
                Intent powerIntent = new Intent(getActivity(), CheckPowerActivity.class);
                powerIntent.putExtra("clickPostion", "1");
                powerIntent.putExtra("defaultPowerName", defaultPermissionName);
                // The current choice goes to the permission page so it can mark it; the reply
                // arrives in launcher with result code 3.
                powerIntent.putExtra("defaultPower", defaultPermission);
                launcher.launch(powerIntent);
                break;
            case R.id.discover_send_tv_add_address:
                // 使用应用定位后保存的城市
                locationCity = (String) SPUtils.get(getActivity(), "locationCityName", "");
                // With no stored city a toast is shown, and showAddressInfo keeps the add button
                // visible.
                if (TextUtils.isEmpty(locationCity)) {
                    showToast(getResources().getString(R.string.sendinfo_no_location));
                }
                showAddressInfo();
                break;
            case R.id.discover_send_iv_address_clear:
                // Clearing the city hides the address row, and no location is sent.
                locationCity = null;
                showAddressInfo();
                break;
            default:
                break;
        }
    }

    private void toAddChannel() {
        Intent channelIntent = new Intent(getActivity(), AddTopicActivity.class);
        // An empty list is sent as a null extra; otherwise the names go as a Gson JSON array, the
        // same shape the channel page sends back.
        channelIntent.putExtra("addTopicListInfo", channelList.size() == 0 ? null : new Gson().toJson(channelList));
        launcher.launch(channelIntent);
    }

    private void showAddressInfo() {
        if (TextUtils.isEmpty(locationCity)) {
            discover_send_linearlayout_address_show.setVisibility(View.GONE);
            discover_send_tv_add_address.setVisibility(View.VISIBLE);
        } else {
            discover_send_linearlayout_address_show.setVisibility(View.VISIBLE);
            discover_send_tv_add_address.setVisibility(View.GONE);
            discover_send_tv_address_show.setText(locationCity);
        }
    }

    private void toPublish() {
        // Subtracts the trailing placeholder to get the image count.
        int picNumber = picInfoList.size() - 1;
        // A post needs at least one image or non-blank content; a title alone is refused.
        if (picNumber == 0 && TextUtils.isEmpty(discover_send_edt_input_content.getText().toString().trim())) {
            showToast(getResources().getString(R.string.discover_send_content_empty));
            return;
        }
        // Blocks a second publish while requests run; the button becomes clickable again in
        // sendDongTaiInfoSuccess, or when a batch has a failed image.
        discover_send_framelayout_publish.setClickable(false);
        if (picNumber == 0) {
            sendInfo(null, 0);
        } else {
            // 每张图片压缩后单独上传，全部返回后再发布
            picSucInfo = new String[picNumber];
            picSucNumber = 0;
            for (int i = 0; i < picNumber; i++) {
                // Each entry is the path string stored from the album result; the loop stops at
                // picNumber, so the placeholder is never loaded.
                toYaSuoPic(new File(String.valueOf(picInfoList.get(i))), i, picNumber);
            }
        }
    }

    /**
     * Compresses one image with Luban and hands the result to the presenter for upload. It is
     * tagged with its index and the batch size so uploadPicInfoSuccess can place the URL and tell
     * when the batch is done.
     */
    public void toYaSuoPic(File file, final int position, final int picNumber) {
        // ignoreBy sets a size threshold, in kilobytes, below which Luban skips compression; the
        // filter keeps GIFs and empty paths out of compression.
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
                        // Passes the image index and the batch size along with the file parts.
                        getPresenter().uploadPicInfo(UnifyUtils.filesToMultipartBodyParts(getActivity(), file), position, picNumber);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure counts as a failed upload, so the batch count
                        // still advances and the batch can finish.
                        uploadPicInfoSuccess(null, position, picNumber);
                    }
                }).launch();
    }

    @Override
    public void uploadPicInfoSuccess(UploadPicInfoBean bean, int sign, int position) {
        if (picSucInfo == null) {
            // picSucInfo is null between batches, so callbacks that arrive after a batch has ended
            // are ignored.
            return;
        }
        // 失败的图片留空，全部返回后才结束这一批，发布键在此之前不可点
        if (bean != null) {
            // Keeps the first image URL from the upload response.
            picSucInfo[sign] = bean.getMessage().get(0).getImgUrl();
        }
        picSucNumber++;
        // With three images the batch ends on the third callback, when picSucNumber reaches 3.
        if (picSucNumber == position) {
            List<String> urls = new ArrayList<>();
            for (String url : picSucInfo) {
                urls.add(url);
            }
            // Cleared before sending so stray callbacks cannot reopen this batch.
            picSucInfo = null;
            if (urls.contains(null)) {
                // 有一张失败就不再发布
                discover_send_framelayout_publish.setClickable(true);
                showToast(getResources().getString(R.string.app_upload_pic_fail));
                return;
            }
            // The URLs stay in selection order and are joined by listToString; position, the image
            // count, also makes sendInfo pick the photo type.
            sendInfo(UnifyUtils.listToString(urls), position);
        }
    }

    // 手机号1 内容2 标题3 模块5 类型6 图片9 时间10 学校14 频道15 位置16 学校名19 查看权限21
    private void sendInfo(String imgUrls, int picNumber) {
        // The post type is photo when images were uploaded and txt otherwise; channels are joined
        // by listToString, and the city may be null.
        getPresenter().sendDongTaiInfo(UnifyUtils.showUserPhone(getActivity()), discover_send_edt_input_content.getText().toString().trim(),
                discover_send_edt_input_title.getText().toString().trim(), null, path, picNumber > 0 ? "photo" : "txt",
                null, null, imgUrls, NowTimeUtils.getTime(), null, null, null,
                UnifyUtils.showUserSchoolId(getActivity()), UnifyUtils.listToString(channelList), locationCity,
                null, null, UnifyUtils.showUserSchoolName(getActivity()), null, defaultPermission);
    }

    @Override
    public void sendDongTaiInfoSuccess(XiaoWangBean bean) {
        // Every reply unlocks publishing; only the addSuc stateCode counts as success.
        discover_send_framelayout_publish.setClickable(true);
        // A null bean stands for a network failure.
        if (bean == null) {
            showToast(getResources().getString(R.string.app_networkreason_error));
        } else if ("addSuc".equals(bean.getStateCode())) {
            setResult(RESULTSENDSUCCESSCODE, new Intent());
            finish();
        } else {
            showToast(getResources().getString(R.string.discover_send_fail));
        }
    }
}
