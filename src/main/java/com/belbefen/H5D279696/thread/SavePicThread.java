/*
 * Downloads an image from a URL on a background thread, writes it as a JPEG into an app folder,
 * then inserts it into the system gallery. Progress and the result go through a static Handler as
 * messages 0 to 2, each shown as a Toast. The Context passed to savePic is kept in a static field,
 * which the Handler reads when it shows a Toast.
 */
package com.belbefen.H5D279696.thread;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载图片文件
 */
public class SavePicThread {
    /**
     * Overwritten on every savePic call, so a Toast from an earlier save uses the latest caller's
     * context.
     */
    private static Context mContext;

    /**
     *  保存图片线程
     * @param url 远程图片地址
     */
    public static void savePic(Context mContext, String url) {
        try {
            SavePicThread.mContext = mContext;
            // Network and file work run off the calling thread, and results come back only through
            // mHandler messages.
            new Thread(() -> {

                // Message 2 is SAVE_BEGIN, so the start Toast is posted before the download
                // begins.
                mHandler.obtainMessage(2).sendToTarget();// 开始保存图片

                // 转化bitmap
                Bitmap bitmap = returnBitMap(url);
                // 将bitmap转化为文件并保存
                saveImageToPhotos(mContext, bitmap);
            }).start();
        } catch (Exception e) {
            // Only covers creating and starting the thread; exceptions inside the thread never
            // reach here.
            Toast.makeText(mContext,"图片保存失败,请稍后再试...",Toast.LENGTH_SHORT).show();
        }
    }

    private static final int SAVE_SUCCESS = 0;
    private static final int SAVE_FAILURE = 1;
    private static final int SAVE_BEGIN = 2;

    /**
     * A Handler built without a Looper binds to the thread that initializes this class, and
     * handleMessage runs on that thread.
     */
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SAVE_SUCCESS:
                    Toast.makeText(mContext,"图片保存成功,请到相册查找",Toast.LENGTH_SHORT).show();
                    break;
                case SAVE_FAILURE:
                    Toast.makeText(mContext,"图片保存失败,请稍后再试...",Toast.LENGTH_SHORT).show();
                    break;
                case SAVE_BEGIN:
                    Toast.makeText(mContext,"开始保存图片...",Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /**
     * 通过远程地址转化成bitmap
     * @param imageUrl 远程地址
     * @return bitmap
     */
    public static Bitmap returnBitMap(String imageUrl) {
        URL myFileUrl;
        Bitmap bitmap = null;
        try {
            myFileUrl = new URL(imageUrl);
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            // decodeStream returns null when the bytes are not an image, and the caller sees that
            // as a failed download.
            bitmap = BitmapFactory.decodeStream(is);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 将bitmap转化为文件并保存
     * @param bitmap 图片
     */
    private static void saveImageToPhotos(Context context, Bitmap bitmap) {
        try {

            // 首先保存图片
            File appDir = null;
            // 判断系统版本
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                appDir = new File(context.getExternalCacheDir(), "xiaowang");
            } else {
                appDir = new File(Environment.getExternalStorageDirectory(), "xiaowang");
            }

            if (!appDir.exists()) {
                appDir.mkdirs();
            }
            // Millisecond timestamp names keep files distinct, unless two saves land in the same
            // millisecond and share one file.
            String fileName = System.currentTimeMillis() + ".jpg";
            File file = new File(appDir, fileName);
            // A failed write reports failure and skips the gallery insert below.
            try {
                FileOutputStream fos = new FileOutputStream(file);
                // Quality 100 is the highest JPEG setting, so the file is as large as JPEG output
                // gets.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            } catch (Exception e) {
                e.printStackTrace();
                mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
                return ;
            }

            // 其次把文件插入到系统图库
            try {
                // Copies the saved file into the system image gallery under fileName as its title.
                MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            } catch (Exception e) {
                e.printStackTrace();
                mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
                return ;
            }

            // Reached only when both the file write and the gallery insert succeed.
            mHandler.obtainMessage(SAVE_SUCCESS).sendToTarget();
        } catch (Exception e) {
            mHandler.obtainMessage(SAVE_FAILURE).sendToTarget();
        }
    }
}
