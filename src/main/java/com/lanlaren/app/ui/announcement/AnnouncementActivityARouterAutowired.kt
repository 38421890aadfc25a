/*
 * Fills AnnouncementActivity.announcement from the launching intent by parsing its "announcement"
 * string extra with the ARouter SerializationService.
 */
package com.lanlaren.app.ui.announcement

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlaren.app.model.announcement.AnnouncementResult
import io.sentry.android.core.SentryLogcatAdapter

class `AnnouncementActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * Looks up the SerializationService on every call, casts target to AnnouncementActivity and
     * parses the extra into an AnnouncementResult. TypeWrapper is used to pass the full type to
     * the parser. Without a service, it only logs a debug message and leaves the field unchanged.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AnnouncementActivity
        if (null != serializationService) {
            substitute.announcement =
                serializationService!!.parseObject<AnnouncementResult>(
                    substitute.intent.getStringExtra("announcement"),
                    object : TypeWrapper<AnnouncementResult?>() {}.type
                )
        } else {
            SentryLogcatAdapter.d(
                "ARouter::", (("You want automatic inject the field 'announcementResult' in class 'AnnouncementActivity' , then you should implement 'SerializationService' to support object auto inject!"))
            )
        }
    }
}
