/*
 * Wraps a list of DomainBean answer records, and the field keeps the capitalised key Answer.
 */
package com.almenix.gp.model;

import java.util.ArrayList;

@JsonBean
public class DnsBean {
    public ArrayList<DomainBean> Answer;

    public ArrayList<DomainBean> getAnswer() {
        return Answer;
    }
}
