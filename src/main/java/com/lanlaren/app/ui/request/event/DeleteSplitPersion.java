/*
 * Carries one AAPerson, reachable both through the public field and through getPerson; same shape
 * as AddSplitPersion.
 */
package com.lanlaren.app.ui.request.event;

import com.lanlaren.app.ui.request.AAPerson;

public class DeleteSplitPersion {
    public AAPerson person;
    public DeleteSplitPersion(AAPerson person){
        this.person = person;
    }

    public AAPerson getPerson() {
        return person;
    }
}
