/*
 * Copies launch extras from a FriendsPageActivity's intent into its routed fields, keyed by the
 * same names as their route annotations. It looks up the serialization service first, then casts
 * the target, so any other target type throws.
 */
package com.lanlaren.app.ui.request

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlaren.app.model.request.PayersDetails

class `FriendsPageActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FriendsPageActivity
        // Each primitive read passes the field's current value as the default, so a missing extra
        // leaves the declared initial value in place.
        substitute.pageType = substitute.intent.getIntExtra("type", substitute.pageType)
        substitute.num = substitute.getIntent().getIntExtra("num", substitute.num)
        substitute.newVersion = substitute.intent.getBooleanExtra("new_version", substitute.newVersion)
        // String reads go through the extras bundle, so a null bundle is checked first and the
        // field keeps its value.
        substitute.amount = if (substitute.intent.extras == null) substitute.amount
            else substitute.intent.extras!!.getString("amount", substitute.amount)
        substitute.aaId = if (substitute.intent.extras == null) substitute.aaId
            else substitute.intent.extras!!.getString("aa_id", substitute.aaId)
        // Unlike the other reads this has no fallback, so a missing "had" extra sets the field to
        // null.
        substitute.hadPayers =
            substitute.intent.getSerializableExtra("had") as ArrayList<PayersDetails>?
    }
}
