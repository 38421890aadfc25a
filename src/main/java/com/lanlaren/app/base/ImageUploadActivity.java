/*
 * Base activity that lets the user take a photo, pick an image or pick a PDF, optionally crops
 * images with UCrop, and hands the results to subclasses as byte arrays or a Bitmap.
 * configureFromUri reads the query string to set the mask type, allowed sources, crop ratio and
 * api type, then either starts the single allowed source directly or shows a ChoosePicPop. Camera
 * and gallery results both become a Photo backed by a temp.jpg file, which processPhoto either
 * compresses at once or sends to UCrop; crop and PDF results come back through onActivityResult.
 * Compression and PDF reading run in AsyncTask workers, so onImageBytes and onPdfBytes are called
 * off the main thread, while onImageReady is called on it. tempPhotoFile and photoUri carry camera
 * state from takePhoto to the camera result, and cropPending links the crop launch to onResume.
 */
package com.lanlaren.app.base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.lanlaren.app.R;
import com.lanlaren.app.permission.PermissionCheckHelper;
import com.lanlaren.app.ui.Photo;
import com.lanlaren.app.ui.pic.ChoosePicPop;
import com.lanlaren.app.util.BankUtil;
import com.lanlaren.app.util.BitmapUtils;
import com.lanlaren.app.util.FilePathFromUriUtils;
import com.lanlaren.app.util.FileUtils;
import com.lanlaren.app.util.ImageUtils;
import com.lanlaren.app.util.ThemeManager;
import com.lanlaren.app.util.Utility;
import com.yalantis.ucrop.UCrop;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * 处理图片选择、裁剪与转换的基础页面。
 *
 * <p>负责权限申请、图片选择/拍摄、PDF 选择与 UCrop 处理等流程，并最终通过回调向子类提供图片字节数据。</p>
 */
public abstract class ImageUploadActivity<K extends BasePresenter> extends BasePresenterActivity<K> {


    /**
     * A value of 1 gives a circular 1:1 crop in processPhoto; any other value uses
     * aspectRatioX:aspectRatioY.
     */
    public int maskType = 0;
    /**
     * Static, so the ratio is shared by every instance of every subclass, and a value set by
     * configureFromUri stays until it is overwritten. When both values are 0 and maskType is not
     * 1, processPhoto skips cropping.
     */
    public static int aspectRatioX = 3;
    public static int aspectRatioY = 2;
    /**
     * Codes taken from the bits of sourceFlags and rebuilt on every configureFromUri call; a
     * single entry starts that source directly, otherwise the list is given to ChoosePicPop.
     */
    public ArrayList<Integer> pickOptions;

    // 图片来源标记: 1-拍照 2-相册 4-PDF
    public int sourceFlags = 7;

    // 额外参数 type
    public int apiType = 0;

    /**
     * Set by takePhoto. photoUri is its FileProvider URI, which the camera writes into and which
     * loadCameraPhoto and decodeStreamToPhoto read back after the result arrives.
     */
    public File tempPhotoFile;
    public Uri photoUri;
    /**
     * Destination of the current UCrop session, a file named by the current time in milliseconds
     * in the app's external Pictures directory.
     */
    public Uri cropOutputUri;
    /**
     * Holds the most recent thumbnail bytes, written from AsyncTask worker threads by both
     * compression paths.
     */
    public byte[] imageData = null;
    /**
     * Created once in configureFromUri and reused; each launch path dismisses it once its
     * permission checks pass.
     */
    public ChoosePicPop choosePicPop = null;

    /**
     * 图库选择器
     */
    public ActivityResultLauncher<PickVisualMediaRequest> photoPickerLauncher = null;

    // 权限相关
    public String[] cameraPermissions = {Manifest.permission.CAMERA};
    /**
     * These arrays are filled in onCreate from string resources, because getString needs the
     * activity's context.
     */
    public String[] cameraPermissionMessages = null;
    public String[] cameraPermissionRationale = null;
    /**
     * Reassigned in onCreate to the same value; read only by the permission fallback in pickImage.
     */
    public String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
    public String[] storagePermissionMessages = null;
    public String[] storagePermissionRationale = null;

