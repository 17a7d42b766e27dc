/*
 * A chaining wrapper around a Dialog inflated from dialog_base, built in the constructor and
 * configured by setters that each return this. The content area holds either a caller-supplied
 * view or a default inflated TextView, and its height is capped at 70% of the screen through
 * CustomRelativeLayout. The left and right buttons forward clicks to the DialogCallBack given to
 * setCallBack, and the info icon forwards to its own callback. Typical use is to construct, chain
 * the setters, then call showDialog.
 */
package com.draranix.base.custom;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draranix.R;
import com.draranix.util.LogUtil;

public class CustomDialog {

    private Dialog dialog;
    private Activity activity;
    /**
     * Read at click time rather than when a listener is attached, so setCallBack may come before
     * or after the button setters; while it is null, button clicks do nothing.
     */
    private DialogCallBack dialogCallBack;
    private DialogInfoCallBack mDialogInfoCallBack;

    public interface DialogCallBack {
        void leftButtonClickListener(CustomDialog dialog, View view);

        void rightButtonClickListener(CustomDialog dialog, View view);
    }

    public interface DialogInfoCallBack {
        void infoClick();
    }

    /**
     * The given view takes the place of the default message TextView in the content area.
     */
    public CustomDialog(Activity activity, View view) {
        this.activity = activity;
        showCloseAppDialog(view);
    }

    public CustomDialog(Activity activity) {
        this.activity = activity;
        showCloseAppDialog(null);
    }

    public CustomDialog setMessage(int textId) {
        return setMessage(activity.getString(textId));
    }

    public CustomDialog setMessage(String text) {
        if (dialog == null) {
            return this;
        }
        // If the dialog has no view with id dialog_message, the text is silently dropped.
        TextView textView = (TextView) dialog.findViewById(R.id.dialog_message);

        if (textView != null) {
            textView.setText(text);
        }
        return this;
    }

    public CustomDialog setTitle(int textId) {
        return setTitle(activity.getString(textId));
    }

    public CustomDialog setTitle(String text) {
        if (dialog == null) {
            return this;
        }
        TextView textView = (TextView) dialog.findViewById(R.id.dialog_title);
        // A null or empty title leaves the title view with the visibility and text the layout
        // gives it; it is only made visible when there is text.
        if (!TextUtils.isEmpty(text)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
        return this;
    }

    public CustomDialog setLine(boolean isShow) {
        if (dialog == null) {
            return this;
        }
        View view = dialog.findViewById(R.id.view_01);
        if (isShow) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
        return this;
    }

    public CustomDialog setLeftString(int textId) {
        return setLeftString(activity.getString(textId));
    }

    /**
     * Hides the left button; a later setLeftString with non-empty text makes it visible again, so
     * the call order decides the final state.
     */
    public CustomDialog goneLeftIcon(){
        if (dialog == null) {
            return this;
        }
        Button button = dialog.findViewById(R.id.button_left);
        button.setVisibility(View.GONE);
        return this;
    }

    public CustomDialog goneTitle(){
        if (dialog == null) {
            return this;
        }
        View titleBar = dialog.findViewById(R.id.title_bar_layout);
        titleBar.setVisibility(View.GONE);
        return this;
    }

    public CustomDialog setLeftString(String text) {
        if (dialog == null) {
            return this;
        }
        Button button = dialog.findViewById(R.id.button_left);
        // With empty text the layout's label and visibility stay, but the click listener below is
        // still attached.
        if (!TextUtils.isEmpty(text)) {
            button.setText(text);
            button.setVisibility(View.VISIBLE);
        }

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogCallBack != null) {
                    dialogCallBack.leftButtonClickListener(CustomDialog.this, v);
                }
            }
        });
        return this;
    }

    public CustomDialog setRightString(int textId) {
        return setRightString(activity.getString(textId));
    }


    public CustomDialog goneRightIcon(){
        if (dialog == null) {
            return this;
        }
        Button button = dialog.findViewById(R.id.button_right);
        button.setVisibility(View.GONE);
        return this;
    }

    public CustomDialog setRightString(String text) {
        if (dialog == null) {
            return this;
        }
        Button button = dialog.findViewById(R.id.button_right);
        // Unlike the left button, visibility is not touched here, so a button hidden by
        // goneRightIcon stays hidden even after a label is set.
        if (!TextUtils.isEmpty(text)) {
            button.setText(text);
        }

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogCallBack != null) {
                    dialogCallBack.rightButtonClickListener(CustomDialog.this, v);
                }
            }
        });
        return this;
    }


    public CustomDialog setInfoBt(DialogInfoCallBack mDialogInfoCallBack) {
        if (dialog == null) {
            return this;
        }

        // Stored in a field and read when the icon is clicked; the icon is made visible only
        // through this method.
        this.mDialogInfoCallBack = mDialogInfoCallBack;
        ImageView infoBt = (ImageView) dialog.findViewById(R.id.infoBt);
        infoBt.setVisibility(View.VISIBLE);
        infoBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CustomDialog.this.mDialogInfoCallBack != null) {
                    CustomDialog.this.mDialogInfoCallBack.infoClick();
                }
            }
        });
        return this;
    }


    /**
     * This no-argument form blocks both the back key and outside taps, while
     * setCancelable(boolean) only passes its flag to Dialog.setCancelable.
     */
    public CustomDialog setCancelable() {
        if (dialog == null) {
            return this;
        }

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        return this;
    }


    private void showCloseAppDialog(View view) {
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_base);


        CustomRelativeLayout contentView = dialog.findViewById(R.id.content_view);

        if (view != null) {
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // The content area is a CustomRelativeLayout, so whatever is added here falls under
            // the height cap set at the end of this method.
            contentView.addView(view);
        } else {
            TextView textView = (TextView) activity.getLayoutInflater().inflate(R.layout.dialog_base_textview, null);
            contentView.addView(textView);
        }

        Window window = dialog.getWindow();
        Display display = activity.getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams params = window.getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Full display width in pixels; the height wraps the content.
        params.width = display.getWidth();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        window.setAttributes(params);

        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setAttributes(wmlp);

        Activity ac = activity;
        ac.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        // For example, a display 2000 pixels high gives 1400, and a 1999-pixel display gives
        // 1399.3, which is truncated to 1399.
        final int maxHeight = (int) (height * 0.7);
        // A failure here is only logged, and the dialog is still built without the cap.
        try {
            contentView.setMaxHeight(maxHeight);
        } catch (Exception e) {
            LogUtil.e("myTag", "exception:", e);
        }
    }

    public void showDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void closeDialog() {
        if (dialog != null) {
            // cancel() dismisses the dialog, which also fires any listener given to
            // setOnDismissListener.
            dialog.cancel();
        }
    }

    public CustomDialog setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        if (dialog != null) {
            dialog.setOnDismissListener(onDismissListener);
        }
        return this;
    }

    public CustomDialog setCancelable(boolean flag) {
        if (dialog != null) {
            dialog.setCancelable(flag);
        }
        return this;
    }

    public CustomDialog setCallBack(DialogCallBack dialogCallBack) {
        this.dialogCallBack = dialogCallBack;
        return this;
    }

}
