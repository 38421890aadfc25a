/*
 * Lets the user build a base URL from a prefix field and a typed suffix, preview it, and apply it
 * as the app-wide Constants.baseUrl. The preview refreshes on every edit of editT. resultC shows
 * the domain in use at start and again after apply.
 */
package com.lanlaren.app.ui.test

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.lanlaren.app.base.BaseActivity
import com.lanlaren.app.base.Constants
import com.lanlaren.app.databinding.ActivityDomainTestBinding
import com.lanlaren.app.kotlinextends.viewBinding

class DomainTestActivity : BaseActivity() {
    private val bindingLazy = viewBinding(ActivityDomainTestBinding::inflate)
    private val binding: ActivityDomainTestBinding
        get() {
            return bindingLazy.value
        }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.editT.addTextChangedListener(object : TextWatcher {
            // Only editT drives the preview. The suffix is trimmed but the editHttp prefix is not,
            // and edits to editHttp appear only the next time editT changes.
            override fun afterTextChanged(s: Editable?) {
                binding.result.setText(
                    binding.editHttp.text.toString() + s.toString().trim()
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        )
        binding.resultBtn.setOnClickListener { view: View? -> onApplyClick(view) }
        binding.resultOver.setOnClickListener { view: View? -> onCloseClick(view) }
        binding.resultC.setText(Constants.baseUrl)
    }

    fun onApplyClick(view: View?) {
        // Copies the preview text into Constants.baseUrl. LinesAdapter reads the same field to
        // decide which line row is highlighted.
        Constants.baseUrl = binding.result.text.toString()
        binding.resultC.setText("当前运行域名" + Constants.baseUrl)
    }

    fun onCloseClick(view: View?) {
        finish()
    }
}
