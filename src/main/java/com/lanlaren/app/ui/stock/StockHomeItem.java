/*
 * Mutable holder for one stock list entry: its id, selection flag, name, code and list of
 * StockItem. Only id and selected have getters.
 */
package com.lanlaren.app.ui.stock;

import com.lanlaren.app.model.stock.StockItem;

import java.util.ArrayList;

public class StockHomeItem {
    public int id;

    public boolean selected;
    public String name;
    public String code;
    public ArrayList<StockItem> stockItems;

    public int getId() {
        return id;
    }

    public boolean isSelected() {
        return selected;
    }
}
