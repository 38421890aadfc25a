// Stand-in for SplitEditTextView's OnInputListener (com.al.open, jcenter only, not served).
package com.al.open;

public abstract class OnInputListener {

    /**
     * All boxes are filled; content is the whole input.
     */
    public abstract void onInputFinished(String content);

    /**
     * The input changed; text is what is typed so far.
     */
    public void onInputChanged(String text) {
    }
}
