/*
 * Shows either a roller-and-air editor or the four-slot program list in one container, with a
 * checkbox choosing which is visible; the list starts hidden. bindData gives the first manual
 * program to the roller/air panel and the whole list to the list panel. The list is redrawn each
 * time the checkbox becomes checked.
 */
package org.welvelio.android.kahunachair.viewholder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;

import java.util.List;

import org.welvelio.android.kahunachair.bean.CustomizeUserEntity;
import org.welvelio.android.kahunachair.bean.ManualProgramEntity;
import org.welvelio.android.kahunachair.R;

public class ManualProgramSetting extends BaseViewHolder {

    @BindView(R.id.manual_program_setting_top_switch)
    CheckBox mTopSwitch;
    @BindView(R.id.manual_program_setting_roller_air)
    View mRollerAirView;
    @BindView(R.id.manual_program_setting_list)
    View mProgramListView;
    List<ManualProgramEntity> programs;
    /**
     * Never changed in this class, so bindData always uses program 0 and needs a list with at
     * least one entry.
     */
    int currentIndex = 0;
    ManualProgramEntity currentProgram;
    public ManualRollerAndAir rollerAirPanel;
    public ManualProgramList programListPanel;

    public ManualProgramSetting(View view) {
        super(view);
        // Both container views must already be bound here, because they are passed straight to the
        // sub-panels.
        rollerAirPanel = new ManualRollerAndAir(mRollerAirView);
        programListPanel = new ManualProgramList(mProgramListView);
        programListPanel.setListener(new ManualProgramList.ProgramListener() {
        });
        mProgramListView.setVisibility(View.GONE);
        mTopSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                mRollerAirView.setVisibility(checked ? View.GONE : View.VISIBLE);
                mProgramListView.setVisibility(checked ? View.VISIBLE : View.GONE);
                // The list is redrawn only when it becomes visible, so changes to the shared
                // entities since the last draw appear then.
                if (checked) {
                    programListPanel.refresh();
                }
            }
        });
    }

    public void bindData(CustomizeUserEntity data) {
        this.programs = data.getManualPrograms();
        currentProgram = this.programs.get(currentIndex);
        rollerAirPanel.setProgramSetting(currentProgram);
        // The same list object is passed on, so the list panel's edits also change this holder's
        // programs. Nothing is redrawn until the checkbox is next checked.
        programListPanel.setPrograms(programs);
    }
}
