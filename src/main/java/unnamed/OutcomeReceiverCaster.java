/*
 * Casts an object to an OutcomeReceiver; wrong types throw ClassCastException.
 */
package unnamed;

import android.os.OutcomeReceiver;

public final class OutcomeReceiverCaster {
    public static OutcomeReceiver cast(Object receiver) {
        return (OutcomeReceiver) receiver;
    }
}
