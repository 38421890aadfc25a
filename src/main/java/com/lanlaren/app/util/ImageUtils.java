/*
 * Turns image sources into Bitmaps and back into files. A source is a local path, a content URI
 * string or raw bytes: decodeBitmap picks one, and decodeFromPath opens either a file stream or a
 * read-only content-resolver descriptor, so strings from getFilePathFromUri can be passed straight
 * in. decodeScaled runs that path twice, first for bounds only and then with a sample size from
 * calculateInSampleSize. getExifRotation and rotateBitmap turn a decoded image upright, while
 * createPictureFile and saveBitmap place files under the app's external Pictures directory, and
 * saveBitmap returns a Photo carrying a FileProvider URI.
 */
package com.lanlaren.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.lanlaren.app.MyApplication;
import com.lanlaren.app.ui.Photo;

import io.sentry.instrumentation.file.SentryFileInputStream;
import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtils {
    /**
     * The sample factor comes from the shorter side: a landscape image compares its height with
     * reqHeight, any other its width with reqWidth, and the ratio is rounded to the nearest
     * integer, not to a power of two. Example: a 4000x3000 image against 1280x720 is landscape, so
     * 3000/720 = 4.17 rounds to 4. A 300x800 image against 1000x720 passes the check on height but
     * gives round(0.3) = 0, which BitmapFactory treats like 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        int inSampleSize = 1;
        if (outHeight > reqHeight || outWidth > reqWidth) {

            if (outWidth > outHeight) {
                inSampleSize = Math.round((float) outHeight / (float) reqHeight);
            } else {
                inSampleSize = Math.round((float) outWidth / (float) reqWidth);
            }
        }
        return inSampleSize;
    }

    /**
     * Path wins over data when both are given; with neither, null comes back and options is not
     * touched. With inJustDecodeBounds set the result is null as well, but options then holds
     * outWidth and outHeight.
     */
    public static Bitmap decodeBitmap(Context context, String picturePath, byte[] data, BitmapFactory.Options options) {
        Bitmap bitmap;

        if (picturePath != null) {
            bitmap = decodeFromPath(context, picturePath, options);      //从指定文件里解析bitmap

        } else if (data != null) {
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);//从指定二进制数组里解析bitmap
        } else {
            bitmap = null;
        }
        return bitmap;
    }


    /**
     * A null options is replaced with a fresh one, but a caller's own options object is changed in
     * place, so the purgeable flags stay set on it afterwards.
     */
    public static Bitmap decodeFromPath(Context context,String path, BitmapFactory.Options options) {
        if (options == null) {
            options = new BitmapFactory.Options();
        }

        options.inInputShareable = true;
        options.inPurgeable = true;
        Bitmap bitmap = null;
        // A path naming an existing file is read directly; anything else is parsed as a URI, which
        // is how content URI strings from getFilePathFromUri reach the content resolver.
        if (new File(path).exists()){
            FileInputStream is = null;
            try{
                is = SentryFileInputStream.Factory.create(new FileInputStream(path), path);   //获取输入流
                bitmap = BitmapFactory.decodeFileDescriptor(is.getFD(), null, options);//从文件流里解析图片
            }catch (IOException e) {
                Utility.i("zzzzzzzzzzzzzzz","e============"+e.toString());
            }finally {
                if(is != null){
                    try {
                        is.close();
                    }catch (IOException e){
                        e.printStackTrace();
                    }
                }
            }
        }else {
            ParcelFileDescriptor parcelFileDescriptor = null;
            try {
                Uri uri = Uri.parse(path);

                // Opened read-only; only FileNotFoundException is caught here, so other exceptions
                // from the resolver reach the caller.
                parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r", null);

                bitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor(), null, options);
            } catch (FileNotFoundException e) {
                Utility.i("zzzzzzzzzzzzzzz","e============"+e.toString());
            } finally {
                if (parcelFileDescriptor != null) {
                    try {
                        parcelFileDescriptor.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }
        }

        return bitmap;
    }

    /**
     * Only builds the File object inside the external Pictures directory's package-named
     * subfolder; the file itself is not created. Returns null when that folder is missing and
     * cannot be made.
     */
    public static File createPictureFile(String name) {

        File filePath = new File(MyApplication.Companion.instance().getExternalFilesDir(Environment.DIRECTORY_PICTURES), MyApplication.Companion.instance().getPackageName());
        if (!filePath.exists()) {
            boolean mkdirs = filePath.mkdirs();
            if (!mkdirs) {

                return null;
            }
        }
        File file = new File(filePath.getPath() + File.separator + name);

        return file;
    }


    /**
     * Returns a string decodeFromPath can use. Document and content URIs come back whole as URI
     * strings, file URIs as their plain path, and any other scheme gives null. A content URI from
     * the Google Photos authority yields only its last path segment.
     */
    public static String getFilePathFromUri(Context context, Uri uri) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            return uri.toString();
        }
        // MediaStore (and general)
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            if (isGooglePhotosUri(uri))
                return uri.getLastPathSegment();
            return uri.toString();
        }
        // File
        else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    public static boolean isGooglePhotosUri(Uri uri) {
        return "com.google.android.apps.photos.content".equals(uri.getAuthority());
    }

    /**
     * Maps the EXIF orientation tag to the angle rotateBitmap expects: 90, 180 or 270, and 0 for
     * normal, missing, mirrored or transposed orientations. A read failure also gives 0. The
     * stream is left open for the caller to close.
     */
    @RequiresApi
    public static int getExifRotation(InputStream is) {
        ExifInterface exif = null;
        int degree = 0;
        try {
            exif = new ExifInterface(is);
            degree = 0;
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;

                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return degree;
    }

    /**
     * Two passes over the same source: the first only fills outWidth and outHeight, the second
     * decodes pixels at the computed inSampleSize. maxPx is used as the width limit and minPx as
     * the height limit. Running out of memory during the full decode returns null instead of
     * crashing.
     */
    public static Bitmap decodeScaled(Context context, String picturePath, byte[] data, int maxPx, int minPx) {
        BitmapFactory.Options optsDecode = new BitmapFactory.Options();

        optsDecode.inJustDecodeBounds = true;
        optsDecode.inInputShareable = true;
        optsDecode.inPurgeable = true;

        decodeBitmap(context, picturePath, data, optsDecode);
        int inSampleSize = calculateInSampleSize(optsDecode, maxPx, minPx);       //根据期望的图片大小算出图片的采样率
        // A fresh Options drops inJustDecodeBounds; reusing the first object would make the second
        // decode return no pixels either.
        optsDecode = new BitmapFactory.Options();
        optsDecode.inSampleSize = inSampleSize;                                  //根据采样率解析图片
        try {
            return decodeBitmap(context, picturePath, data, optsDecode);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * Returns a filtered copy rotated by angle degrees; for 90 or 270 the width and height swap.
     * The source is left alone and stays the caller's to recycle, and when the matrix changes
     * nothing the platform may return the source itself.
     */
    public static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        //旋转图片 动作
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        System.out.println("angle2=" + angle);
        // 创建新的图片
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizedBitmap;
    }
    /**
     * Writes a quality-100 JPEG straight into the external Pictures directory, without the package
     * subfolder createPictureFile uses, replacing any file of the same name.
     */
    public static Photo saveBitmap(Context context, Bitmap bitmap, String fileName)
    {
        File file = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if(!file.exists()){
            file.mkdir();
        }
        File f = new File(file, fileName);
        FileOutputStream out = null;
        try {
            out = SentryFileOutputStream.Factory.create(new FileOutputStream(f), f);

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);         //参数说明：第一个：压缩格式，第二个：表示清晰度（压缩率）， 第三个：要保存的文件输出流
            out.flush();
            out.close();                                                   //关闭输出流
            // Nulling out after the close keeps the finally block from closing it a second time.
            out = null;

            // The authority is the package name plus ".fileprovider", which must match a provider
            // of this app whose paths cover this folder; otherwise getUriForFile throws an
            // IllegalArgumentException that is not caught here.
            Uri photoURI = FileProvider.getUriForFile(context,
                    context.getPackageName() + ".fileprovider",
                    f);
            return new Photo(null,photoURI,f.getPath(),0L,0,0,0  ,0L,0L,null);
        } catch (IOException e) {
            e.printStackTrace();

        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only after an IOException while writing.
        return null;
    }
}
