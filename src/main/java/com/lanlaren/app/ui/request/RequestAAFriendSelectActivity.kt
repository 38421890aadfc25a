/*
 * Friend selection screen that builds its content from a view binding rather than a layout
 * resource id.
 */
package com.lanlaren.app.ui.request

import android.os.Bundle
import android.view.LayoutInflater
import com.lanlaren.app.databinding.ActivityRequestAafriendSelectBinding

class RequestAAFriendSelectActivity : RequestBaseActivity<RequestAAFriendSelectActivityPresenter>(),
    RequestAAFriendSelectActivityView {

    /**
     * The content view is set from the binding in onCreate rather than from this id.
     */
    override fun getLayoutId() = 0

    private var binding: ActivityRequestAafriendSelectBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation happens after super.onCreate, and binding stays null until this line runs.
        binding = ActivityRequestAafriendSelectBinding.inflate(LayoutInflater.from(this))
        setContentView(binding?.root)
    }

}
