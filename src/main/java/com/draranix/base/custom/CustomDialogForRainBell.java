/*
 * A chaining dialog wrapper, like the other custom dialogs in this package, built from
 * dialog_base_for_rain in the constructor. Each setter returns this and does nothing when no
 * dialog exists. The content area holds a caller view or a default TextView, capped at 70% of
 * screen height by CustomRelativeLayout. Left, right and delete clicks are all routed to the one
 * DialogCallBack set through setCallBack. The delete icon's listener is attached while the dialog
 * is being built, and setDeleteIconVisibility only changes whether the icon shows.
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

public class CustomDialogForRainBell {

    private Dialog dialog;
    private Activity activity;
    /**
     * Read on each click, so one callback set at any time before a click serves all three buttons;
     * while it is null, clicks are ignored.
     */
    private CustomDialogForRainBell.DialogCallBack dialogCallBack;

    public interface DialogCallBack {
        void leftButtonClickListener(CustomDialogForRainBell dialog, View view);

        void rightButtonClickListener(CustomDialogForRainBell dialog, View view);

        /**
         * Fired from the delete_icon listener attached in showCloseAppDialog, not from a setter.
         */
        void deleteButtonClickListener(CustomDialogForRainBell dialog, View view);
    }

    /**
     * The given view takes the place of the default message TextView; without it, setMessage
     * writes into the default view, provided it has id dialog_message.
     */
    public CustomDialogForRainBell(Activity activity, View view) {
        this.activity = activity;
        showCloseAppDialog(view);
    }

    public CustomDialogForRainBell(Activity activity) {
        this.activity = activity;
        showCloseAppDialog(null);
    }

    public CustomDialogForRainBell setMessage(int textId) {
        return setMessage(activity.getString(textId));
    }

    public CustomDialogForRainBell setMessage(String text) {
        if (dialog == null) {
            return this;
        }
        TextView textView = (TextView) dialog.findViewById(R.id.dialog_message);

        if (textView != null) {
            textView.setText(text);
        }
        return this;
    }

    public CustomDialogForRainBell setTitle(int textId) {
        return setTitle(activity.getString(textId));
    }

    public CustomDialogForRainBell setTitle(String text) {
        if (dialog == null) {
            return this;
        }
        TextView textView = (TextView) dialog.findViewById(R.id.dialog_title);
        // A null or empty title leaves the title view as the layout defines it.
        if (!TextUtils.isEmpty(text)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
        return this;
    }

    public CustomDialogForRainBell setLine(boolean isShow) {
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

    public CustomDialogForRainBell setLeftString(int textId) {
        return setLeftString(activity.getString(textId));
    }

    /**
     * Hides the left button; a later setLeftString with non-empty text shows it again, so call
     * order decides the final state.
     */
    public CustomDialogForRainBell goneLeftIcon() {
        if (dialog == null) {
            return this;
        }
        Button button = dialog.findViewById(R.id.button_left);
        button.setVisibility(View.GONE);
        return this;
    }

    public CustomDialogForRainBell setLeftString(String text) {
        if (dialog == null) {
            return this;
        }
        Button button = dialog.findViewById(R.id.button_left);
        // With empty text the layout's label and visibility stay, but the click listener is still
        // attached.
        if (!TextUtils.isEmpty(text)) {
            button.setText(text);
            button.setVisibility(View.VISIBLE);
        }

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogCallBack != null) {
                    dialogCallBack.leftButtonClickListener(CustomDialogForRainBell.this, v);
                }
            }
        });
        return this;
    }

    public CustomDialogForRainBell setRightString(int textId) {
        return setRightString(activity.getString(textId));
    }

    public CustomDialogForRainBell goneRightIcon() {
        if (dialog == null) {
            return this;
        }
        Button button = dialog.findViewById(R.id.button_right);
        button.setVisibility(View.GONE);
        return this;
    }

    public CustomDialogForRainBell setRightString(String text) {
        if (dialog == null) {
            return this;
        }
        Button button = dialog.findViewById(R.id.button_right);
        // Visibility is not changed here, so goneRightIcon still holds after a label is set.
        if (!TextUtils.isEmpty(text)) {
            button.setText(text);
        }

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogCallBack != null) {
                    dialogCallBack.rightButtonClickListener(CustomDialogForRainBell.this, v);
                }
            }
        });
        return this;
    }

    private void showCloseAppDialog(View view) {
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_base_for_rain);


        CustomRelativeLayout contentView = dialog.findViewById(R.id.content_view);

        if (view != null) {
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            contentView.addView(view);
        } else {
            TextView textView = (TextView) activity.getLayoutInflater().inflate(R.layout.dialog_base_textview, null);
            contentView.addView(textView);
        }

        Window window = dialog.getWindow();
        Display display = activity.getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams params = window.getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Full display width in pixels, with the height wrapping the content.
        params.width = display.getWidth();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        window.setAttributes(params);

        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setAttributes(wmlp);

        Activity ac = activity;
        ac.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        // For example, a display 2400 pixels high gives a content cap of 1680 pixels; fractions
        // are truncated by the cast.
        final int maxHeight = (int) (height * 0.7);
        // A failure is only logged, and the dialog stays usable without the cap.
        try {
            contentView.setMaxHeight(maxHeight);
        } catch (Exception e) {
            LogUtil.e("myTag", "exception:", e);
        }

        // Attached during construction, so the delete icon forwards clicks whether or not
        // setDeleteIconVisibility is ever called.
        ImageView imageView = dialog.findViewById(R.id.delete_icon);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogCallBack != null) {
                    dialogCallBack.deleteButtonClickListener(CustomDialogForRainBell.this, v);
                }
            }
        });
    }

    /**
     * flag goes straight to setVisibility, so it must be View.VISIBLE, View.INVISIBLE or
     * View.GONE.
     */
    public void setDeleteIconVisibility(int flag) {
        if (dialog == null) {
            return;
        }

        ImageView imageView = dialog.findViewById(R.id.delete_icon);
        imageView.setVisibility(flag);
    }

    public void showDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void closeDialog() {
        if (dialog != null) {
            // cancel() dismisses the dialog and triggers any listener given to
            // setOnDismissListener.
            dialog.cancel();
        }
    }

    public CustomDialogForRainBell setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        if (dialog != null) {
            dialog.setOnDismissListener(onDismissListener);
        }
        return this;
    }

    public CustomDialogForRainBell setCancelable(boolean flag) {
        if (dialog != null) {
            dialog.setCancelable(flag);
        }
        return this;
    }

    public CustomDialogForRainBell setCallBack(CustomDialogForRainBell.DialogCallBack dialogCallBack) {
        this.dialogCallBack = dialogCallBack;
        return this;
    }

}
