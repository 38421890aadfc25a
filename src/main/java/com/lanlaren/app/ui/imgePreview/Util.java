package com.lanlaren.app.ui.imgePreview;

import android.view.MotionEvent;

class Util {

    /**
     * The pointer index packed into a POINTER_DOWN or POINTER_UP action.
     */
    static int getPointerIndex(int action) {
        return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    }
}
