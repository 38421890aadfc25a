package com.lanlaren.app.ui.imgePreview;

public interface OnDragCloseListener {

    /**
     * on drag close
     *
     * @param upDrag is upDrag
     */
    void onDragClose(boolean upDrag);

    /**
     * Called once the rebound animation has ended and the drag state is cleared.
     */
    void onDragReset();
}
