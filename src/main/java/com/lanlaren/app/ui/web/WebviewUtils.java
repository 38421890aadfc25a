/*
 * Shows a dialog for a WebView SSL error that explains the problem and lets the user proceed with
 * or cancel the load through the given SslErrorHandler.
 */
package com.lanlaren.app.ui.web;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;

import com.lanlaren.app.R;
import com.lanlaren.app.widget.CustomDialog;

public class WebviewUtils {


    public static void showSslErrorDialog(final Activity activity, final SslErrorHandler handler, final SslError error) {

        // Returns without showing a dialog, and without deciding the handler, when any argument is
        // null.
        if (handler == null || activity == null || error == null) {
            return;
        }
        String errorMessage = activity.getResources().getString(R.string.ssl_error);
        // The generic message is replaced by a specific one for untrusted, expired, host-mismatch
        // and not-yet-valid certificates; any other error kind keeps the generic text.
        switch (error.getPrimaryError()) {
            case SslError.SSL_UNTRUSTED:
                errorMessage = activity.getResources().getString(R.string.ssl_error2);
                break;
            case SslError.SSL_EXPIRED:
                errorMessage = activity.getResources().getString(R.string.ssl_error3);
                break;
            case SslError.SSL_IDMISMATCH:
                errorMessage = activity.getResources().getString(R.string.ssl_error4);
                break;
            case SslError.SSL_NOTYETVALID:
                errorMessage = activity.getResources().getString(R.string.ssl_error5);
                break;
        }
        // A common suffix string is appended to every message.
        errorMessage += activity.getResources().getString(R.string.ssl_error6);

        final CustomDialog sslErrorDialog = new CustomDialog.Builder(activity)
                .setTitle(activity.getResources().getString(R.string.ssl_error))
                .setContent(errorMessage)
                .setPositiveButton(activity.getResources().getString(R.string.more_page_exit_dialog_ok),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Proceeding lets the page load despite the certificate error.
                                handler.proceed();
                            }
                        }).
                        setNegativeButton(activity.getString(R.string.more_page_exit_dialog_nag), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancelling stops the page from loading.
                                handler.cancel();
                            }
                        }).build();
        sslErrorDialog.show();
    }

}
