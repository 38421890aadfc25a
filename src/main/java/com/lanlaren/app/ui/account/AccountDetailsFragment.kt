/*
 * Displays one AccountDetailsWay handed in through the fragment arguments: an optional header with
 * icon and title, the description rendered from HTML, and one inflated row per field, each with a
 * button that copies its value. newInstance serializes the object into the arguments bundle,
 * onCreate reads it back, and onViewCreated builds every view from it. If the fragment has no
 * arguments, nothing is filled in and the layout stays as inflated.
 */
package com.lanlaren.app.ui.account

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.lanlaren.app.R
import com.lanlaren.app.base.BaseFragment
import com.lanlaren.app.databinding.FragmentAccountDetailsBinding
import com.lanlaren.app.kotlinextends.viewBinding
import com.lanlaren.app.model.account.AccountDetailsWay
import com.lanlaren.app.util.CollectionUtils
import com.bumptech.glide.Glide

/**
 * Bundle key that newInstance writes the serialized object under and onCreate reads it back from.
 */
private const val ARG_PARAM1 = "param1"

/**
 * A simple [Fragment] subclass.
 * Use the [AccountDetailsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class AccountDetailsFragment : BaseFragment() {
    /**
     * Set only in onCreate, and only when arguments exist; while null, onViewCreated fills in
     * nothing.
     */
    private var detailsWay: AccountDetailsWay? = null

    private val bindingDelegate = viewBinding(FragmentAccountDetailsBinding::inflate)
    private val binding: FragmentAccountDetailsBinding by bindingDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The object is restored by deserializing it from the bundle.
            detailsWay = it.getSerializable(ARG_PARAM1) as AccountDetailsWay
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The view tree comes from the binding delegate; the inflater and container passed in are
        // not used to build it.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        detailsWay?.let {
            // The header is hidden only when both description and icon are empty. For example,
            // with a description but no icon, the header stays visible, only the image is hidden,
            // and the title is still set.
            if (TextUtils.isEmpty(it.description) && TextUtils.isEmpty(it.description_icon)) {
                binding.titleLayout.visibility = View.GONE
            } else {
                if (TextUtils.isEmpty(it.description_icon)) {
                    binding.img.visibility = View.GONE
                } else {
                    Glide.with(requireContext()).load(it.description_icon).into(binding.img)
                }
                binding.title.setText(it.description_title)
            }
            // The content is set even when the header is hidden, and HTML tags in the description
            // are rendered as formatted text.
            binding.content.setText(Html.fromHtml(it.description))
            // Rows already present are cleared so that each pass rebuilds the field list from
            // scratch instead of appending duplicates.
            binding.itemParentLayout.removeAllViews()
            if (!CollectionUtils.isNullOrEmpty(it.fields)) {
                for (item in it.fields) {
                    // Inflated without a parent, so the row is attached only by the addView call
                    // at the end of the loop.
                    val fieldView = LayoutInflater.from(requireContext())
                        .inflate(R.layout.account_details_fragment_item, null)
                    fieldView.findViewById<AppCompatTextView>(R.id.lf_top).setText(item.label)
                    fieldView.findViewById<AppCompatTextView>(R.id.lf_bottom).setText(item.value)
                    fieldView.findViewById<ImageView>(R.id.btn_copy)
                        .setOnClickListener {
                            // Each listener captures its own item, so a row's button copies that
                            // row's value.
                            val clipboard =
                                requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val clip: ClipData =
                                ClipData.newPlainText("Label", item.value)
                            clipboard.setPrimaryClip(clip)
                            // Confirms the copy through the base class's message helper, using the
                            // copy_2 string.
                            showErrorMessage(1, getString(R.string.copy_2))
                        }
                    binding.itemParentLayout.addView(fieldView)
                }
            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment AccountDetailsFragment.
         */
        @JvmStatic
        fun newInstance(param1: AccountDetailsWay) =
            AccountDetailsFragment().apply {
                // Storing the object in the arguments bundle lets onCreate read it again whenever
                // the fragment is recreated.
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, param1)
                }
            }
    }
}
