/*
 * Base class for dialogs that show a column of tappable payload rows under an optional icon
 * header. A subclass supplies a name, a title, an icon and an array of PayloadBuilders. When
 * content is ready, onContentReady fills or hides the header, and createItemViews inflates one
 * PayloadTextView per builder. The rows are then registered with PayloadUtils under getName, which
 * also becomes the current key. dismiss unregisters that key, and tapping the root area dismisses
 * the dialog.
 */
package org.welvelio.android.kahunachair.dialog.payload;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.dialog.BaseDialog;
import org.welvelio.android.kahunachair.payload.PayloadBuilder;
import org.welvelio.android.kahunachair.payload.PayloadTextView;
import org.welvelio.android.kahunachair.payload.PayloadUtils;
import org.welvelio.android.kahunachair.payload.Payloadable;

public abstract class PayloadDialog extends BaseDialog {

    @BindView(R.id.payloadDialog_Root)
    FrameLayout mRoot;
    @BindView(R.id.payloadDialog_ItemLayout)
    LinearLayoutCompat mItemLayout;
    @BindView(R.id.payloadDialog_Layout)
    LinearLayout mLayout;
    @BindView(R.id.payloadDialog_Icon)
    TextView mIcon;
    @BindView(R.id.payloadDialog_IconDivider)
    View mIconDivider;

    public PayloadDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_payload;
    }

    @Override
    public void onContentReady(View dialogView) {
        // getTitle and getIconRes are read only in this branch, but a subclass that hides the icon
        // must still implement both. With the icon shown, a divider also follows the last row.
        if (shouldShowIcon()) {
            mIcon.setText(getTitle());
            mIcon.setCompoundDrawablesWithIntrinsicBounds(0, getIconRes(), 0, 0);
            mIcon.setVisibility(View.VISIBLE);
            mIconDivider.setVisibility(View.VISIBLE);
            mItemLayout.setShowDividers(LinearLayoutCompat.SHOW_DIVIDER_END | LinearLayoutCompat.SHOW_DIVIDER_MIDDLE);
        } else {
            mIcon.setVisibility(View.GONE);
            mIconDivider.setVisibility(View.GONE);
            mItemLayout.setShowDividers(LinearLayoutCompat.SHOW_DIVIDER_MIDDLE);
        }
        // getName is read here three times and again in dismiss, so it must return the same string
        // each time for unregister to match the registration. stopByKey runs on the key that was
        // just registered, and currentKey is set last.
        PayloadUtils.register(getName(), createItemViews());
        PayloadUtils.stopByKey(getName());
        PayloadUtils.currentKey = getName();
    }

    public boolean shouldShowIcon() {
        return true;
    }

    /**
     * 布局可重写此方法
     */
    public Payloadable[] createItemViews() {
        // A null array produces no rows and a null result, and that null is what onContentReady
        // registers.
        final PayloadBuilder[] items = getItems();
        if (items == null) return null;
        Payloadable[] payloadables = new Payloadable[items.length];
        for (int i = 0; i < items.length; i++) {
            // mItemLayout is passed only so the row gets suitable layout parameters. With
            // attachToRoot false, the view is added explicitly by addView below.
            final PayloadTextView itemView = (PayloadTextView) LayoutInflater.from(getContext())
                    .inflate(R.layout.view_payload_dialog_item, mItemLayout, false);
            PayloadBuilder builder = items[i];

            // A non-zero flags value is used as a drawable resource id and shown above the text;
            // zero means the row has no icon.
            if (builder.getFlags() != 0) {
                itemView.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        builder.getFlags(),
                        0,
                        0
                );
            }

            CharSequence content = builder.getContent();
            Float scale = builder.getScale();

            // An explicit scale always sets the text size. Otherwise a one-character label, such
            // as 1 in SpeedDialog, gets 18 dip, and longer labels keep the layout's size. Only the
            // first builder's content and scale are checked.
            if (scale != null) {
                itemView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, scale);
            } else if (content != null && content.length() == 1) {
                itemView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            }

            itemView.setText(items[i].getContent());

            // Applies the builder and every builder chained after it through getNext to the same
            // view, in order. A single builder runs the loop once.
            while (builder != null) {
                itemView.setPayload(builder);
                builder = builder.getNext();
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // start is called on the row view itself, so each tap acts on the payloads set
                    // on that view above.
                    itemView.start();
                }
            });

            // The array index equals the getItems index, and the view is appended to mItemLayout
            // in that same order.
            payloadables[i] = itemView;

            mItemLayout.addView(itemView);
        }
        return payloadables;
    }

    @Override
    public void dismiss() {
        // Unregistering before super.dismiss removes the rows that onContentReady registered under
        // the same name.
        PayloadUtils.unregister(getName());
        super.dismiss();
    }

    @OnClick(R.id.payloadDialog_Root)
    public void onMRootClicked() {
        // The isShowing guard avoids unregistering and dismissing a dialog that is not displayed.
        if (isShowing()) {
            dismiss();
        }
    }

    public abstract @DrawableRes
    int getIconRes();

    public abstract String getTitle();

    public abstract String getName();

    public abstract PayloadBuilder[] getItems();
}
