// Stand-in for Intercom's SDK (see Intercom.java): the result callback of a user call.
package io.intercom.android.sdk;

import androidx.annotation.NonNull;

public interface IntercomStatusCallback {
    void onSuccess();

    void onFailure(@NonNull IntercomError intercomError);
}
