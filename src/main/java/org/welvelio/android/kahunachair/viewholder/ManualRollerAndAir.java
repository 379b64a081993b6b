/*
 * Backs a manual-program settings row of six text views, each bound by ButterKnife inside the base
 * constructor. Each view has a click handler that opens the matching choice dialog. Every handler
 * does nothing until setProgramSetting has stored a non-null entity, so callers must set it after
 * construction before taps have any effect. The dialogs are built from the holder's context alone.
 */
package org.welvelio.android.kahunachair.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.bean.ManualProgramEntity;
import org.welvelio.android.kahunachair.dialog.payload.AirBagIntensityDialog;
import org.welvelio.android.kahunachair.dialog.payload.AirBagPartialDialog;
import org.welvelio.android.kahunachair.dialog.payload.BodyPartDialog;
import org.welvelio.android.kahunachair.dialog.payload.ManualTypeDialog;
import org.welvelio.android.kahunachair.dialog.payload.SpeedDialog;
import org.welvelio.android.kahunachair.dialog.payload.WideWidthDialog;

public class ManualRollerAndAir extends BaseViewHolder{
    /**
     * Serves here only as a gate: while it is null the row ignores taps, and no handler reads the
     * entity's contents.
     */
    private ManualProgramEntity programSetting;

    public void setProgramSetting(ManualProgramEntity programSetting) {
        this.programSetting = programSetting;
    }

    @BindView(R.id.manual_program_setting_type)
    TextView mType;

    @BindView(R.id.manual_program_setting_body_part)
    TextView mBodyPart;

    @BindView(R.id.manual_program_setting_width)
    TextView mWidth;

    @BindView(R.id.manual_program_setting_speed)
    TextView mSpeed;

    @BindView(R.id.manual_program_setting_air_bag_partial)
    TextView mAirBagPartial;

    @BindView(R.id.manual_program_setting_air_bag_intensity)
    TextView mAirBagIntensity;

    /**
     * Binding runs inside super, so the annotated fields are filled once this returns; the base
     * constructor throws if the view has no context.
     */
    public ManualRollerAndAir(View itemView) {
        super(itemView);
    }

    @OnClick(R.id.manual_program_setting_type)
    public void onClicked_type(){
        // The same null check guards all six handlers. A tap before setProgramSetting, or after
        // setProgramSetting(null), shows no dialog.
        if (programSetting != null)
            new ManualTypeDialog(getContext()).show();
    }

    @OnClick(R.id.manual_program_setting_body_part)
    public void onClicked_body(){
        if (programSetting != null)
            new BodyPartDialog(getContext()).show();
    }

    @OnClick(R.id.manual_program_setting_width)
    public void onClicked_width(){
        if (programSetting != null)
            new WideWidthDialog(getContext()).show();
    }

    @OnClick(R.id.manual_program_setting_speed)
    public void onClicked_Speed(){
        if (programSetting != null)
            new SpeedDialog(getContext()).show();
    }

    @OnClick(R.id.manual_program_setting_air_bag_partial)
    public void onClicked_area(){
        if (programSetting != null)
            new AirBagPartialDialog(getContext()).show();
    }

    @OnClick(R.id.manual_program_setting_air_bag_intensity)
    public void onClicked_air_bag_intensity(){
        if (programSetting != null)
            new AirBagIntensityDialog(getContext()).show();
    }
}
