/*
 * Launches the caller's Intent unchanged and returns whatever result Intent comes back, possibly
 * null, without checking the result code.
 */
package com.qualeria.aippt.modules.account.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CropImageUri extends ActivityResultContract<Intent, Intent> {

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Intent input) {
        return input;
    }

    @Override
    public Intent parseResult(int resultCode, @Nullable Intent intent) {
        return intent;
    }
}
