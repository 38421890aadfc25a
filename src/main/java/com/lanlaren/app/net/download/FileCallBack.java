package com.lanlaren.app.net.download;

import io.sentry.android.core.SentryLogcatAdapter;
import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * 保存文件回调
 */
public abstract class FileCallBack<T> {
    /**
     * 保存的路径
     */
    public String saveDir;
    /**
     * 保存文件的名字
     */
    public String fileName;

    /**
     * init() runs after saveDir and fileName are set, so an override can read them. Subclass field
     * initializers have not run yet at this point.
     */
    public FileCallBack(String dir, String name){
        saveDir=dir;
        fileName=name;
        init();
    }
    /**
     * 初始化
     */
    public void init(){}
    /**
     * 成功回调
     */
    public void onSuccess(){}
    /**
     * 完成回调
     */
    public abstract void onFinish();

    /**
     * 保存文件
     * @param response 字节流
     */
    public void saveFile(ResponseBody response) {
        byte[] buf = new byte[2048];
        InputStream is = null;
        int len = 0;
        FileOutputStream fos = null;
        File file = null;
        try {
            is = response.byteStream();
            File dir = new File(saveDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            file = new File(dir, fileName);
            // Opening truncates any existing file of that name. The Sentry wrapper records the
            // file I/O.
            fos = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file);
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            fos.flush();

            // Both callbacks fire only after the whole body is written and flushed. On an I/O
            // error the partial file is deleted and only onFinish runs; on other exceptions
            // neither runs and the error is only printed.
            onSuccess();
            onFinish();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            if (file != null) file.delete();
            onFinish();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) is.close();
                if (fos != null) fos.close();
            } catch (IOException e) {
                SentryLogcatAdapter.d("saveFile",e.getMessage());
            }
        }
    }
}
