/*
 * Carries one AAPerson, reachable both through the public field and through getPerson.
 */
package com.lanlaren.app.ui.request.event;

import com.lanlaren.app.ui.request.AAPerson;

public class AddSplitPersion {
    public AAPerson person;
    public AddSplitPersion(AAPerson person){
        this.person = person;
    }

    public AAPerson getPerson() {
        return person;
    }
}
