/*
 * Stores a downloaded archive and unpacks it next to itself. saveAndUnzipFile streams an OkHttp
 * response body to dirPath/fileName, extracts each entry into a folder named after the file
 * without its extension, then deletes the archive. Being static and synchronized, concurrent calls
 * queue on the class lock, so two runs never overlap. Each I/O failure is printed and rethrown
 * wrapped in a RuntimeException.
 */
package com.lanlaren.app.util;

import android.text.TextUtils;

import io.sentry.android.core.SentryLogcatAdapter;
import io.sentry.instrumentation.file.SentryFileOutputStream;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import okhttp3.ResponseBody;

public class RnFileUtils {

  /**
   * 保存并解压文件的方法
   *
   * @param dirPath  文件夹路径
   * @param fileName 文件名称
   * @param response 返回的响应
   */
  public synchronized static void saveAndUnzipFile(String dirPath, String fileName, ResponseBody response) {
    Utility.i("dddddddddddddd", "saveAndUnzipFile start:" + response.toString());
    //判断路径和文件名是否为空
    if (TextUtils.isEmpty(dirPath) || TextUtils.isEmpty(fileName)) return;
    //获取输入流
    InputStream in = null;
    FileOutputStream out = null;
    try {
      in = response.byteStream();
      File dir = new File(dirPath);
      // An existing directory is kept, but FileUtils first removes whatever sits at the archive's
      // path before the new body is written.
      if (!dir.exists()) {
        dir.mkdirs();
      } else {
        FileUtils.deleteFile(dirPath + File.separator + fileName);
        FileUtils.clearDirectory(dirPath + File.separator + fileName);
      }
      File file = new File(dir, fileName);
      // FileOutputStream truncates, so no bytes from an earlier archive survive in the new file.
      out = SentryFileOutputStream.Factory.create(new FileOutputStream(file), file);
      byte[] buf = new byte[2048];
      int len;
      // Copies the body in 2 KB chunks. A download or write error is thrown to the caller, and
      // nothing is unpacked.
      while ((len = in.read(buf)) != -1) {
        out.write(buf, 0, len);
      }
      out.flush();
    } catch (FileNotFoundException e) {
      e.printStackTrace();
      throw new RuntimeException(e);
    } catch (IOException e) {
      e.printStackTrace();
      throw new RuntimeException(e);
    } catch (Exception e) {
      e.printStackTrace();
      throw new RuntimeException(e);
    } finally {
      //关闭资源
      try {
        if (null != in) {
          in.close();
        }
        if (out != null) {
          out.close();
        }
      } catch (IOException e) {
        SentryLogcatAdapter.d("saveFile", e.getMessage());
      }
    }

    //解压文件
    File saveFile = new File(dirPath, fileName);
    String filePath = saveFile.getAbsolutePath();
    // The target folder is the absolute path cut at its last dot, e.g. /files/rn/bundle.zip
    // unpacks into /files/rn/bundle. With no dot anywhere in the path, substring(0, -1) throws
    // before extraction starts.
    String targetPath = saveFile.getAbsolutePath().substring(0, saveFile.getAbsolutePath().lastIndexOf("."));
    ZipFile zipFile = null;
    BufferedOutputStream outBuff = null;
    try {
      File target = new File(targetPath);
      if (!target.exists()) target.mkdirs();
      zipFile = new ZipFile(filePath);
      Enumeration<?> entries = zipFile.entries();
      while (entries.hasMoreElements()) {
        ZipEntry entry = (ZipEntry) entries.nextElement();
        String zipEntryName = entry.getName();
        String outPutFilePath = targetPath + "/" + zipEntryName;

        // 跳过解压到目标目录之外的条目
        if (!new File(outPutFilePath).getCanonicalPath().startsWith(target.getCanonicalPath() + File.separator)) {
          // Canonical paths resolve ".." and links, so an entry such as "../x" resolves outside
          // target and is skipped. The trailing separator also rejects sibling folders like
          // "bundle2" and the target folder itself.
          continue;
        }

        if (entry.isDirectory()) {
          File decompressDirFile = new File(outPutFilePath);
          if (!decompressDirFile.exists()) {
            decompressDirFile.mkdirs();
          }
        } else {
          // Zip entry names always use "/", so the parent folder is cut at the last "/" and
          // created when a file entry comes before its directory entry.
          String fileDir = outPutFilePath.substring(0, outPutFilePath.lastIndexOf("/"));
          File fileDirP = new File(fileDir);
          if (!fileDirP.exists()) fileDirP.mkdirs();
          // outBuff is replaced for every file and closed at the end of each one; the finally
          // block only matters for the entry that was open when an error struck.
          outBuff = new BufferedOutputStream(SentryFileOutputStream.Factory.create(new FileOutputStream(targetPath + "/" + zipEntryName), targetPath + "/" + zipEntryName));
          InputStream inputStream = new BufferedInputStream(zipFile.getInputStream(entry));
          byte[] buf = new byte[1024];
          int b;
          while ((b = inputStream.read(buf)) != -1) {
            outBuff.write(buf, 0, b);
          }
          outBuff.close();
          inputStream.close();
        }
      }
      // The ZipFile is closed before the archive is deleted, leaving only the extracted folder; if
      // extraction throws, the archive stays on disk.
      zipFile.close();
      FileUtils.deleteFile(dirPath + File.separator + fileName);
    } catch (FileNotFoundException e) {
      e.printStackTrace();
      throw new RuntimeException(e);
    } catch (ZipException e) {
      e.printStackTrace();
      throw new RuntimeException(e);
    } catch (IOException e) {
      e.printStackTrace();
      throw new RuntimeException(e);
    } finally {
      try {
        if (outBuff != null) {
          outBuff.close();
        }
        if (zipFile != null) {
          zipFile.close();
        }
      } catch (Exception e) {
        SentryLogcatAdapter.d("saveFile", e.getMessage());
      }
    }
    // Reached only when both the download and the extraction succeed.
    Utility.i("dddddddddddddd", "saveAndUnzipFile end:" + response.toString());
  }
}
