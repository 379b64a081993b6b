/*
 * Lists every stored user as a row, built the same way as in EditUserNameDialog, and opens the
 * tapped user. onContentReady runs from BaseDialog.onCreate, loads users from DatabaseManager and
 * inflates one row per user into vItemLayout. A tap resolves the hosting Activity from the dialog
 * context and hands the whole list and the user's id to UserNavigator before closing.
 */
package org.welvelio.android.kahunachair.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.bean.CustomizeUserEntity;
import org.welvelio.android.kahunachair.device.DatabaseManager;
import org.welvelio.android.kahunachair.device.UserNavigator;

public class SelectUserDialog extends BaseDialog {
    @BindView(R.id.Icon)
    TextView vIcon;
    @BindView(R.id.IconDivider)
    View vIconDivider;
    @BindView(R.id.ItemLayout)
    LinearLayout vItemLayout;
    @BindView(R.id.Layout)
    LinearLayout vLayout;
    @BindView(R.id.Root)
    FrameLayout vRoot;

    public SelectUserDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_select_user;
    }

    @Override
    public void onContentReady(View contentView) {
        super.onContentReady(contentView);

        // Dividers go between rows and after the last one.
        vItemLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
        final List<CustomizeUserEntity> users = DatabaseManager.loadUsers();
        for (int i = 0; i < users.size(); i++) {
            View itemView = LayoutInflater.from(getContext())
                    .inflate(R.layout.item_dialog_setting_user, vItemLayout, false);

            ImageView userImage = itemView.findViewById(R.id.user_img);
            TextView userName = itemView.findViewById(R.id.user_name);
            TextView userPositionTv = itemView.findViewById(R.id.user_position);

            final CustomizeUserEntity user = users.get(i);
            boolean enabled = user.getEnabled();
            // Level 1 marks an enabled user and 0 a disabled one, whose name is left blank; the
            // label shows the id, e.g. USER 2.
            userImage.setImageLevel(enabled ? 1 : 0);
            userName.setText(enabled ? user.getName() : null);
            userPositionTv.setText("USER " + user.getId());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context context = getContext();
                    // Only one wrapper layer is removed; if the result is not an Activity, the tap
                    // does nothing and the dialog stays open.
                    if (context instanceof ContextWrapper) {
                        context = ((ContextWrapper) context).getBaseContext();
                    }
                    if (context instanceof Activity) {
                        // The full list is passed along with the id, not just the tapped user.
                        UserNavigator.openUser((Activity) context, users, user.getId());
                        dismiss();
                    }
                }
            });
            vItemLayout.addView(itemView);
        }
    }
}
