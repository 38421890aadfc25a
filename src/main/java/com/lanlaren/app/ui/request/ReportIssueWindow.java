/*
 * Shows a popup of the given width and height that lists report categories from groups through a
 * ReportIssueAdapter, and slides in from the bottom and out the same way. A row tap goes to the
 * supplied ItemClick through the adapter. The window does not dismiss itself on a row tap; only
 * the back button dismisses it here.
 */
package com.lanlaren.app.ui.request;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlaren.app.R;
import com.lanlaren.app.model.flows.ReportClassifyGroup;
import com.lanlaren.app.model.flows.ReportClassifyItem;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.decoration.GroupedLinearItemDecoration;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.TranslationConfig;

public class ReportIssueWindow extends BasePopupWindow {

    public ItemClick itemClick;

    public ArrayList<ReportClassifyGroup> groups;

    public interface ItemClick{
        public void onItemClick(ReportClassifyItem item,ReportClassifyGroup group);
    }

    public ReportIssueWindow(Activity activity,int width,int height,ArrayList<ReportClassifyGroup> groups,ItemClick itemClick) {
        super(activity, width,height);
        // groups and itemClick are stored before initView, because initView hands both to the
        // adapter.
        this.groups = groups;
        this.itemClick= itemClick;
        initView(activity);
    }

    private void initView(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.reprot_issue, null);

        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(true);
            }
        });

        RecyclerView recyclerView= view.findViewById(R.id.recyclerView_report);
        GroupedRecyclerViewAdapter adapter=new ReportIssueAdapter(activity,false,groups,itemClick);
        // The decoration gets zero sizes and null drawables for all three of its size and drawable
        // pairs.
        GroupedLinearItemDecoration decor=new GroupedLinearItemDecoration(adapter,0,null,0,null,0,null);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(decor);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Turns on the adapter's empty view, which uses ReportIssueAdapter.getEmptyView when there
        // are no groups.
        adapter.showEmptyView(true);

        setContentView(view);

    }

    @Override
    public Animation onCreateShowAnimation() {
        // Slides the content in from the bottom edge to its resting position.
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig().from(Direction.BOTTOM).to(Direction.IDLE))
                .toShow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // Slides the content from its resting position out through the bottom edge.
        return AnimationHelper.asAnimation()
                .withTranslation(new TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM))
                .toDismiss();
    }
}