    // 已打开裁剪页面，回到页面时需要刷新状态
    public boolean cropPending = false;

    // 尺寸阈值
    private static final int MAX_RAW_SIZE = 10 * 1024 * 1024; // 10MB
    private static final int MAX_THUMB_SIZE = 1 * 1024 * 1024; // 1MB

    /**
     * PDF 文件返回时回调。
     *
     * @param rawData    PDF 原始字节流
     * @param thumbData  PDF 图标的字节数据
     * @param apiType    入参中的 api_type
     * @param fileName   文件名称
     */
    public abstract void onPdfBytes(byte[] rawData, byte[] thumbData, int apiType, String fileName);

    /**
     * 输出处理完成后的图片字节数组。
     *
     * @param rawData    压缩数据（上限 10MB）
     * @param thumbData  缩略数据（尽量不超过 1MB）
     * @param apiType    入参中的 api_type
     */
    public abstract void onImageBytes(byte[] rawData, byte[] thumbData, int apiType);


    /**
     * 裁剪完成后回调缩放后的图片。
     */
    public abstract void onImageReady(Bitmap bitmap);

    /**
     * Returns null when the URI is null or cannot be resolved to a file path; otherwise passes 600
     * by 600 as the target size to ImageUtils.decodeScaled. Used both for gallery picks and for
     * the cropped-image preview.
     */
    public final Bitmap loadScaledBitmap(Uri uri) {
        if (uri == null) {
            return null;
        }
        String path = ImageUtils.getFilePathFromUri(this, uri);
        if (path != null) {
            return ImageUtils.decodeScaled(this, path, null, 600, 600);
        }
        return null;
    }


