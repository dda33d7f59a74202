/*
 * Shows a settings screen whose sound toggle and email field share one click handler. initView
 * binds the views and listeners, then initData reads the stored sound flag from the
 * UserPreferences singleton and picks the matching icon. Each sound click re-reads the stored
 * flag, flips it, saves it and swaps the icon, so the icon tracks what is stored. The email submit
 * only checks the typed text and reports the result through showPopupMessage, a custom-layout
 * toast in warning or info style.
 */
package com.example.hiepnk.makemoney.settings;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.hiepnk.makemoney.UserPreferences;
import com.example.hiepnk.makemoney.Utility;
import com.pumpcoin.makemoney.R;

public class SettingsActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView imgSound;
    private ImageView imgFaq;
    private ImageView imgSubmit;
    private TextView txtEmail;
    private UserPreferences userPreferences;
    /**
     * Copy of the stored sound flag; initData and each sound click overwrite it from
     * UserPreferences before use, so its false default decides nothing.
     */
    private boolean isEnableSound=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content is set.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        setContentView(R.layout.activity_settings);
        getSupportActionBar().setTitle("Settings");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // initView must run first: initData sets the icon on imgSound, which is null until
        // findViewById binds it.
        initView();
        initData();
    }

    private void initView() {
        imgSound=findViewById(R.id.sound_setting);
        imgFaq=findViewById(R.id.faq_setting);
        imgSubmit=findViewById(R.id.submitEmail);
        txtEmail=findViewById(R.id.email);
        imgSound.setOnClickListener(this);
        imgFaq.setOnClickListener(this);
        imgSubmit.setOnClickListener(this);

    }
    private void initData(){
        userPreferences = UserPreferences.getInstance();
        isEnableSound = userPreferences.getSoundSettings();
        // Enabled sound shows the enable icon and disabled shows the disable icon; onClick swaps
        // the same two drawables when it flips the flag.
        if(isEnableSound){
            imgSound.setImageDrawable(getResources().getDrawable(R.mipmap.btn_sound_enable));

        }else{
            imgSound.setImageDrawable(getResources().getDrawable(R.mipmap.btn_sound_disable));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
           finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.sound_setting:
                // Reads the stored value rather than trusting the field, then writes the opposite:
                // stored true becomes false with the disable icon, stored false becomes true with
                // the enable icon.
                isEnableSound = userPreferences.getSoundSettings();
               if(isEnableSound){
                   imgSound.setImageDrawable(getResources().getDrawable(R.mipmap.btn_sound_disable));
                   userPreferences.saveSoundSettings(false);
               }else{
                   imgSound.setImageDrawable(getResources().getDrawable(R.mipmap.btn_sound_enable));
                   userPreferences.saveSoundSettings(true);
               }

                break;
            case R.id.submitEmail:
                if(Utility.isValidEmail(txtEmail.getText().toString())){
                    showPopupMessage("Success",0);
                }else{
                    showPopupMessage("Invalid Email",1);
                }
                break;
        }

    }
    public void showPopupMessage(final String message, final int type) {
        // Posting to the UI thread lets this be called from any thread, since views and toasts
        // must be built on the main thread.
        SettingsActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(R.layout.toast_layout,
                        findViewById(R.id.toast_layout_root));
                LinearLayout toast_layout_root=layout.findViewById(R.id.toast_layout_root);
                TextView txtContent=layout.findViewById(R.id.txtContentToast);
                txtContent.setText(message);

                // Only type 1 gets the yellow warning style; any other value, 0 included, falls to
                // the blue info branch.
                if(type==1){//warning style
                    // setBackground exists from API 16; older devices get the same drawable
                    // through the deprecated setBackgroundDrawable.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                        toast_layout_root.setBackground( ResourcesCompat.getDrawable(getResources(), R.drawable.bg_boder_yellow, null));
                    }else{
                        toast_layout_root.setBackgroundDrawable( ResourcesCompat.getDrawable(getResources(), R.drawable.bg_boder_yellow, null));
                    }
                    // Puts the icon on the text's left; the zeros leave top, right and bottom
                    // empty.
                    txtContent.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_warning_black_24px,0,0,0);
                }else{//info style
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                        toast_layout_root.setBackground( ResourcesCompat.getDrawable(getResources(), R.drawable.bg_boder_blue, null));
                    }else{
                        toast_layout_root.setBackgroundDrawable( ResourcesCompat.getDrawable(getResources(), R.drawable.bg_boder_blue, null));
                    }
                    txtContent.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_info_outline_black_24px,0,0,0);
                }
                Toast toast = new Toast(getApplicationContext());
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(layout);
                toast.show();
            }
        });

    }
}
