package com.lanlaren.app.push;

import com.lanlaren.app.model.JsonBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable so a pushInfo can travel as the "msg" Intent extra and come back through
 * getSerializableExtra.
 */
@JsonBean
public class PushInfo implements Serializable {

    /**
     * Left null by Gson when the key is absent from the JSON.
     */
    public List<pushInfo> pushs;

    /**
     * Field names are the JSON keys of the push message.
     */
    @JsonBean
    public static class pushInfo implements Serializable {

        /** Push id */
        public String id;

        /** Notification text */
        public String content;

        /** Notification title */
        public String title;

        /** Type */
        public String t;
        /** Page name */
        public String c;
        /** Route opened when the notification is tapped */
        public String h;
        /** Message id, reported when the notification is tapped */
        public String i;
        /** Payload */
        public String n;
        /** Sub type */
        public String s;
        /** Id of the user the push is meant for */
        public String u;

        /**
         * Lists every field, so printed output includes the title, the content and the user id u.
         */
        @Override
        public String toString() {
            return "pushInfo{" +
                    "id='" + id + '\'' +
                    ", content='" + content + '\'' +
                    ", c='" + c + '\'' +
                    ", t='" + t + '\'' +
                    ", h='" + h + '\'' +
                    ", i='" + i + '\'' +
                    ", n='" + n + '\'' +
                    ", s='" + s + '\'' +
                    ", title='" + title + '\'' +
                    ", u='" + u + '\'' +
                    '}';
        }
    }

}
