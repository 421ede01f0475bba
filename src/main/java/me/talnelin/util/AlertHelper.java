/*
 * Builds and shows a custom alert dialog from public fields that must be set before show(). show
 * inflates dialog_alert, fills the icon, title, message and button, and applies colours, where a
 * value of -1 means use defaultColor (or, for the icon, hide it). It then creates and shows the
 * dialog. Subclasses override onAction and onDismiss: the button runs onAction and then cancels
 * the dialog, and cancelling calls onDismiss.
 */
package me.talnelin.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.talnelin.R;

public class AlertHelper
{
    public String title;
    public String message;
    public boolean cancelable;
    /**
     * Colour resource id used for the title, message and button text whenever their own colour is
     * -1, so it must be a valid id before show().
     */
    public int defaultColor;
    /**
     * Drawable resource id; -1 hides the icon view.
     */
    public int iconRes;
    public String buttonText;
    /**
     * Applied to the button only when non-null; otherwise the layout's own background stays.
     */
    public Drawable buttonBackground;
    /**
     * Colour resource id for the container background; show() always resolves it, so it must be a
     * valid id.
     */
    public int backgroundColor;
    /**
     * Created anew on each show(); null until then, which isShowing reports as not showing.
     */
    private AlertDialog dialog;
    private int titleColor;
    private int messageColor;
    private int buttonColor;
    private Context context;
    private AlertDialog.Builder builder;
    private ImageView iconView;
    private TextView titleView;
    private TextView messageView;
    private Button button;
    private LinearLayout container;

    public AlertHelper(Context context)
    {
        // -1 marks an unset resource id; show() tests for it before resolving each one.
        this.iconRes = -1;
        this.defaultColor = -1;
        this.titleColor = -1;
        this.messageColor = -1;
        this.buttonColor = -1;
        this.backgroundColor = -1;
        this.context = context;
    }

    public final void show() {

        // Inflated with a null parent because the dialog supplies its own window.
        View rootView = LayoutInflater.from(this.context).inflate(R.layout.dialog_alert, null);

        this.builder = new AlertDialog.Builder(this.context);
        this.builder.setView(rootView);

        this.container = rootView.findViewById(R.id.dialogLinearLayout);
        this.iconView = rootView.findViewById(R.id.dialogIcon);
        this.titleView = rootView.findViewById(R.id.dialogTitle);
        this.messageView = rootView.findViewById(R.id.dialogMessage);
        this.button = rootView.findViewById(R.id.dialogActionButton);
        // Removing the transformation method stops the button from turning its text into capitals.
        this.button.setTransformationMethod(null);
        ImageView iconView;
        int visibility2;
        if (this.iconRes != -1) {
            Drawable iconDrawable = context.getResources().getDrawable(this.iconRes);
            this.iconView.setImageDrawable(iconDrawable);
            iconView = this.iconView;
            visibility2 = View.VISIBLE;
        } else {
            iconView = this.iconView;
            visibility2 = View.GONE;
        }

        iconView.setVisibility(visibility2);


        // Each colour field holds a resource id resolved with getColor, not a raw ARGB value.
        if (this.titleColor != -1) {
            this.titleView.setTextColor(context.getResources().getColor(this.titleColor));
        } else {
            titleView.setTextColor(context.getResources().getColor(defaultColor));

        }
        if (this.messageColor != -1) {
            this.messageView.setTextColor(context.getResources().getColor(this.messageColor));
        } else {
            messageView.setTextColor(context.getResources().getColor(defaultColor));

        }
        if (this.buttonColor != -1) {
            this.button.setTextColor(context.getResources().getColor(this.buttonColor));
        } else {
            button.setTextColor(context.getResources().getColor(defaultColor));
        }
        if (this.buttonBackground != null) {
            button.setBackground(buttonBackground);
        }
        container.setBackground(new ColorDrawable(context.getResources().getColor(this.backgroundColor)));


        // When cancelable is false, back presses and outside touches do not cancel the dialog, so
        // onDismiss runs only through the button.
        this.builder.setCancelable(this.cancelable);
        this.titleView.setText(title);
        this.messageView.setText(message);
        this.button.setText(this.buttonText);
        dialog = this.builder.create();
        dialog.show();
        // Listeners are added after show(); the dismiss listener does nothing, while cancelling
        // reaches onDismiss.
        dialog.setOnDismissListener((dialog) -> onDialogDismissed(dialog));
        dialog.setOnCancelListener((dialog) -> onDialogCancelled(dialog));
        button.setOnClickListener((v) -> onButtonClicked(v));
    }

    private void onDialogCancelled(DialogInterface dialog) {
        onDismiss();
    }

    /**
     * Subclass hook run whenever the dialog is cancelled, including right after the button's
     * onAction.
     */
    protected void onDismiss() {
    }

    private void onButtonClicked(View v) {
        onAction();
        // cancel rather than dismiss, so the cancel listener fires and onDismiss follows onAction.
        dialog.cancel();
    }

    private static void onDialogDismissed(DialogInterface dialogInterface) {

    }

    /**
     * Subclass hook run on a button click, before the dialog closes.
     */
    protected void onAction() {
    }

    /**
     * False before the first show() and after the dialog is closed.
     */
    public final boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
