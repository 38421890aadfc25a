/*
 * Process-wide mutable settings shared across components with no locking; @Volatile fields make
 * each write visible to other threads, while the rest are plain fields. versionName, versionCode,
 * deviceId and ipAddress are filled by BaseConfig.initAppInfo, and @JvmField fields are exposed to
 * Java as static fields.
 */
package com.lanlaren.app.base

import kotlin.jvm.JvmField

object Constants {
  
  var buildCode: Int = 0
  var versionCode: Int = 0
  @Volatile
  var timestamp: Long = 0
  @Volatile
  @JvmField
  var serverTime: Long = 0
  var debugMode = false
  var loggedIn = false
  var forceUpdate = false
  @Volatile
  var appState = 1
  var deviceName: String = ""
  var appChannel: String = ""
  var userId: String = ""
  var deviceId: String = ""
  var ipAddress: String = "0.0.0.0"
  var versionName: String = ""
  @JvmField
  var baseUrl = "https://www.finapp.example"
  @Volatile
  var token: String = ""
  @Volatile
  var refreshToken: String = ""
  var osName: String = ""
  var osLanguage: String = ""
  var appKey: String = ""
  var appSecret: String = ""
  var loginType: String? = "-1"
  var referrer: String? = ""
  var lastSyncTime: Long? = 0
  @Volatile
  var SERVER_PUBLIC_KEY: String = ""
  @Volatile
  var SERVER_PUBLIC_KEY_VALID_DURATION: Long = 0
  @Volatile
  var serverApiMsTimeDiff: Long = 0
}
