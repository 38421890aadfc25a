package com.lanlaren.app.base;

/**
 * Base 数据操作层<br/>
 */

public interface BasePresenter<T extends BaseView> {

    /**
     * Binds the presenter with a view.
     *
     * @param view
     *            view
     */
    void attach(T view);

    /**
     * Unbinds the presenter from its view.
     */
    void detach();

}
