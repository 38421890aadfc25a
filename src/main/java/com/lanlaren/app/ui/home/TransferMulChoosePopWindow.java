/*
 * Bottom-sheet popup with up to three single-choice tag panels (type, account, completion), each
 * backed by a list of Direction and a TagFlowLayout. Taps only change the pending choices. The
 * search button copies the pending choices of visible panels into the selected ones, reports them
 * through TagSelectListener, and dismisses. A panel becomes usable once its set*Directions list is
 * given and it is made visible by a select*ByIndex call. restoreSelections re-applies the
 * committed choices when the popup reopens, so abandoned taps are dropped. The popup slides up
 * from the bottom when shown and back down when dismissed.
 */
package com.lanlaren.app.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.lanlaren.app.R;
import com.lanlaren.app.model.nimucard.Direction;
import com.lanlaren.app.util.CollectionUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Set;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class TransferMulChoosePopWindow extends BasePopupWindow {

    /**
     * Panel containers; their visibility decides which categories reset, search and
     * restoreSelections act on.
     */
    public View typePanel;
    public View accountPanel;
    public View completePanel;
    public TextView typeDirectionText;
    public TextView accountDirectionText;
    public TextView completeDirectionText;
    public TextView windowTitleText;
    public TextView resetText;
    public TextView searchText;

    public TagFlowLayout typeDirectionFlowLayout;
    public TagFlowLayout accountDirectionFlowLayout;
    public TagFlowLayout completeDirectionFlowLayout;

    /**
     * Option lists as passed to the setters, kept so that tag positions can be mapped back to a
     * Direction.
     */
    public ArrayList<Direction> typeDirections;
    public ArrayList<Direction> accountDirections;
    public ArrayList<Direction> completeDirections;

    /**
     * Committed choices, changed only by search, by the select methods and by reset; these are
     * what the listener receives.
     */
    public Direction selectedTypeDirection;
    public Direction selectedAccountDirection;
    public Direction selectedCompleteDirection;

    /**
     * Choices being edited by taps, which become committed only when search is pressed.
     */
    public Direction pendingTypeDirection;
    public Direction pendingAccountDirection;
    public Direction pendingCompleteDirection;

    /**
     * Receives the three committed choices on search; it may be null, in which case search only
     * commits and dismisses.
     */
    public TagSelectListener tagSelectListener;

    /**
     * Kept so that the select methods can mark a tag as checked; each stays null until its list is
     * set.
     */
    public TagAdapter typeAdapter = null;
    public TagAdapter accountAdapter = null;
    public TagAdapter completeAdapter = null;


    /**
     * The views exist as soon as the constructor returns, so the setters below can be called right
     * away.
     */
    public TransferMulChoosePopWindow(Context context, int width, int height) {

        super(context, width, height);

        initView(context);

    }

    /**
     * Inflates the popup layout, caches its views, wires the close, reset and search buttons, and
     * installs the layout as the popup content.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.trans_mul_choose_win, null);
        typePanel = view.findViewById(R.id.trans_mul_1);
        accountPanel = view.findViewById(R.id.trans_mul_2);
        completePanel = view.findViewById(R.id.trans_mul_3);

        windowTitleText = view.findViewById(R.id.window_title);
        resetText = view.findViewById(R.id.reset);
        searchText = view.findViewById(R.id.search);

        typeDirectionText = view.findViewById(R.id.type_direction);
        accountDirectionText = view.findViewById(R.id.account_direction);
        completeDirectionText = view.findViewById(R.id.complete_direction);


        typeDirectionFlowLayout = view.findViewById(R.id.type_direction_flowlayout);
        accountDirectionFlowLayout = view.findViewById(R.id.account_direction_flowlayout);
        completeDirectionFlowLayout = view.findViewById(R.id.complete_direction_flowlayout);

        // Closing discards nothing explicitly, but the pending choices stay out of the committed
        // ones until search is pressed.
        view.findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(true);
            }
        });

        // Reset moves each visible panel to its first option, committing it immediately, not just
        // marking it pending.
        view.findViewById(R.id.reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(typePanel.getVisibility() == View.VISIBLE) {
                    selectTypeDirectionByIndex(0);
                }
                if(accountPanel.getVisibility() == View.VISIBLE) {
                    selectAccountDirectionByIndex(0);
                }
                if(completePanel.getVisibility() == View.VISIBLE) {
                    selectCompleteDirectionByIndex(0);
                }
            }
        });

        // Only visible panels are committed; a hidden panel's selected value keeps whatever it
        // last held, which is null if it was never set.
        view.findViewById(R.id.search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(typePanel.getVisibility() == View.VISIBLE) {
                    selectedTypeDirection = pendingTypeDirection;
                }
                if(accountPanel.getVisibility() == View.VISIBLE) {
                    selectedAccountDirection = pendingAccountDirection;
                }
                if(completePanel.getVisibility() == View.VISIBLE) {
                    selectedCompleteDirection = pendingCompleteDirection;
                }

                if(tagSelectListener != null) {
                    tagSelectListener.onSelect(selectedTypeDirection, selectedAccountDirection, selectedCompleteDirection);
                }

                // Dismissing after reporting means the listener runs while the popup is still
                // showing.
                dismiss();
            }
        });

        // Installing the inflated view as the popup content is the last step, after all of its
        // views are cached and wired.
        setContentView(view);
    }


    public void setTagSelectListener(TagSelectListener l){
        tagSelectListener = l;
    }

    public void setWindowTitle(String title){
        if(windowTitleText != null){
            windowTitleText.setText(title);
        }
    }

    public void setSearchText(String text){
        if(searchText != null){
            searchText.setText(text);
        }
    }

    public void setResetText(String text){
        if(resetText != null){
            resetText.setText(text);
        }
    }

    public void setTypeDirectionTextVisibility(int visible){
        if(typeDirectionText != null){
            typeDirectionText.setVisibility(visible);
        }
    }

    public void setTypeDirectionText(String text){
        if(typeDirectionText != null){
            typeDirectionText.setText(text);
        }
    }

    /**
     * A null or empty list is ignored and leaves the previous options, adapter and listeners in
     * place.
     */
    public void setTypeDirections(ArrayList<Direction> list){
        if(CollectionUtils.isNullOrEmpty(list)){
            return;
        }

        typeDirections = list;

        // Each tag is a trans_mul_item TextView showing the Direction's description.
        TagAdapter tagAdapter = new TagAdapter<Direction>(list) {
            @Override
            public View getView(FlowLayout parent, int position, Direction direction) {
                TextView tv = (TextView) LayoutInflater.from(TransferMulChoosePopWindow.this.getContext()).inflate(
                        R.layout.trans_mul_item,
                        typeDirectionFlowLayout,
                        false);
                tv.setText(direction.getDes());
                return tv;

            }

            @Override
            public void onSelected(int pos, View view) {
                super.onSelected(pos, view);

            }

            @Override
            public void unSelected(int pos, View view) {
                super.unSelected(pos, view);

            }
        };

        typeAdapter = tagAdapter;
        typeDirectionFlowLayout.setAdapter(tagAdapter);

        // The tap and selection callbacks both write the pending choice, so it follows the user's
        // last action without committing it.
        typeDirectionFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                pendingTypeDirection = list.get(position);
                return true;
            }
        });

        // Only the first position in the set is used, treating the flow layout as single-choice.
        typeDirectionFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {

                if(selectPosSet != null && selectPosSet.size() > 0) {
                    int selectPos = (int)selectPosSet.toArray()[0];
                    pendingTypeDirection = list.get(selectPos);
                }

            }
        });

    }

    /**
     * Matches by description text and selects the first option whose text equals it, for example
     * "Income" against a list of "All", "Income" and "Expense" gives index 1. The match sets both
     * pending and committed; a null direction or no match changes nothing.
     */
    public void selectTypeDirection(Direction direction){
        if(direction == null){
            return;
        }
        if(CollectionUtils.isNullOrEmpty(typeDirections)){
            return;
        }
        for(int i = 0; i < typeDirections.size(); i++){
            if(direction.getDes().equals(typeDirections.get(i).getDes())){
                if(typeAdapter != null) {
                    typeAdapter.setSelectedList(i);
                }
                pendingTypeDirection = selectedTypeDirection = typeDirections.get(i);
                break;
            }
        }
    }

    /**
     * Takes an index into typeDirections, which must be in range, and makes the type panel
     * visible. It sets both pending and committed, so the option counts as chosen without pressing
     * search.
     */
    public void selectTypeDirectionByIndex(int position){
        if(typeAdapter != null) {
            typeAdapter.setSelectedList(position);
        }
        if(CollectionUtils.isNullOrEmpty(typeDirections)){
            return;
        }
        // This is the call that switches the type panel on, which then lets reset, search and
        // restoreSelections act on it.
        typePanel.setVisibility(View.VISIBLE);
        pendingTypeDirection = selectedTypeDirection = typeDirections.get(position);
    }

    public void setAccountDirectionTextVisibility(int visible){
        if(accountDirectionText != null){
            accountDirectionText.setVisibility(visible);
        }
    }

    public void setAccountDirectionText(String text){
        if(accountDirectionText != null){
            accountDirectionText.setText(text);
        }
    }

    /**
     * The account category mirrors the type category: it stores the list, builds the tags and
     * makes taps update only the pending choice.
     */
    public void setAccountDirections(ArrayList<Direction> list){
        if(CollectionUtils.isNullOrEmpty(list)){
            return;
        }

        accountDirections = list;

        TagAdapter flowLayoutAdapter = new TagAdapter<Direction>(list) {
            @Override
            public View getView(FlowLayout parent, int position, Direction direction) {

                TextView tv = (TextView) LayoutInflater.from(TransferMulChoosePopWindow.this.getContext()).inflate(
                        R.layout.trans_mul_item,
                        accountDirectionFlowLayout,
                        false);
                tv.setText(direction.getDes());
                return tv;
            }
        };

        accountAdapter = flowLayoutAdapter;

        accountDirectionFlowLayout.setAdapter(flowLayoutAdapter);

        accountDirectionFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                pendingAccountDirection = list.get(position);
                return true;
            }
        });

        accountDirectionFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if(selectPosSet != null && selectPosSet.size() > 0) {
                    int selectPos = (int)selectPosSet.toArray()[0];
                    pendingAccountDirection = list.get(selectPos);
                }
            }
        });
    }

    /**
     * Matches by description and sets both the tag check and the pending and committed choices; a
     * null direction or no match changes nothing.
     */
    public void selectAccountDirection(Direction direction){
        if(direction == null){
            return;
        }
        if(CollectionUtils.isNullOrEmpty(accountDirections)){
            return;
        }
        for(int i = 0; i < accountDirections.size(); i++){
            if(direction.getDes().equals(accountDirections.get(i).getDes())){
                if(accountAdapter != null) {
                    accountAdapter.setSelectedList(i);
                }
                pendingAccountDirection = selectedAccountDirection = accountDirections.get(i);
                break;
            }
        }
    }

    /**
     * Shows the account panel and commits the option at the given index, which must be in range.
     */
    public void selectAccountDirectionByIndex(int position){
        if(accountAdapter != null) {
            accountAdapter.setSelectedList(position);
        }
        if(CollectionUtils.isNullOrEmpty(accountDirections)){
            return;
        }
        accountPanel.setVisibility(View.VISIBLE);
        pendingAccountDirection = selectedAccountDirection = accountDirections.get(position);
    }

    public void setCompleteDirectionTextVisibility(int visible){
        if(completeDirectionText != null){
            completeDirectionText.setVisibility(visible);
        }
    }

    public void setCompleteDirectionText(String text){
        if(completeDirectionText != null){
            completeDirectionText.setText(text);
        }
    }

    /**
     * The completion category works the same way, with its own list, adapter and pending choice.
     */
    public void setCompleteDirections(ArrayList<Direction> list){
        if(CollectionUtils.isNullOrEmpty(list)){
            return;
        }

        completeDirections = list;

        TagAdapter flowLayoutAdapter = new TagAdapter<Direction>(list) {
            @Override
            public View getView(FlowLayout parent, int position, Direction direction) {

                TextView tv = (TextView) LayoutInflater.from(TransferMulChoosePopWindow.this.getContext()).inflate(
                        R.layout.trans_mul_item,
                        completeDirectionFlowLayout,
                        false);
                tv.setText(direction.getDes());
                return tv;
            }
        };

        completeAdapter = flowLayoutAdapter;

        completeDirectionFlowLayout.setAdapter(flowLayoutAdapter);

        completeDirectionFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                pendingCompleteDirection = list.get(position);
                return true;
            }
        });

        completeDirectionFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if(selectPosSet != null && selectPosSet.size() > 0) {
                    int selectPos = (int)selectPosSet.toArray()[0];
                    pendingCompleteDirection = list.get(selectPos);
                }
            }
        });

    }

    /**
     * Matches by description the same way as the other two select methods.
     */
    public void selectCompleteDirection(Direction direction){
        if(direction == null){
            return;
        }
        if(CollectionUtils.isNullOrEmpty(completeDirections)){
            return;
        }
        for(int i = 0; i < completeDirections.size(); i++){
            if(direction.getDes().equals(completeDirections.get(i).getDes())){
                if(completeAdapter != null) {
                    completeAdapter.setSelectedList(i);
                }
                pendingCompleteDirection = selectedCompleteDirection = completeDirections.get(i);
                break;
            }
        }
    }

    /**
     * Shows the completion panel and commits the option at the given index.
     */
    public void selectCompleteDirectionByIndex(int position){
        if(completeAdapter != null) {
            completeAdapter.setSelectedList(position);
        }
        if(CollectionUtils.isNullOrEmpty(completeDirections)){
            return;
        }
        completePanel.setVisibility(View.VISIBLE);
        pendingCompleteDirection = selectedCompleteDirection = completeDirections.get(position);
    }

    /**
     * Closes the popup if it is open, sets its width to x and its height to y, and reopens it only
     * when isOpen is true.
     */
    public void showPopupAt(int x, int y, boolean isOpen){
        if(isShowing()){
            dismiss(false);
        }
        setWidth(x).setHeight(y);

        if(isOpen) {
            showPopupWindow();
        }
    }

    @Override
    public void showPopupWindow(){
        super.showPopupWindow();
    }

    /**
     * Puts each visible panel back to its committed choice, so pending choices tapped before a
     * dismiss without search are discarded.
     */
    public void restoreSelections(){

        if(typePanel.getVisibility() == View.VISIBLE) {
            selectTypeDirection(selectedTypeDirection);
        }
        if(accountPanel.getVisibility() == View.VISIBLE) {
            selectAccountDirection(selectedAccountDirection);
        }
        if(completePanel.getVisibility() == View.VISIBLE) {
            selectCompleteDirection(selectedCompleteDirection);
        }
    }

    /**
     * The show animation translates the content from the bottom edge to its resting place.
     */
    @Override
    public Animation onCreateShowAnimation() {
        TranslationConfig config = new TranslationConfig();
        config.from(razerdp.util.animation.Direction.BOTTOM)
                .to(razerdp.util.animation.Direction.IDLE);

        return AnimationHelper.asAnimation()
                .withTranslation(config).toShow();
    }

    /**
     * The dismiss animation reverses the show animation, sliding the content back to the bottom.
     */
    @Override
    public Animation onCreateDismissAnimation() {
        TranslationConfig config = new TranslationConfig();
        config.from(razerdp.util.animation.Direction.IDLE)
                .to(razerdp.util.animation.Direction.BOTTOM);

        return AnimationHelper.asAnimation()
                .withTranslation(config).toDismiss();
    }

    /**
     * Arguments come in panel order: type, account, completion.
     */
    public interface TagSelectListener{
        void onSelect(Direction direction1, Direction direction2, Direction direction3);
    }
}
