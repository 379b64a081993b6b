/*
 * List item view holder whose text rows each open a dialog for editing a customizable program.
 * Only the time row reads and writes the held bean: its dialog starts at bean.getTime() and stores
 * the chosen value with setTime. The time and heating rows open only after setBean has supplied a
 * bean, while the others open regardless. The chair-position row opens the user-name dialog and,
 * once a user is edited, starts IndexActivity showing a new SettingFragment. The views and click
 * handlers are wired by AutoProgramSetting_ViewBinding.
 */
package org.welvelio.android.kahunachair.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.activity.IndexActivity;
import org.welvelio.android.kahunachair.bean.CustomizeUserEntity;
import org.welvelio.android.kahunachair.device.Callback;
import org.welvelio.android.kahunachair.dialog.EditUserNameDialog;
import org.welvelio.android.kahunachair.dialog.customize.TimeDialog;
import org.welvelio.android.kahunachair.dialog.payload.AirBagIntensityDialog;
import org.welvelio.android.kahunachair.dialog.payload.AirBagPartialDialog;
import org.welvelio.android.kahunachair.dialog.payload.AutoProgramDialog;
import org.welvelio.android.kahunachair.dialog.payload.FootRollerDialog;
import org.welvelio.android.kahunachair.dialog.payload.HeatingDialog;
import org.welvelio.android.kahunachair.dialog.payload.SpeedDialog;
import org.welvelio.android.kahunachair.dialog.payload.WideWidthDialog;
import org.welvelio.android.kahunachair.fragment.SettingFragment;

public class AutoProgramSetting extends BaseViewHolder {
    /**
     * Null until setBean is called; the time and heating clicks do nothing while it is null.
     */
    CustomizeUserEntity bean;

    /**
     * The bound fields are package-visible because AutoProgramSetting_ViewBinding assigns and
     * clears them directly.
     */
    @BindView(R.id.auto_program_setting_time)
    TextView mTime;
    @BindView(R.id.auto_program_setting_chair_position)
    TextView mChairPosition;
    @BindView(R.id.auto_program_setting_setting)
    TextView mTopSetting;
    @BindView(R.id.auto_program_setting_heating_therapy)
    TextView mHeatingTherapy;
    @BindView(R.id.auto_program_setting_foot_roller_speed)
    TextView mFootRollerSpeed;
    @BindView(R.id.auto_program_setting_width)
    TextView mWidth;
    @BindView(R.id.auto_program_setting_speed)
    TextView mSpeed;
    @BindView(R.id.auto_program_setting_air_bag_partial)
    TextView mAirBagPartial;
    @BindView(R.id.auto_program_setting_air_bag_intensity)
    TextView mAirBagIntensity;

    public void setBean(CustomizeUserEntity bean) {
        this.bean = bean;
    }

    public AutoProgramSetting(View itemView) {
        super(itemView);
    }

    /**
     * The callback reads the bean field when the user confirms, so a bean set while the dialog is
     * open receives the value.
     */
    @OnClick(R.id.auto_program_setting_time)
    public void onClicked_Time() {
        if (bean != null) {
            new TimeDialog(getContext())
                    .setCallback(new Callback<Integer>() {
                        @Override
                        public void accept(Integer integer) {
                            bean.setTime(integer);
                        }
                    })
                    .setSelectedValue(bean.getTime()).show();
        }
    }

    /**
     * Opens without a bean check, and the edited user is not read here; only the completion
     * triggers navigation.
     */
    @OnClick(R.id.auto_program_setting_chair_position)
    public void onClicked_ChairPosition() {
        EditUserNameDialog dialog = new EditUserNameDialog(getContext());
        dialog.setListener(new EditUserNameDialog.OnUserEditedListener() {
            @Override
            public void onUserEdited() {
                IndexActivity.start(getContext(), SettingFragment.newInstance());
            }
        });
        dialog.show();
    }

    @OnClick(R.id.auto_program_setting_setting)
    public void onClicked_Setting() {
        new AutoProgramDialog(getContext()).show();
    }

    /**
     * The bean gates opening only; the heating dialog is given nothing but the context.
     */
    @OnClick(R.id.auto_program_setting_heating_therapy)
    public void onClicked_HeatingTherapy() {
        if (bean != null) {
            new HeatingDialog(getContext()).show();
        }
    }

    /**
     * This and the following dialogs take only a context and open whether or not a bean is set.
     */
    @OnClick(R.id.auto_program_setting_foot_roller_speed)
    public void onClicked_FootRollerSpeed() {
        new FootRollerDialog(getContext()).show();
    }

    @OnClick(R.id.auto_program_setting_width)
    public void onClicked_Width() {
        new WideWidthDialog(getContext()).show();
    }

    @OnClick(R.id.auto_program_setting_speed)
    public void onClicked_Speed() {
        new SpeedDialog(getContext()).show();
    }

    @OnClick(R.id.auto_program_setting_air_bag_partial)
    public void onClicked_AirBagPartial() {
        new AirBagPartialDialog(getContext()).show();
    }

    @OnClick(R.id.auto_program_setting_air_bag_intensity)
    public void onClicked_AirBagIntensity() {
        new AirBagIntensityDialog(getContext()).show();
    }
}
