package com.bralazo.requires.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.bralazo.requires.R;

/**
 * A spinner shown while a request runs. Taps outside do not close it; the back key does, and the
 * request goes on.
 */
public class AlertLoadingDialog extends Dialog {

    public AlertLoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_alert_loading);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getWindow().setDimAmount(0f);
        }
        setCanceledOnTouchOutside(false);
    }
}
