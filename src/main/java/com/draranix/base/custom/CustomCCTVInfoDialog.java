/*
 * Builds a fixed dialog from the dialog_cctv_info layout when the object is constructed;
 * showDialog and closeDialog then act on that one instance. The window spans the full display
 * width, wraps its content height, is centred, and keeps the soft keyboard hidden. Back presses
 * and outside taps do not close it; the info icon and closeDialog do.
 */
package com.draranix.base.custom;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.draranix.R;

public class CustomCCTVInfoDialog  {

    private Dialog dialog;
    private Activity activity;



    public interface DialogCallBack{
        void leftButtonClickListener(CustomCCTVInfoDialog dialog, View view);
        void rightButtonClickListener(CustomCCTVInfoDialog dialog, View view);
    }

    public interface DialogInfoCallBack{
        void infoClick();
    }

    /**
     * The constructor builds the dialog but does not show it, so showDialog must be called
     * afterwards.
     */
    public CustomCCTVInfoDialog(Activity activity){
        this.activity = activity;
        showCloseAppDialog(null);
    }


    private void showCloseAppDialog(View view) {
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_cctv_info);

        // Both flags are off, so the back key and taps outside the window leave the dialog open.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        ImageView infoBt = (ImageView) dialog.findViewById(R.id.infoBt);

        infoBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });

        Window window = dialog.getWindow();
        Display display = activity.getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams params = window.getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Full display width in pixels, so the dialog spans the screen edge to edge.
        params.width = display.getWidth();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        window.setAttributes(params);

        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        // Gravity is set through the window, and the attributes read just before are written back
        // afterwards.
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setAttributes(wmlp);

        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
    }

    public void showDialog(){
        if(dialog != null){
            dialog.show();
        }
    }

    public void closeDialog(){
        if(dialog != null){
            // cancel() dismisses the dialog; the null check makes a call with no dialog a no-op.
            dialog.cancel();
        }
    }


}
