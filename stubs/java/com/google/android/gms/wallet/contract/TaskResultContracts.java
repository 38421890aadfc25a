// Stand-in for play-services-wallet's TaskResultContracts (not served here). The stand-in payment
// sheet answers at once (see PaymentsClient), so a launched task is always finished and its result
// is handed back without starting an activity.
package com.google.android.gms.wallet.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.PaymentData;

public class TaskResultContracts {

    public static class GetPaymentDataResult extends ActivityResultContract<Task<PaymentData>, ApiTaskResult<PaymentData>> {

        /**
         * Always answers synchronously, where the library does so only for a finished task and
         * otherwise launches the sheet; an unfinished task here yields INTERNAL_ERROR.
         */
        @Override
        public SynchronousResult<ApiTaskResult<PaymentData>> getSynchronousResult(Context context, Task<PaymentData> task) {
            if (task.isSuccessful()) {
                return new SynchronousResult<>(new ApiTaskResult<>(task.getResult(), Status.RESULT_SUCCESS));
            }
            Exception e = task.getException();
            return new SynchronousResult<>(new ApiTaskResult<>(null, e instanceof ApiException
                    ? ((ApiException) e).getStatus() : new Status(CommonStatusCodes.INTERNAL_ERROR)));
        }

        @Override
        public Intent createIntent(Context context, Task<PaymentData> task) {
            throw new IllegalStateException("the stand-in payment sheet answers a task only once it is finished");
        }

        @Override
        public ApiTaskResult<PaymentData> parseResult(int resultCode, Intent intent) {
            if (resultCode == Activity.RESULT_OK && intent != null) {
                return new ApiTaskResult<>(PaymentData.getFromIntent(intent), Status.RESULT_SUCCESS);
            }
            return new ApiTaskResult<>(null, Status.RESULT_CANCELED);
        }
    }
}
