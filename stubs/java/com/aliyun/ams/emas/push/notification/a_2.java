// Stand-in for a class of Aliyun push's notification package (alicloud-android-push, not served),
// under the shortened name the carried com.aliyun.ams.emas.push.a.a_2 uses: one shown notification,
// kept in that class's lists by tag. Nothing reads its members.
package com.aliyun.ams.emas.push.notification;

public class a_2 {
}
