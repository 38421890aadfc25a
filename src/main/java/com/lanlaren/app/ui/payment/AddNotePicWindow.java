/*
 * Shows a popup that slides up from the bottom to collect a note, a photo grid and, when
 * showReport is set, a report category. photoList feeds AddNoteImageListAdapter. The adapter's
 * chooser callback calls pickMedia, which starts one of three photo-picker launchers, and their
 * results come back through addPhotos into the current adapter. The launchers are only assigned in
 * onCreate, so the window has to receive the host's onCreate as a lifecycle observer before
 * pickMedia runs. Entered data is read back through getNoteText, getSelectedPhotos and
 * getReportCode. showReportSection fills the report area from a network request and a
 * ReportIssueWindow.
 */
package com.lanlaren.app.ui.payment;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lanlaren.app.MyApplication;
import com.lanlaren.app.R;
import com.lanlaren.app.base.RxUtil;
import com.lanlaren.app.model.flows.ReportClassifyBean;
import com.lanlaren.app.model.flows.ReportClassifyGroup;
import com.lanlaren.app.model.flows.ReportClassifyItem;
import com.lanlaren.app.net.BadGateWayException;
import com.lanlaren.app.net.CommonRuntimeException;
import com.lanlaren.app.permission.PermissionCheckHelper;
import com.lanlaren.app.ui.Photo;
import com.lanlaren.app.ui.language.ChangeLanguageHelper;
import com.lanlaren.app.ui.request.ReportIssueWindow;
import com.lanlaren.app.util.CollectionUtils;
import com.lanlaren.app.util.Utility;
import com.lanlaren.app.widget.ScrollGridView;
import com.bumptech.glide.Glide;

import io.reactivex.subscribers.ResourceSubscriber;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

public class AddNotePicWindow extends BasePopupWindow implements DefaultLifecycleObserver {

    /**
     * Activity on which onCreate registers the picker launchers.
     */
    public FragmentActivity hostActivity;

    public AddNoteImageListAdapter imageAdapter = null;
    public ScrollGridView photoGridView;
    /**
     * The list the grid shows. The same list instance is handed to every adapter built here, and
     * setPhotos, setNoteAndPhotos and showReportSection clear and refill it in place rather than
     * replacing it.
     */
    public ArrayList<Photo> photoList = new ArrayList<>();
    public View separatorLine;

    public ReportIssueWindow reportIssueWindow;
    public TextView reportTitleView;
    public TextView reportDescView;
    /**
     * Null until showReportSection resets it to an empty string. The ReportIssueWindow callback
     * then sets it to the picked item's code.
     */
    public String reportCode;
    public ImageView reportIconView;
    public View reportLayout;

    /**
     * Rebuilds selectedPhotos from photoList, dropping entries whose path is "add". For example,
     * photoList [p1, add] gives [p1]. The list object is cleared and refilled in place, so when
     * selectedPhotos is the list a caller gave the seven-argument constructor or setPhotos, that
     * caller's list changes too.
     */
    public ArrayList<Photo> getSelectedPhotos() {
        selectedPhotos.clear();
        for (int i = 0; i < photoList.size(); i++) {
            // skip the "add" placeholder entry
            if (!photoList.get(i).path.equals("add")) {
                selectedPhotos.add(photoList.get(i));
            }
        }
        return selectedPhotos;
    }

    public String getReportCode() {
        return reportCode;
    }

    public ReportIssueWindow getReportIssueWindow() {
        return reportIssueWindow;
    }

    /**
     * The same reference as the caller's list after the seven-argument constructor or setPhotos;
     * otherwise a list of its own.
     */
    public ArrayList<Photo> selectedPhotos;
    /**
     * Null until the report request's onNext stores the server's groups. ReportIssueWindow
     * receives whatever value this holds at the moment the report row is clicked.
     */
    public ArrayList<ReportClassifyGroup> classifyGroups;

    public EditText noteEdit;
    private String noteText = "";
    public TextView titleView;
    /**
     * Launchers for a picker of up to three images, up to two images, and a single image.
     * pickMedia chooses between them by type 3, 2 or 1.
     */
    public ActivityResultLauncher<PickVisualMediaRequest> threePhotoPickLauncher;
    public ActivityResultLauncher<PickVisualMediaRequest> twoPhotoPickLauncher;
    public ActivityResultLauncher<PickVisualMediaRequest> firstPickLauncher;
    // 0 hides the photo grid
    public int photoMode = 1;
    /**
     * Passed to every adapter built here. Nothing in this class changes it from 0.
     */
    public int photoLimit = 0;
    public boolean ready = true;
    /**
     * Stored only by the seven-argument constructor and updateSize, and 0 otherwise.
     * showReportSection sizes ReportIssueWindow with these values.
     */
    public int width;
    public int height;

