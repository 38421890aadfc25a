/*
 * Plain @JsonBean holder pairing a symbol string with a name string.
 */
package com.lanlaren.app.model.stock;

import com.lanlaren.app.model.JsonBean;

@JsonBean
public class StockItem {

    public String symbol;

    public String name;

}
