/*
 * Base for centered, full-width dialogs whose layout a subclass names through getLayoutRes. The
 * layout is inflated in the constructor and attached in onCreate, where the window is sized,
 * ButterKnife fields are bound and the onContentReady hook runs. Subclasses therefore set up their
 * views in that hook rather than in their own constructors.
 */
package org.welvelio.android.kahunachair.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.app.AppCompatDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.welvelio.android.kahunachair.R;

public abstract class BaseDialog extends AppCompatDialog {

    private TextView titleView;
    private TextView messageView;

    private View positiveButton;
    private View negativeButton;
    private View neutralButton;

    public abstract int getLayoutRes();

    private View contentView;

    public BaseDialog(@NonNull Context context) {
        this(context, R.style.NoTitleDialog);
    }

    public BaseDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        // getLayoutRes runs here, inside the superclass constructor and before any subclass field
        // initializers, so an override must not read subclass fields.
        initViews();
    }

    private void initViews() {
        contentView = LayoutInflater.from(getContext()).inflate(getLayoutRes(), null);
        // These ids are optional: findViewById returns null when the layout lacks them.
        titleView = contentView.findViewById(R.id.dialog_title);
        messageView = contentView.findViewById(R.id.dialog_message);
        positiveButton = contentView.findViewById(R.id.dialog_positive);
        neutralButton = contentView.findViewById(R.id.dialog_neutral);
        negativeButton = contentView.findViewById(R.id.dialog_negative);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Binding comes after setContentView and before onContentReady, so @BindView fields are
        // set by the time the hook reads them.
        ButterKnife.bind(this, contentView);
        onContentReady(contentView);
    }

    public void onContentReady(View contentView) {

    }
}
