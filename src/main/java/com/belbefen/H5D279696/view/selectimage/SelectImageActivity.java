/*
 * Launches the PictureSelector gallery once data binding runs. When the gallery returns, it wraps
 * each picked file's real path in an ImageBean for the caller and then closes.
 */
package com.belbefen.H5D279696.view.selectimage;

import android.content.Intent;
import android.os.Bundle;

import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.bean.ImageBean;
import com.belbefen.H5D279696.sendnewinfo.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择本地图片：最多 MAX_picnum 张，选好的图片以 "EXTRA_RESULT" 列表返回；不发请求，所以没有业务类
 */
public class SelectImageActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selectimage;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
    }

    @Override
    protected void onBindData() {
        // Shows images only, allows multiple selection and offers no camera entry. The cap comes
        // from the "MAX_picnum" string extra, which must hold a decimal integer, because
        // Integer.parseInt throws NumberFormatException on null or non-numeric text.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(Integer.parseInt(getIntent().getStringExtra("MAX_picnum")))
                .selectionMode(PictureConfig.MULTIPLE)
                .isCamera(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result data is produced only for the gallery's own request code with RESULT_OK; a
        // cancelled pick leaves the result unset, so the caller sees RESULT_CANCELED.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            ArrayList<ImageBean> images = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                images.add(new ImageBean(list.get(i).getRealPath()));
            }
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("EXTRA_RESULT", images);
            setResult(RESULT_OK, intent);
        }
        // Runs on every path, so this screen closes whether the pick succeeded or was cancelled.
        finish();
    }
}