    /**
     * 启动系统 PDF 选择器。
     */
    public final void pickPdf() {
        // ACTION_GET_CONTENT with the PDF MIME type; request code 7 is matched in
        // onActivityResult, which reads the chosen file.
        Intent intent = new Intent();
        intent.setType("application/pdf");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, 7);
    }

    /**
     * 创建临时文件并调用系统相机拍照。
     */
    public final void takePhoto() {
        // If no file can be created, nothing is launched and no message is shown.
        tempPhotoFile = ImageUtils.createPictureFile("tmp_pic");
        if (tempPhotoFile != null) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The authority is the package name plus .fileprovider, so it has to match the
            // provider declared for this app; EXTRA_OUTPUT makes the camera write the full image
            // to this URI.
            photoUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", tempPhotoFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            try {
                // Request code 5 is matched in onActivityResult, which shows loading and calls
                // loadCameraPhoto. A launch failure, such as no camera app being present, is only
                // logged.
                startActivityForResult(intent, 5);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 处理相机回调，依次进行 UCrop、压缩以及回调。
     */
    public final void loadCameraPhoto() {
        // Does nothing when photoUri is null.
        if (photoUri != null) {
            // Decoding and writing the file run off the main thread, and processPhoto then runs on
            // the main thread. If the file cannot be opened or decoded, processPhoto receives a
            // null photo and shows the empty view.
            Observable.create((ObservableOnSubscribe<Photo>) emitter -> {
                        InputStream imageStream = null;
                        try {
                            imageStream = getContentResolver().openInputStream(photoUri);
                            // decodeStreamToPhoto returns null on IOException, and RxJava 2 turns
                            // a null onNext into an error, so that case also reaches
                            // processPhoto(null).
                            emitter.onNext(decodeStreamToPhoto(imageStream));
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            emitter.onError(e);
                        } finally {
                            if (imageStream != null) {
                                try {
                                    imageStream.close();
                                } catch (Exception e) {
                                }
                            }
                        }
                    }
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(photo -> processPhoto(photo), throwable -> processPhoto(null));
        }
    }

    /**
     * 校验相册选图 URI 的图片格式并转换为 Photo。
     */
    public final void processPickedImage(Uri uri) {
        // A null URI, or one FilePathFromUriUtils cannot resolve to a path, is dropped with no
        // toast and no empty view.
        if (uri != null) {
            String path = FilePathFromUriUtils.getPathFromUri(this, uri);
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                String mime = FilePathFromUriUtils.getMimeType(file);
                // Only JPEG, PNG and GIF pass, compared case-insensitively with the MIME type
                // derived from the file; anything else shows the error toast and the empty view.
                if ("image/jpeg".equalsIgnoreCase(mime) || "image/png".equalsIgnoreCase(mime) || "image/gif".equalsIgnoreCase(mime)) {
                    // Decoding runs on the calling thread, and only writing the file moves to the
                    // io scheduler. A null bitmap ends the flow with no message.
                    Bitmap bitmap = loadScaledBitmap(uri);
                    if (bitmap != null) {
                        Observable.create((ObservableOnSubscribe<Photo>) emitter -> {
                                    // saveBitmapAsPhoto can return null, which RxJava 2 routes to
                                    // the error handler, so processPhoto(null) shows the empty
                                    // view.
                                    emitter.onNext(saveBitmapAsPhoto(bitmap));
                                }
                        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(photo -> processPhoto(photo), throwable -> processPhoto(null));
                    }
                } else {
                    showErrorToast(getResources().getString(R.string.request_2_result_5));
                    showEmptyView();
                }
            }
        }
    }


    /**
     * 从系统图库返回后的 URI 处理入口。
     */
    public final void onPickedUri(Uri uri) {
        // Called by photoPickerLauncher; the picker gives null when the user leaves without
        // choosing, and that is ignored.
        if (uri != null) {
            processPickedImage(uri);
        }
    }

    /**
     * 请求相机权限。
     */
    public final void requestCameraPermission() {
        // Uses the message and rationale arrays built in onCreate, so this must run after
        // onCreate. The callback does not read the request code passed here.
        PermissionCheckHelper.getInstance()
                .requestPermissions(this, 0,
                        cameraPermissions,
                        cameraPermissionMessages,
                        cameraPermissionRationale,
                        new PermissionCheckHelper.PermissionCallbackListener() {
                            @Override
                            public void onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
                                // Checks each requested permission again instead of reading
                                // grantResults; if any is still missing, the method returns
                                // without opening the camera or closing the popup.
                                for (String permission : permissions) {
                                    if (!PermissionCheckHelper.hasPermission(ImageUploadActivity.this, permission)) {
                                        return;
                                    }
                                }
                                takePhoto();
                                if (choosePicPop != null && choosePicPop.isShowing()) {
                                    choosePicPop.dismiss();
                                }
                            }
                        });
    }


    /**
     * 请求存储权限后再触发 PDF 选取。
     */
    public final void requestStorageThenPickPdf() {
        // On API 28 and lower, READ_EXTERNAL_STORAGE is requested before the picker opens; on
        // newer versions the picker opens at once with no request.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            String[] readStorage = {Manifest.permission.READ_EXTERNAL_STORAGE};
            String[] READ_STORAGE = {getString(R.string.permission_storage_1_avatar)};
            String[] AVATAR_MSG = {getString(R.string.permission_storage_avatar)};
            PermissionCheckHelper.getInstance()
                    .requestPermissions(this, 0,
                            readStorage, READ_STORAGE, AVATAR_MSG,
                            new PermissionCheckHelper.PermissionCallbackListener() {
                                @Override
                                public void onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
                                    for (String permission : permissions) {
                                        if (!PermissionCheckHelper.hasPermission(ImageUploadActivity.this, permission)) {
                                            return;
                                        }
                                    }
                                    pickPdf();
                                    if (choosePicPop != null && choosePicPop.isShowing()) {
                                        choosePicPop.dismiss();
                                    }
                                }
                            });
        } else {
            pickPdf();
            if (choosePicPop != null && choosePicPop.isShowing()) {
                choosePicPop.dismiss();
            }
        }
    }

    /**
     * 选择图片（优先使用系统图库，自动兼容旧版本）。
     */
    public final void pickImage() {
        // The photo picker is used with no permission when the API level is 30 or higher or the
        // picker reports itself available; otherwise storage permission is requested first and the
        // same launcher is used afterwards.
        if (Build.VERSION.SDK_INT >= 30 || ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(this)) {
            photoPickerLauncher.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build());
            if (choosePicPop != null && choosePicPop.isShowing()) {
                choosePicPop.dismiss();
            }
        } else {
            PermissionCheckHelper.getInstance()
                    .requestPermissions(this, 0,
                            storagePermissions,
                            storagePermissionMessages,
                            storagePermissionRationale,
                            new PermissionCheckHelper.PermissionCallbackListener() {
                                @Override
                                public void onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
                                    // Unlike the camera path, this checks grantResults: one entry
                                    // that is not granted stops the launch and leaves the popup
                                    // open, while an empty array passes the loop and launches.
                                    for (int res : grantResults) {
                                        if (res != PackageManager.PERMISSION_GRANTED) {
                                            return;
                                        }
                                    }
                                    photoPickerLauncher.launch(new PickVisualMediaRequest.Builder()
                                            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                                            .build());
                                    if (choosePicPop != null && choosePicPop.isShowing()) {
                                        choosePicPop.dismiss();
                                    }
                                }
                            });
        }
    }

    /**
     * 统一处理各种来源的图片：若需要裁剪则打开 UCrop，否则直接输出。
     */
    public final void processPhoto(Photo photo) {
        // A null photo, or an activity that is finishing or destroyed, leads to the empty view, so
        // errors from both Rx pipelines end here.
        if (photo != null && !isFinishing() && !isDestroyed()) {
            // Cropping is skipped only when maskType is not 1 and both ratio values are 0, for
            // example after aspect_ratio=0_0; the default 3:2, the empty-input 1:1 and any other
            // parsed ratio open UCrop.
            if (maskType != 1 && aspectRatioX == 0 && aspectRatioY == 0) {
                // 不裁剪，直接压缩输出
                if (photo.path != null) {
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        public void onPreExecute() {
                            super.onPreExecute();
                        }

                        @Override
                        public Void doInBackground(Void... voids) {
                            try {
                                Bitmap bitmap = BitmapFactory.decodeFile(photo.path);
                                // The full result is capped by MAX_RAW_SIZE and the thumbnail by
                                // MAX_THUMB_SIZE, both taken from the same decoded bitmap, with 50
                                // passed as the third argument to each.
                                byte[] compressed = BitmapUtils.compressBitmapToJpeg(bitmap, MAX_RAW_SIZE, 50);

                                imageData = BitmapUtils.compressBitmapToJpeg(bitmap, MAX_THUMB_SIZE, 50);
                                // A thumbnail still over 1MB is decoded again with 500 and 250 as
                                // the sampling targets and re-encoded as JPEG at quality 100, with
                                // no further size check.
                                if (imageData.length > MAX_THUMB_SIZE) {
                                    Bitmap bm = BitmapUtils.decodeSampledBitmap(imageData, 500, 250);
                                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                                    bm.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                    imageData = outputStream.toByteArray();
                                    try {
                                        outputStream.close();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                onImageBytes(compressed, imageData, apiType);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return null;
                        }

                        @Override
                        public void onPostExecute(Void result) {
                            super.onPostExecute(result);

                        }
                    }.execute();
                }
            } else {
                // 打开裁剪页面
                cropOutputUri = Uri.parse("file://" + getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg");
                // UCrop reads from photo.uri, the FileProvider URI of temp.jpg, and writes to the
                // cropOutputUri set just above.
                UCrop of = UCrop.of(photo.uri, cropOutputUri);
                UCrop.Options options = new UCrop.Options();
                // Mask type 1 forces a circular overlay with a fixed 1:1 ratio; otherwise the
                // configured ratio is used with a rectangular overlay. Freestyle cropping is off
                // in both cases.
                if (maskType == 1) {
                    options.setCircleDimmedLayer(true);
                    options.withAspectRatio(1, 1);
                    options.setFreeStyleCropEnabled(false);
                } else {
                    options.setCircleDimmedLayer(false);
                    options.withAspectRatio(aspectRatioX, aspectRatioY);
                    options.setFreeStyleCropEnabled(false);
                }
                // The toolbar colour comes from the current theme's windowBackground attribute.
                options.setToolbarColor(ThemeManager.getThemeColor(this, R.attr.windowBackground));
                options.setToolbarTitle(getString(R.string.edit_pic));
                of.withOptions(options).start(this);
                // Set after the launch so that onResume, which runs when the crop screen closes,
                // shows the empty view and clears the flag.
                cropPending = true;
            }
        } else {
            showEmptyView();
        }
    }

    /**
     * 将 Bitmap 写入临时文件并包装为 Photo。
     */
    public Photo saveBitmapAsPhoto(Bitmap bitmap) {
        // Every call overwrites the same temp.jpg in the external Pictures directory, which
        // decodeStreamToPhoto also writes, so a returned Photo is valid only until the next save.
        File directory = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!directory.exists()) {
            directory.mkdir();
        }
        File file = new File(directory, "temp.jpg");
        try {
            // 创建输出流并将 bitmap 转换并写入文件
            FileOutputStream outputStream = new FileOutputStream(file);
            // Written as JPEG at quality 100; an IOException is logged and null is returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();

            // 获取文件 URI
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
            // The Photo carries both the FileProvider URI, which becomes UCrop's input, and the
            // absolute path, which the no-crop compression path decodes; the other arguments are
            // constants.
            return new Photo("", uri, file.getAbsolutePath(), 0L, 0, 0, 0, 0L, 0L, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 相机输出流 → Bitmap → 临时文件 → Photo 的标准化转换。
     */
    @RequiresApi
    public Photo decodeStreamToPhoto(InputStream imageStream) {

        File directory = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!directory.exists()) {
            directory.mkdir();
        }
        File file = new File(directory, "temp.jpg");
        try {
            // Reads the EXIF rotation from the stream passed in, then decodes the pixels from a
            // second stream opened on photoUri, so photoUri must still point at the camera file.
            int orientation = ImageUtils.getExifRotation(imageStream);
            InputStream pixelStream = getContentResolver().openInputStream(photoUri);
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(pixelStream);
            } finally {
                if (pixelStream != null) {
                    pixelStream.close();
                }
            }
            // Rotating by the EXIF value keeps the saved JPEG upright, since Bitmap.compress
            // writes no EXIF data.
            bitmap = ImageUtils.rotateBitmap(orientation, bitmap);

            // 创建输出流并将 bitmap 转换并写入文件
            FileOutputStream outputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();

            // 获取文件 URI
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
            return new Photo("", uri, file.getAbsolutePath(), 0L, 0, 0, 0, 0L, 0L, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 根据入参 URI 解析结果配置入口（mask_type、source、aspect_ratio、api_type）。
     */
    public void configureFromUri(String uri) {
        // Rebuilt on every call, so options from an earlier call never pile up.
        pickOptions = new ArrayList<>();
        // Empty input means camera and gallery, a square crop and mask type 0; sourceFlags and
        // apiType keep their current values.
        if (TextUtils.isEmpty(uri)) {
            maskType = 0;
            aspectRatioX = 1;
            aspectRatioY = 1;
            pickOptions.add(1);
            pickOptions.add(2);
        } else {
            Uri parsedUri = Uri.parse(uri);
            if (parsedUri != null) {
                String mask_type = parsedUri.getQueryParameter("mask_type");
                if (!TextUtils.isEmpty(mask_type)) {
                    // Integer.valueOf throws NumberFormatException on a non-numeric value; neither
                    // this parse nor those below is caught.
                    maskType = Integer.valueOf(mask_type);
                } else {
                    maskType = 0;
                }

                String source = parsedUri.getQueryParameter("source");
                if (!TextUtils.isEmpty(source)) {
                    // When source is absent the field keeps its current value, 7 by default, so
                    // all three options are offered. Example: source=5 has bits 1 and 4 set,
                    // giving [1, 4] and the popup; source=2 gives [2] and opens the gallery
                    // directly.
                    sourceFlags = Integer.valueOf(source);
                }
                if ((sourceFlags & 1) == 1) {
                    pickOptions.add(1);
                }
                if ((sourceFlags & 2) == 2) {
                    pickOptions.add(2);
                }
                if ((sourceFlags & 4) == 4) {
                    pickOptions.add(4);
                }

                String aspect_ratio = parsedUri.getQueryParameter("aspect_ratio");
                if (!TextUtils.isEmpty(aspect_ratio)) {
                    // Expects the form X_Y, so 16_9 gives 16 and 9; a value with no underscore
                    // makes the index-1 lookup throw ArrayIndexOutOfBoundsException.
                    aspectRatioX = Integer.valueOf(aspect_ratio.split("_")[0]);
                    aspectRatioY = Integer.valueOf(aspect_ratio.split("_")[1]);
                }

                String api_type_value = parsedUri.getQueryParameter("api_type");
                if (!TextUtils.isEmpty(api_type_value)) {
                    // Stored and passed back unchanged in onImageBytes and onPdfBytes.
                    apiType = Integer.valueOf(api_type_value);
                }
            }
        }
        // 如果只有相册，不弹出选择框，直接启动相册
        if (pickOptions.size() == 1 && pickOptions.get(0) == 2) {
            // A single option skips the popup and starts that source at once; no options, as with
            // source=0, or several options fall through to the popup.
            pickImage();
        } else if (pickOptions.size() == 1 && pickOptions.get(0) == 1) {// 只有相机，直接启动相机
            requestCameraPermission();
        } else if (pickOptions.size() == 1 && pickOptions.get(0) == 4) {// 只有 PDF，直接选择 PDF
            requestStorageThenPickPdf();
        } else {
            // The popup is built with the options of the first call only; later calls reuse it
            // even if pickOptions has changed.
            if (choosePicPop == null) {
                choosePicPop = new ChoosePicPop(this, pickOptions);
                choosePicPop.setItemClick(new ChoosePicPop.ChoosePicItemClick() {
                    @Override
                    public void onCameraClick() {
                        requestCameraPermission();
                    }

                    @Override
                    public void onGalleryClick() {
                        pickImage();
                    }

                    @Override
                    public void onPdfClick() {
                        requestStorageThenPickPdf();
                    }
                });
            }
            choosePicPop.showPopupWindow();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Apart from a crop error, every branch requires RESULT_OK, so cancelled camera, crop or
        // PDF results are ignored.
        if (resultCode == RESULT_OK) {
            // Code 5 comes from takePhoto; loading is shown before the background decode starts.
            if (requestCode == 5) {
                showLoading();
                loadCameraPhoto();
            } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
                // UCrop.getOutput gives back the cropOutputUri; if it is null or
                // Utility.getFilePath cannot resolve it, no bytes are produced.
                Uri imageUri = UCrop.getOutput(data);
                String imagePath = null;
                if (imageUri != null && (imagePath = Utility.getFilePath(this, imageUri)) != null) {
                    String path = imagePath;
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        public void onPreExecute() {
                            super.onPreExecute();
                        }

                        @Override
                        public Void doInBackground(Void... voids) {
                            try {
                                // Same compression steps and size limits as the no-crop branch of
                                // processPhoto, again reported through onImageBytes from the
                                // worker thread.
                                Bitmap bitmap = BitmapFactory.decodeFile(path);
                                byte[] compressed = BitmapUtils.compressBitmapToJpeg(bitmap, MAX_RAW_SIZE, 50);

                                imageData = BitmapUtils.compressBitmapToJpeg(bitmap, MAX_THUMB_SIZE, 50);

                                if (imageData.length > MAX_THUMB_SIZE) {
                                    Bitmap bm = BitmapUtils.decodeSampledBitmap(imageData, 500, 250);
                                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                                    bm.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                    imageData = outputStream.toByteArray();
                                    try {
                                        outputStream.close();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                onImageBytes(compressed, imageData, apiType);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return null;
                        }

                        @Override
                        public void onPostExecute(Void result) {
                            super.onPostExecute(result);

                        }
                    }.execute();
                }
                // Runs on the main thread right after the task is started, so onImageReady and
                // onImageBytes are not ordered relative to each other.
                Bitmap bitmap = loadScaledBitmap(imageUri);
                if (bitmap != null) {
                    onImageReady(bitmap);
                }
            } else if (resultCode == UCrop.RESULT_ERROR) {
                UCrop.getError(data);
            } else if (requestCode == 7 && data != null && data.getData() != null) {// pdf
                new AsyncTask<Void, String, String>() {
                    @Override
                    public void onPreExecute() {
                        super.onPreExecute();
                    }

                    @Override
                    public String doInBackground(Void... voids) {
                        try {
                            // Path resolution and the full file read happen on the worker thread,
                            // and the whole file is held in memory.
                            String path = FilePathFromUriUtils.getPathFromUri(ImageUploadActivity.this, data.getData());
                            File file = new File(path);
                            // Takes the text after the last dot, so report.PDF gives PDF, which
                            // matches case-insensitively; a name with no dot yields the whole name
                            // and fails the check.
                            String ext = file.getName().substring(file.getName().lastIndexOf(".") + 1);
                            if ("pdf".equalsIgnoreCase(ext)) {
                                InputStream input = FileUtils.openInputStream(path);
                                ByteArrayOutputStream output = new ByteArrayOutputStream();
                                byte[] buffer = new byte[1024];
                                int n = -1;
                                try {
                                    while ((n = input.read(buffer)) != -1) {
                                        output.write(buffer, 0, n);
                                    }
                                } finally {
                                    input.close();
                                }
                                Drawable drawableIcon = getResources().getDrawable(R.drawable.ic_pdf);
                                // The thumbnail for a PDF is the bundled ic_pdf icon converted to
                                // bytes, not a rendering of the document.
                                byte[] bytes = BankUtil.drawableToBytes(drawableIcon);
                                // Called on the worker thread with the full file bytes and the
                                // file's name.
                                onPdfBytes(output.toByteArray(), bytes, apiType, file.getName());
                            } else {
                                // This string is shown as a toast in onPostExecute, as it is
                                // for an exception.
                                return getResources().getString(R.string.pic_pdf_error);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any exception, including one from a path that cannot be resolved,
                            // returns the same error text for the toast.
                            return getResources().getString(R.string.pic_pdf_error);
                        }
                        return null;
                    }

                    @Override
                    public void onPostExecute(String path) {
                        super.onPostExecute(path);
                        // Only a non-empty result is shown, so the success path, which returns
                        // null, shows nothing.
                        if (!TextUtils.isEmpty(path)) {
                            Toast.makeText(ImageUploadActivity.this, path, Toast.LENGTH_SHORT).show();
                        }
                    }
                }.execute();


            }
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == UCrop.RESULT_ERROR) {
            // A failed crop arrives with RESULT_ERROR rather than RESULT_OK, so it is handled
            // here: the error is logged and the empty view shown.
            Throwable cropError = UCrop.getError(data);
            if (cropError != null) {
                cropError.printStackTrace();
            }
            showEmptyView();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resource strings need the activity's context, so these arrays are filled here rather
        // than in field initializers.
        cameraPermissionMessages = new String[]{getString(R.string.permission_camera_1_avatar)};
        cameraPermissionRationale = new String[]{getString(R.string.permission_camera_1)};
        storagePermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        storagePermissionMessages = new String[]{getString(R.string.permission_storage_1_avatar)};
        storagePermissionRationale = new String[]{getString(R.string.permission_storage_avatar)};
        // Registered in onCreate because the Activity Result API requires registration before the
        // activity is started; pickImage depends on this launcher being set.
        photoPickerLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(),
                uri -> onPickedUri(uri));
    }

    @Override
    public void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so when the crop screen returns its result has
        // already been dispatched by the time the empty view is shown.
        if (cropPending) {
            showEmptyView();
            cropPending = false;
        }
    }
}
