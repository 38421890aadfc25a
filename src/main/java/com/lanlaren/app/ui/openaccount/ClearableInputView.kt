/*
 * Provides a text field with an optional title, a clear button, a focus underline and regex-based
 * validation, all inflated from one layout into this ConstraintLayout. The constructor inflates
 * the layout, looks up the child views, applies the XML title and hint, then wires listeners
 * through bindListeners. Each text change shows or hides the clear button and, when a pattern is
 * set, checks the trimmed text against it to show or hide the error message and to colour the
 * underline blue or red. setPatternAndError supplies the rule, and setFieldEnabled dims and
 * disables the input together with its clear button.
 */
package com.lanlaren.app.ui.openaccount

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanlaren.app.R
import java.util.regex.Pattern

/**
 * <pre>
 *     desc   clearable input view
 * </pre>
 */
class ClearableInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IFieldControl {

    /**
     * Regex that the whole trimmed text must match; null or empty turns validation off. It is read
     * on each text change, so a new pattern only affects text typed after it is set.
     */
    var pattern: String? = null
    /**
     * Message shown when the text fails the pattern; if empty, the underline still turns red but
     * no message appears.
     */
    var error: String? = null

    private val titleView: TextView
    val editText: EditText
    private val clearView: ImageView
    private val bottomLine: View
    private val errorView: TextView
    private val inputLayout: View

    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the layout's views become children of this view; the
        // findViewById calls below depend on this having run first.
        inflater.inflate(R.layout.open_account_view_clearable_input, this, true)

        titleView = findViewById(R.id.civ_title)
        editText = findViewById(R.id.civ_input)
        clearView = findViewById(R.id.civ_clear)
        bottomLine = findViewById(R.id.bottom_line)
        errorView = findViewById(R.id.civ_error)
        inputLayout = findViewById(R.id.civ_input_layout)

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it,
                R.styleable.ClearableInputView,
                0, 0
            )
            // A null or blank title hides the title view entirely rather than leaving an empty
            // gap.
            val title = typedArray.getString(R.styleable.ClearableInputView_civ_title)
            if (!title.isNullOrBlank()) {
                titleView.text = title
                titleView.visibility = View.VISIBLE
            } else {
                titleView.visibility = View.GONE
            }

            val hint = typedArray.getString(R.styleable.ClearableInputView_civ_hint)
            editText.hint = hint

            // The typed array must be recycled once read; it is only obtained when attrs is
            // non-null.
            typedArray.recycle()
        }

        bindListeners()
    }


    fun addTextWatcher(textWatcher: TextWatcher) {
        editText.addTextChangedListener(textWatcher)
    }

    fun setPatternAndError(pattern: String?, error: String?) {
        this.pattern = pattern
        this.error = error
    }

    /**
     * Called once from init; each extra call would register another text watcher and replace the
     * click and focus listeners.
     */
    fun bindListeners() {
        clearView.setOnClickListener {
            // clear
            editText.text.clear()
        }

        // The underline is visible only while the input has focus.
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                bottomLine.visibility = VISIBLE
            } else {
                bottomLine.visibility = GONE
            }
        }

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // show or hide clear view
                clearView.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE


                // show or hide error view
                if (!s.isNullOrEmpty() && !TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(pattern)) {
                    // The pattern is compiled again on every change; an invalid regex would throw
                    // here while the user types.
                    val ppp = Pattern.compile(pattern!!)

                    // strip leading and trailing whitespace and control characters
                    val val2Pass = s.toString().trim { it <= ' ' }

                    // if match pattern, show pass, else show error
                    if (ppp.matcher(val2Pass.toString()).matches()) {
                        // matches() requires the whole string to match. For example, pattern \d{6}
                        // with input " 123456 " is trimmed to "123456" and passes, while "12345"
                        // fails. When the text becomes empty, this block is skipped, so the error
                        // view and underline colour keep their last state.
                        errorView.visibility = GONE
                        bottomLine.setBackgroundColor(context.getColor(R.color.color_blue1_0069FF))
                    } else {
                        if (!TextUtils.isEmpty(error)) {
                            errorView.visibility = VISIBLE
                            errorView.text = error
                        }
                        bottomLine.setBackgroundColor(context.getColor(R.color.color_red_F95151))
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * enable or disable the field
     */
    fun setFieldEnabled(enabled: Boolean) {
        // Disabled fields are drawn at half opacity, and the input and clear button stop taking
        // input.
        inputLayout.alpha = if (enabled) 1F else 0.5F
        inputLayout.isEnabled = enabled
        editText.isEnabled = enabled
        clearView.isEnabled = enabled
    }

    fun setText(text: Editable?) {
        editText.text = text
    }

    fun getText(): Editable? {
        return editText.text
    }

    /**
     * Same rule as the XML title: blank text hides the title.
     */
    fun setTitle(title: String) {
        if (title.isNotBlank()) {
            titleView.text = title
            titleView.visibility = View.VISIBLE
        } else {
            titleView.visibility = View.GONE
        }
    }
}
