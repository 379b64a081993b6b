/*
 * Lists every stored user as a row and lets the user rename one. onContentReady, called from
 * BaseDialog.onCreate, loads users from DatabaseManager and inflates one row per user into
 * vItemLayout. Tapping a row opens a text input dialog and closes this one. Confirming the input
 * saves the new name, enables a disabled user in AUTO mode, and notifies the registered listener.
 */
package org.welvelio.android.kahunachair.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.List;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.bean.CustomizeUserEntity;
import org.welvelio.android.kahunachair.device.Callback;
import org.welvelio.android.kahunachair.device.DatabaseManager;
import org.welvelio.android.kahunachair.device.DialogHelper;
import org.welvelio.android.kahunachair.setting.ControlMode;

public class EditUserNameDialog extends BaseDialog {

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
    /**
     * Optional; when null, edits are saved without any notification.
     */
    OnUserEditedListener listener;

    public EditUserNameDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_select_user;
    }

    @Override
    public void onContentReady(View contentView) {
        super.onContentReady(contentView);
        // Dividers go between rows and after the last row.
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
            // Image level 1 marks an enabled user and 0 a disabled one; e.g. a disabled user with
            // id 3 shows level 0, an empty name and the label USER 3.
            userImage.setImageLevel(enabled ? 1 : 0);
            userName.setText(enabled ? user.getName() : null);
            userPositionTv.setText("USER " + user.getId());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This dialog is dismissed right after the input dialog opens; the callback
                    // still works later because it holds the user and reaches listener through
                    // this instance.
                    DialogHelper.showInputDialog(getContext(),
                            "Edit a user (USER " + user.getId() + ")",
                            null,
                            "Username",
                            new Callback<EditText>() {
                                @Override
                                public void accept(EditText editText) {
                                    user.setName(editText.getText().toString());
                                    // Renaming a disabled user also enables it and sets its mode
                                    // to ControlMode.AUTO, so saving a name is what activates an
                                    // unused slot.
                                    if (!user.getEnabled()) {
                                        user.setEnabled(true);
                                        user.setModel(ControlMode.AUTO.value);
                                    }
                                    // The whole entity is saved, so the name and any enable and
                                    // mode changes are stored together before the listener runs.
                                    DatabaseManager.saveEntity(user);
                                    if (listener != null) {
                                        listener.onUserEdited();
                                    }
                                }
                            });
                    dismiss();
                }
            });
            vItemLayout.addView(itemView);
        }
    }

    public void setListener(OnUserEditedListener listener) {
        this.listener = listener;
    }

    public interface OnUserEditedListener {
        void onUserEdited();
    }
}
