package com.example.hiepnk.makemoney;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.pumpcoin.makemoney.R;

/**
 * Helpers shared by the screens.
 */
public class Utility {

    /**
     * True only for a well-formed e-mail address; empty or malformed input is false.
     */
    public static boolean isValidEmail(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * The no-connection dialog: no title, a transparent window, and btn_ok closes it.
     */
    public static void showDialogNowifi(Activity activity) {
        final Dialog alertDialog = new Dialog(activity);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.dialog_no_wifi_connection);
        // A transparent window background lets the dialog layout's own shape show without the
        // default frame.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();
        ImageView buttonOk = alertDialog.findViewById(R.id.btn_ok);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alertDialog != null && alertDialog.isShowing()) alertDialog.dismiss();
            }
        });
    }
}
