/*
 * Shows a bottom sheet where the user writes a note and, when maxImages is above zero, attaches
 * images through a grid adapter and the system visual media picker. The constructor supplies the
 * picker launcher, title, image limit and sheet height in pixels. onCreateView inflates the
 * binding and wires the views, and onStart then forces the sheet to that height, expanded and not
 * hideable. The host reads results through getTrimmedNote and getFilteredPhotos and feeds picked
 * URIs back through setPhotos. Closing through either button or a cancel hides the keyboard and
 * then notifies the registered OnDismissListener.
 */
package com.lanlaren.app.ui.payment

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import com.lanlaren.app.R
import com.lanlaren.app.databinding.ReferenceFullDialogBinding
import com.lanlaren.app.permission.PermissionCheckHelper
import com.lanlaren.app.ui.Photo
import com.lanlaren.app.util.Utility
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * height is a pixel size used for the whole sheet in onStart and, less 200dp, for the note field
 * when maxImages is zero, which also turns image attachment off.
 */
class ReferenceDialogFragment(
    private var photoPicker: ActivityResultLauncher<PickVisualMediaRequest>? = null,
    private var title: String? = null,
    private var maxImages: Int = 0,
    private var height: Int = 0
) : BottomSheetDialogFragment() {

    lateinit var binding: ReferenceFullDialogBinding
    var noteInput: EditText? = null
    private var imageAdapter: AddNoteImageListAdapter? = null
    private var dismissListener: OnDismissListener? = null

    /**
     * The same list instance is handed to the image adapter in setupViews, and getFilteredPhotos
     * reads from it.
     */
    private val selectedPhotos = java.util.ArrayList<Photo>()
    private val noteText = ""

    /**
     * Reused on every getFilteredPhotos call: it is cleared and refilled, so a reference returned
     * earlier shows the newer contents.
     */
    private var filteredPhotos = java.util.ArrayList<Photo>()

    /**
     * Called from onCreateView right after the binding is inflated, so every binding access here
     * depends on that order.
     */
    private fun setupViews() {
        binding.btnBack.setOnClickListener { view -> onCloseClick(view) }

        noteInput = binding.noteEdit
        if (!TextUtils.isEmpty(title)) {
            binding.titleView.text = title
        }

        binding.btnOk.setOnClickListener { view -> onCancelClick(view) }

        if (!TextUtils.isEmpty(noteText)) {
            binding.noteEdit.setText(noteText)
        }

        binding.noteEdit.onFocusChangeListener =
            View.OnFocusChangeListener { view: View?, focus: Boolean ->
                onNoteFocusChange(
                    view, focus
                )
            }

        // The adapter's choose callback ignores its type argument and always opens the picker.
        imageAdapter =
            AddNoteImageListAdapter(requireActivity(), selectedPhotos, maxImages, 0, object :
                AddNotePicWindow.PickVisualMediaChoose {
                override fun onChoose(type: Int) {
                    launchImagePicker()
                }
            })
        binding.feedbackGridView.adapter = imageAdapter

        // Without images the note field takes the freed space, for example a height of 1600px at
        // density 2 gives 1600 - 400 = 1200px, with 20dp margins on the left, right and top.
        if (maxImages == 0) {
            binding.noteEdit.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height - Utility.dpToPx(
                    context, 200f
                )
            ).apply {
                leftMargin = Utility.dpToPx(
                    context, 20f
                )
                rightMargin = Utility.dpToPx(
                    context, 20f
                )
                topMargin = Utility.dpToPx(
                    context, 20f
                )
            }
            binding.separatorLine.visibility = View.GONE
            binding.feedbackGridView.visibility = View.GONE
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * The hint is cleared on first focus and not restored when focus is lost.
     */
    private fun onNoteFocusChange(view: View?, focus: Boolean) {
        if (focus) {
            binding.noteEdit.hint = ""
        }
    }

    /**
     * imageAdapter is only created in setupViews, so calling this before onCreateView does
     * nothing.
     */
    fun setPhotos(photos: List<Uri?>?) {
        imageAdapter?.addImages(photos)
    }

    /**
     * Needs onCreateView to have run, since noteInput is set in setupViews and is dereferenced
     * with !!.
     */
    fun getTrimmedNote(): String? {
        if (noteInput!!.text.toString() != null) {
            // Strip leading and trailing whitespace and control characters
            val chars: CharSequence = noteInput!!.text.toString()
            // Two-phase scan: advance st past leading chars with code at or below a space, then
            // pull len back past trailing ones. For "\t hi \n", st ends at 2 and len at 3, giving
            // "hi". An all-blank note leaves st = len + 1, so the result is empty.
            var len = chars.length - 1
            var st = 0
            var x = false
            while (st <= len) {
                val c = if (x == false) chars[st] else chars[len]
                val blank = c.code <= ' '.code
                if (x == false) {
                    if (!blank) x = true else st++
                } else {
                    if (!blank) break else len--
                }
            }
            return chars.subSequence(st, len + 1).toString()
        }
        return noteInput!!.text.toString()
    }

    /**
     * Drops every entry whose type is "add" and keeps the others in their original order.
     */
    fun getFilteredPhotos(): ArrayList<Photo>? {
        filteredPhotos.clear()

        for (i in selectedPhotos.indices) {
            if (selectedPhotos[i].type != "add") {
                filteredPhotos.add(selectedPhotos[i])
            }
        }

        return filteredPhotos
    }

    private fun hideKeyboard() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view: View? = null
        // The token comes from the dialog window's focused view. If nothing has focus, the
        // keyboard is left alone.
        if (dialog?.window != null) view = dialog?.window!!.currentFocus
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    private fun launchImagePicker() {
        // Below API 30 without the system photo picker, storage read permission is requested
        // first. Otherwise the picker launches directly. A null photoPicker makes either path do
        // nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && !ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(
                requireContext()
            )
        ) {
            PermissionCheckHelper.getInstance().requestPermissions(
                context,
                0,
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), arrayOf(requireContext().getString(R.string.permission_storage)),
                arrayOf(requireContext().getString(R.string.permission_storage_avatar))
            ) { requestCode: Int, _: Array<out String>, grantResults: IntArray ->
                for (grantResult in grantResults) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        photoPicker?.launch(
                            PickVisualMediaRequest.Builder()
                                .setMediaType(
                                    ActivityResultContracts.PickVisualMedia
                                        .ImageOnly
                                )
                                .build()
                        )
                    } else {
                        break
                    }
                }
            }
        } else {
            photoPicker?.launch(
                PickVisualMediaRequest.Builder()
                    .setMediaType(
                        ActivityResultContracts.PickVisualMedia
                            .ImageOnly
                    ).build()
            )
        }
    }

    /**
     * The keyboard is hidden before super.dismiss while the dialog window and its focused view
     * still exist. The listener is told only after the dismiss is requested.
     */
    override fun dismiss() {
        hideKeyboard()
        super.dismiss()
        if (dismissListener != null) {
            dismissListener!!.onDismiss()
        }
    }

    /**
     * Routes a back press or outside tap through dismiss, so the keyboard is hidden and the
     * listener notified the same way as for the buttons.
     */
    override fun onCancel(dialog: DialogInterface) {
        dismiss()
        super.onCancel(dialog)
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogBg)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ReferenceFullDialogBinding.inflate(inflater)

        setupViews()

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // design_bottom_sheet is the Material container that holds the content. Its height and
        // behavior must be set after the dialog exists, which is why this runs in onStart.
        val bottomSheet = dialog?.findViewById<FrameLayout>(
            com.google.android.material.R.id.design_bottom_sheet
        )

        bottomSheet!!.layoutParams.height = height
        val behavior = BottomSheetBehavior.from(bottomSheet)

        // Peek equal to the full height together with no hiding keeps the sheet fully open at the
        // given size.
        behavior.isHideable = false
        behavior.peekHeight = height
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        behavior.addBottomSheetCallback(object: BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when(newState){
                    // Hiding the keyboard on drag keeps it from staying over the sheet while the
                    // sheet moves.
                    BottomSheetBehavior.STATE_DRAGGING->{
                        hideKeyboard()
                    }
                    BottomSheetBehavior.STATE_HIDDEN->{
                        if(dismissListener != null){
                            dismissListener?.onDismiss()
                        }
                    }
                }

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    fun setOnDismissListener(dismissListener: OnDismissListener) {
        this.dismissListener = dismissListener
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }
}
