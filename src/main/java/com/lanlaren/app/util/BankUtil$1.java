/*
 * AsyncTask whose public fields must be set before execute(); doInBackground saves the bitmap via
 * BankUtil.saveBitmap and onPostExecute ignores the returned path.
 */
package com.lanlaren.app.util;

import android.graphics.Bitmap;
import android.os.AsyncTask;

class BankUtil$1 extends AsyncTask<Void,Void,String> {
   public Bitmap bitmap;
   public String fileName;
   public String directory;


   @Override
   public String doInBackground(Void... voids) {
      return BankUtil.saveBitmap(bitmap,fileName,directory);

   }

   @Override
   public void onPostExecute(String s) {

   }
}