    public boolean isReady() {
        return ready;
    }

    public String titleText = "";
    /**
     * Read by initView, so it only has an effect through the seven-argument constructor, which
     * sets it before calling initView.
     */
    public boolean showReport = false;
    /**
     * Slides in from the bottom edge to its resting place.
     */
    @Override
    public Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig().from(Direction.BOTTOM).to(Direction.IDLE))
                .toShow();
    }

    /**
     * Slides back down past the bottom edge.
     */
    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM))
                .toDismiss();
    }

    /**
     * Starts with an empty note and grid, photoMode 1, and no report section.
     */
    public AddNotePicWindow(final FragmentActivity context, final int width, final int height) {
        super(context, width, height);
        hostActivity = context;
        selectedPhotos = new ArrayList<Photo>();
        initView(context);
    }

    /**
     * Copies the caller's photos into photoList but keeps selectedPhotos pointing at the caller's
     * list. All the fields initView reads (noteText, photoMode, showReport) are assigned before it
     * runs. With showReport true, showReportSection then clears the note and photos given here.
     */
    public AddNotePicWindow(final FragmentActivity context, final int width, final int height, String noteText, final ArrayList<Photo> selectedPhotos, final int photoMode, boolean showReport) {
        super(context, width, height);
        this.selectedPhotos = new ArrayList<Photo>();
        this.hostActivity = context;
        this.noteText = noteText;
        this.selectedPhotos = selectedPhotos;
        this.photoList.clear();

        for (int i = 0; i < this.selectedPhotos.size(); i++) {
            photoList.add(this.selectedPhotos.get(i));
        }
        this.photoMode = photoMode;
        this.showReport = showReport;
        this.width = width;
        this.height = height;

        initView(context);
    }

    /**
     * Like the three-argument constructor, but with the given photoMode; 0 hides the grid.
     */
    public AddNotePicWindow(final FragmentActivity context, final int width, final int height, final int photoMode) {
        super(context, width, height);
        selectedPhotos = new ArrayList<Photo>();
        this.hostActivity = context;
        this.photoMode = photoMode;

        initView(context);
    }

    /**
     * Inflates the layout, binds views and listeners, builds the first adapter over photoList and
     * anchors the popup at the bottom. The constructors call it last, after their fields are set.
     */
    public final void initView(Activity context) {
        View myLayout = LayoutInflater.from(context).inflate(R.layout.note_layout_window2, null);
        // The back and OK buttons both only dismiss with animation. Neither saves anything, so the
        // note and photos stay in the views and lists for the getters.
        myLayout.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(true);
            }
        });
        noteEdit = myLayout.findViewById(R.id.note_edit);
        titleView = myLayout.findViewById(R.id.title);
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }

        myLayout.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss(true);
            }
        });

        if (!TextUtils.isEmpty(noteText)) {
            noteEdit.setText(noteText);
        }

        // The hint is cleared on first focus and is not restored when focus leaves.
        noteEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == true) {
                    noteEdit.setHint("");
                }

            }
        });

        // Whatever picker type the adapter reports through this callback goes straight to
        // pickMedia.
        imageAdapter = new AddNoteImageListAdapter(context
                , photoList, photoMode, photoLimit, new PickVisualMediaChoose() {
            @Override
            public void onChoose(int type) {
                pickMedia(type);
            }
        });
        photoGridView = myLayout.findViewById(R.id.feedback_gridView);
        photoGridView.setAdapter(imageAdapter);
        separatorLine = myLayout.findViewById(R.id.sep_line);

        // The adapter is still built and bound here, only hidden.
        if (photoMode == 0) {
            separatorLine.setVisibility(View.GONE);
            photoGridView.setVisibility(View.GONE);
        }

        reportTitleView = myLayout.findViewById(R.id.report_c_title);
        reportDescView = myLayout.findViewById(R.id.report_c_del);
        reportIconView = myLayout.findViewById(R.id.img_report_c);
        reportLayout = myLayout.findViewById(R.id.report_c_layout);
        // Must follow the report view lookups above, since showReportSection uses them.
        if (showReport) {
            showReportSection();
        }
        setPopupGravity(Gravity.BOTTOM);
        setContentView(myLayout);

    }

    /**
     * Makes the report row visible, resets reportCode, clears the note and photos, wires the row
     * to open a category picker, and requests the category data.
     */
    public void showReportSection() {
        reportLayout.setVisibility(View.VISIBLE);
        reportDescView.setVisibility(View.VISIBLE);
        reportCode = "";
        noteEdit.setText("");
        photoList.clear();
        imageAdapter.notifyDataSetChanged();
        // A new ReportIssueWindow is built on each click with the current classifyGroups, which
        // are still null if the request below hasn't delivered yet.
        reportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportIssueWindow = new ReportIssueWindow(getContext(), width, height,
                        classifyGroups,
                        new ReportIssueWindow.ItemClick() {
                            @Override
                            public void onItemClick(ReportClassifyItem item, ReportClassifyGroup group) {
                                if (reportIssueWindow != null) {
                                    reportIssueWindow.dismiss(true);
                                }
                                reportDescView.setVisibility(View.GONE);
                                // Chinese text uses a full-width colon. Otherwise a colon and
                                // space is used, so group A and item B give "A: B".
                                if (ChangeLanguageHelper.INSTANCE.isChinese()) {
                                    reportTitleView.setText(group.getDes() + "："
                                            + item.getDes());
                                } else {
                                    reportTitleView.setText(group.getDes() + ": "
                                            + item.getDes());
                                }

                                reportTitleView.setTextColor(getContext().getResources()
                                        .getColor(R.color.color_blue1_0069FF));
                                // This is the only place where reportCode gets its value from the
                                // picker.
                                reportCode = item.getCode();
                            }
                        });
                reportIssueWindow.showPopupWindow();
            }
        });

        // Fills the icon, title, description and classifyGroups from the response. A null bean or
        // null data leaves them unchanged.
        MyApplication.Companion.instance().getRetrofitHelper().getReportClassify()
                .compose(RxUtil.Companion.rxFlowableSchedulerHelper())
                .subscribeWith(new ResourceSubscriber<ReportClassifyBean>() {
                    @Override
                    public void onNext(@Nullable ReportClassifyBean reportClassifyBean) {
                        if (reportClassifyBean != null
                                && reportClassifyBean.getData() != null) {
                            // The icon is loaded only for a non-empty URL.
                            if (!TextUtils.isEmpty(reportClassifyBean.getData().getIcon())) {
                                Glide.with(getContext()).load(reportClassifyBean.getData().getIcon())
                                        .into(reportIconView);
                            }
                            reportTitleView.setText(reportClassifyBean.getData().getTitle());
                            reportDescView.setText(reportClassifyBean.getData().getDes());
                            classifyGroups = reportClassifyBean.getData().getTypes();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A server error with a base result toasts its message first. The
                        // connectivity check below runs regardless, so one failure can produce two
                        // toasts. On a connected network, errors that are neither 502 nor a
                        // timeout add nothing more.
                        if (t != null && t instanceof CommonRuntimeException) {
                            CommonRuntimeException e = (CommonRuntimeException) t;
                            if (e.getBaseResult() != null) {
                                Toast.makeText(getContext(),
                                                e.getBaseResult().getMsg(),
                                                Toast.LENGTH_SHORT)
                                        .show();
                            }
                        }
                        if (!Utility.isNetworkConnected(MyApplication.Companion.instance())) {
                            Toast.makeText(getContext(), R.string.error_connect, Toast.LENGTH_SHORT)
                                    .show();
                        } else {
                            if (t instanceof BadGateWayException) {
                                Toast.makeText(getContext(), R.string.error_net_502, Toast.LENGTH_SHORT).show();
                            }
                            if (t instanceof SocketTimeoutException) {
                                Toast.makeText(getContext(), R.string.error_net_1001, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Points selectedPhotos at the given list, copies its entries into photoList, and binds a
     * fresh adapter so the grid shows them at once.
     */
    public void setPhotos(final ArrayList<Photo> selectedPhotos) {
        this.selectedPhotos = selectedPhotos;
        this.photoList.clear();
        for (int i = 0; i < selectedPhotos.size(); i++) {
            photoList.add(selectedPhotos.get(i));
        }
        imageAdapter = new AddNoteImageListAdapter(getContext(), photoList, photoMode, photoLimit, new PickVisualMediaChoose() {
            @Override
            public void onChoose(int type) {
                pickMedia(type);
            }
        });
        photoGridView.setAdapter(imageAdapter);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }


    /**
     * An empty note leaves the current text. photoList is refilled, but no adapter is rebuilt or
     * notified, so the grid reflects it only after the next showPopupWindow. selectedPhotos is
     * untouched until getSelectedPhotos runs.
     */
    public void setNoteAndPhotos(String noteText, ArrayList<Photo> photos) {
        if (!TextUtils.isEmpty(noteText)) {
            noteEdit.setText(noteText);
        }
        this.photoList.clear();
        for (int i = 0; i < photos.size(); i++) {
            photoList.add(photos.get(i));
        }
    }


    /**
     * Type 1, 2 or 3 selects the single, three-image or two-image launcher respectively. Any other
     * value launches nothing.
     */
    public interface PickVisualMediaChoose {
        void onChoose(int type);
    }

    /**
     * The launchers used here must already have been registered by onCreate.
     */
    public final void pickMedia(int type) {
        // Below API 30 without the system photo picker, storage permission is requested first
        if (Build.VERSION.SDK_INT < 30) {
            if (!ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable(getContext())) {
                PermissionCheckHelper.getInstance().requestPermissions(getContext(), 0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new String[]{getContext().getString(R.string.permission_storage)}, new String[]{getContext().getString(R.string.permission_storage_avatar)}, new PermissionCheckHelper.PermissionCallbackListener() {
                    @Override
                    public void onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
                        // The picker is launched inside the loop, once per granted entry, and the
                        // first denied entry stops it.
                        for (int i = 0, len = grantResults.length; i < len; i++) {
                            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                                break;
                            } else {
                                if (type == 3) {
                                    threePhotoPickLauncher
                                            .launch(new PickVisualMediaRequest.Builder()
                                                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                                                    .build());
                                } else if (type == 2) {
                                    twoPhotoPickLauncher.launch(new PickVisualMediaRequest.Builder()
                                            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                                            .build());
                                } else if (type == 1) {
                                    firstPickLauncher.launch(new PickVisualMediaRequest.Builder()
                                            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                                            .build());
                                }
                            }
                        }
                    }
                });
                // Returning here keeps the unconditional launch below from firing before the
                // permission is answered.
                return;
            }
        }

        // On API 30 and above, or where the system picker is available, the picker is launched
        // without a permission request.
        if (type == 3) {
            threePhotoPickLauncher.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build());
        } else if (type == 2) {
            twoPhotoPickLauncher.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build());
        } else if (type == 1) {
            firstPickLauncher.launch(new PickVisualMediaRequest.Builder()
                    .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                    .build());
        }
    }

    /**
     * Dismisses without animation if showing, applies the new size, and re-shows only when showUp
     * is true. The stored size is also used for later ReportIssueWindows.
     */
    public void updateSize(int width, int height, boolean showUp) {
        this.width = width;
        this.height = height;
        if (isShowing()) {
            dismiss(false);
        }
        setWidth(width).setHeight(height);
        if (showUp) {
            showPopupWindow();
        }
    }


    @Override
    public void showPopupWindow() {
        // The adapter is rebuilt after super.showPopupWindow() so that changes to photoList, photoMode or
        // photoLimit made since the last build are picked up.
        super.showPopupWindow();
        imageAdapter = new AddNoteImageListAdapter(getContext(), photoList, photoMode, photoLimit, new PickVisualMediaChoose() {
            @Override
            public void onChoose(int type) {
                pickMedia(type);
            }
        });
        photoGridView.setAdapter(imageAdapter);

    }

    /**
     * A null Uri, which the single picker returns when nothing is chosen, is ignored. Otherwise
     * the Uri is wrapped in a one-item list.
     */
    private void addPickedPhoto(@Nullable Uri uri) {
        if (uri != null) {
            ArrayList<Uri> list = new ArrayList<Uri>();
            list.add(uri);
            addPhotos(list);
        }
    }

    /**
     * Runs when the observed owner reaches CREATED. AndroidX only allows registerForActivityResult
     * before the activity is started, so the launchers are made here rather than in pickMedia.
     */
    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);

        // Registers a photo picker activity launcher in single-select mode.
        firstPickLauncher = hostActivity.registerForActivityResult(new ActivityResultContracts.PickVisualMedia(),
                uri -> addPickedPhoto(uri));
        // Registers a photo picker activity launcher in multi-select mode.
        threePhotoPickLauncher = hostActivity.registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(3),
                list -> addPickedPhotos(list));

        // Multi-select limited to two images.
        twoPhotoPickLauncher = hostActivity.registerForActivityResult(new ActivityResultContracts.PickMultipleVisualMedia(2),
                list -> addPickedPhotosMulti(list));

    }

    /**
     * The multi-select picker reports an empty list when nothing is picked. Null or empty input is
     * ignored.
     */
    public final void addPickedPhotos(List list) {
        if (!CollectionUtils.isNullOrEmpty(list)) {
            addPhotos(list);
        }
    }

    /**
     * Same handling as addPickedPhotos, used by the two-image launcher.
     */
    public final void addPickedPhotosMulti(List list) {
        if (!CollectionUtils.isNullOrEmpty(list)) {
            addPhotos(list);
        }
    }

    /**
     * Forwards to whichever adapter is currently bound, since setPhotos and showPopupWindow
     * replace it.
     */
    public void addPhotos(List<Uri> list) {
        AddNoteImageListAdapter adapter = imageAdapter;
        if (adapter != null) {
            adapter.addImages(list);
        }

    }

    /**
     * Returns the note trimmed of surrounding whitespace, so a blank note gives an empty string.
     */
    public String getNoteText() {
        if (noteEdit.getText().toString() != null) {
            return noteEdit.getText().toString().trim();
        }
        return noteEdit.getText().toString();
    }

}
