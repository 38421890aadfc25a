/*
 * Builds a warning-level Sentry event from a caller's message and an optional exception, then
 * sends it with Sentry.captureEvent. Both companion methods run the same steps. They differ only
 * in the formatted message text and the radar_error_code tag. Any exception thrown while building
 * or sending the event is caught and printed, so callers never see a failure from these methods.
 */
package com.lanlaren.app.util

import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.protocol.Message
import java.io.PrintWriter
import java.io.StringWriter

class SentryUtils {

    companion object {

        fun uploadSentry(msg:String,e:Exception?){
            try {
                // When e is given, its stack trace is rendered to a string and appended after an
                // "error:" prefix; when e is null, the error section of the Content extra is left
                // empty.
                val exceptionInfo = StringBuffer("");
                if (e!=null) {
                    val errorWriter = StringWriter();
                    e.printStackTrace(PrintWriter(errorWriter));
                    exceptionInfo.append("\nerror: ${errorWriter}");
                }
                val eventStock = SentryEvent();
                val msgStock = Message();
                val tag= hashMapOf<String, String>()
                msgStock.setFormatted("(-1003) - 通用上传信息--")
                tag["radar_event_type"]="normal_upload"
                tag["radar_error_code"]="-1003"
                var hashMap= HashMap<String, Any>();
                // The caller's message and the stack-trace text go into a single "Content" extra,
                // not the event message; the event message only carries the fixed formatted text
                // set above.
                hashMap.put("Content"," upload info :  \n${msg}\n +=============  error :  \n${exceptionInfo}\n");
                eventStock.setExtras(hashMap);
                // Sentry groups events by fingerprint, and the current time in milliseconds is the
                // second fingerprint part, so two uploads share a group only if captured in the
                // same millisecond.
                val stockFPs:MutableList<String> = ArrayList<String>();
                stockFPs.add("normal_upload");
                stockFPs.add(System.currentTimeMillis().toString());
                eventStock.setMessage(msgStock);
                eventStock.setFingerprints(stockFPs);
                eventStock.setTags(tag);
                eventStock.setLevel(SentryLevel.WARNING);
                eventStock.setServerName("normal_upload")
                Sentry.captureEvent(eventStock)
            }catch (e:Exception){
                e.printStackTrace();
            }
        }





        //退出登录专用
        fun uploadSentryForExitLogin(msg:String,e:Exception?){
            // Same steps as uploadSentry; only the formatted message and the radar_error_code tag
            // value "-1004" differ.
            try {
                val exceptionInfo = StringBuffer("");
                if (e!=null) {
                    val errorWriter = StringWriter();
                    e.printStackTrace(PrintWriter(errorWriter));
                    exceptionInfo.append("\nerror: ${errorWriter}");
                }
                val eventStock = SentryEvent();
                val msgStock = Message();
                val tag= hashMapOf<String, String>()
                msgStock.setFormatted("(-1004) - 登录状态--")
                tag["radar_event_type"]="normal_upload"
                tag["radar_error_code"]="-1004"
                var hashMap= HashMap<String, Any>();
                hashMap.put("Content"," upload info :  \n${msg}\n +=============  error :  \n${exceptionInfo}\n");
                eventStock.setExtras(hashMap);
                val stockFPs:MutableList<String> = ArrayList<String>();
                stockFPs.add("normal_upload");
                stockFPs.add(System.currentTimeMillis().toString());
                eventStock.setMessage(msgStock);
                eventStock.setFingerprints(stockFPs);
                eventStock.setTags(tag);
                eventStock.setLevel(SentryLevel.WARNING);
                eventStock.setServerName("normal_upload")
                Sentry.captureEvent(eventStock)
            }catch (e:Exception){
                e.printStackTrace();
            }
        }
    }
}
