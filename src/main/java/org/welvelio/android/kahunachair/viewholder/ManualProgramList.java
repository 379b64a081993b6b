/*
 * Shows four saved manual massage program slots and edits the shared list of ManualProgramEntity
 * objects passed to setPrograms. Each slot has a title, a minute label, a save/saved item and a
 * delete control. Clicking a slot's item decodes the current bytes of PayloadUtils.payloadBytes
 * into that slot's entity. Clicking its time opens ManualTimeDialog to set the minutes, and
 * clicking delete resets the slot; each of these paths redraws labels afterwards. refresh draws
 * only once setPrograms has supplied exactly four entries. The entities are changed in place, so
 * the caller's list sees every edit.
 */
package org.welvelio.android.kahunachair.viewholder;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.bean.ManualProgramEntity;
import org.welvelio.android.kahunachair.device.Callback;
import org.welvelio.android.kahunachair.dialog.customize.ManualTimeDialog;
import org.welvelio.android.kahunachair.payload.PayloadUtils;
import org.welvelio.android.kahunachair.setting.BodyPart;
import org.welvelio.android.kahunachair.setting.Interval;
import org.welvelio.android.kahunachair.setting.Intensity;
import org.welvelio.android.kahunachair.setting.Level;
import org.welvelio.android.kahunachair.setting.Scope;
import org.welvelio.android.kahunachair.setting.Technique;
import org.welvelio.android.kahunachair.setting.Width;

public class ManualProgramList extends BaseViewHolder {

    /**
     * Slot data, where index 0 to 3 matches the view suffixes 1 to 4. The list is held by
     * reference and mutated in place, never copied here.
     */
    private List<ManualProgramEntity> programs;
    @BindView(R.id.manual_title_item1)
    TextView mTextTitle1;
    @BindView(R.id.manual_title_item2)
    TextView mTextTitle2;
    @BindView(R.id.manual_title_item3)
    TextView mTextTitle3;
    @BindView(R.id.manual_title_item4)
    TextView mTextTitle4;
    @BindView(R.id.manual_program_item1)
    TextView mTextItem1;
    @BindView(R.id.manual_program_item2)
    TextView mTextItem2;
    @BindView(R.id.manual_program_item3)
    TextView mTextItem3;
    @BindView(R.id.manual_program_item4)
    TextView mTextItem4;
    @BindView(R.id.manual_time_item1)
    TextView mTextTime1;
    @BindView(R.id.manual_time_item2)
    TextView mTextTime2;
    @BindView(R.id.manual_time_item3)
    TextView mTextTime3;
    @BindView(R.id.manual_time_item4)
    TextView mTextTime4;
    @BindView(R.id.manual_program_item1_delete)
    TextView mTextDelete1;
    @BindView(R.id.manual_program_item2_delete)
    TextView mTextDelete2;
    @BindView(R.id.manual_program_item3_delete)
    TextView mTextDelete3;
    @BindView(R.id.manual_program_item4_delete)
    TextView mTextDelete4;
    /**
     * These arrays group the per-slot views by slot index, so code can reach slot n as array[n].
     * Each array stores the field values as they stand when the instance initializers run.
     */
    TextView[] timeTexts = new TextView[]{mTextTime1, mTextTime2, mTextTime3, mTextTime4};
    TextView[] titleTexts = new TextView[]{mTextTitle1, mTextTitle2, mTextTitle3, mTextTitle4};
    TextView[] itemTexts = new TextView[]{mTextItem1, mTextItem2, mTextItem3, mTextItem4};
    ProgramListener listener;


    public ManualProgramList(View view) {
        super(view);
    }

    /**
     * Stores the list without redrawing; call refresh afterwards to show it.
     */
    public void setPrograms(List<ManualProgramEntity> programs) {
        this.programs = programs;
    }

    /**
     * Redraws the title, minute and state text of all four slots. It returns without touching any
     * view when no list is set or the list does not have exactly four entries, because indices 0
     * to 3 are read without further checks below.
     */
    public void refresh() {
        if (programs == null || programs.size() != 4) return;
        titleTexts[0].setText(getTechniqueLabel(0));
        titleTexts[1].setText(getTechniqueLabel(1));
        titleTexts[2].setText(getTechniqueLabel(2));
        titleTexts[3].setText(getTechniqueLabel(3));
        timeTexts[0].setText(getMinuteLabel(0) + "MIN");
        timeTexts[1].setText(getMinuteLabel(1) + "MIN");
        timeTexts[2].setText(getMinuteLabel(2) + "MIN");
        timeTexts[3].setText(getMinuteLabel(3) + "MIN");
        itemTexts[0].setText(getSaveState(0));
        itemTexts[1].setText(getSaveState(1));
        itemTexts[2].setText(getSaveState(2));
        itemTexts[3].setText(getSaveState(3));
    }

    /**
     * Empty slots carry the NULLSAVE type, so a free slot reads SAVE. Any other type reads SAVED,
     * including types that getTechniqueLabel does not recognize.
     */
    private String getSaveState(int index) {
        return programs.get(index).getType() == Technique.NULLSAVE.value ? "SAVE" : "SAVED";
    }

    /**
     * Maps a technique code to its display name. An unrecognized code, such as NULLSAVE after
     * clearItem, falls back to the 1-based slot number. The concatenation runs left to right, so
     * index 2 gives 2 + 1 = 3 and then "3", not "21".
     */
    private String getTechniqueLabel(int index) {
        int type = programs.get(index).getType();
        return Technique.KNEADING.value == type ? "KNEADING"
                : Technique.COMBINATION.value == type ? "COMBINATION"
                : Technique.SHIATSU.value == type ? "SHIATSU"
                : Technique.TAPPING.value == type ? "TAPPING"
                : Technique.KNOCKING.value == type ? "KNOCKING"
                : Technique.ROLLING.value == type ? "ROLLING"
                : index + 1 + "";
    }

    /**
     * Casts the stored time to int and tests it against Interval.MIN_1 through MIN_15 in order. A
     * value matching none of them shows "0", and callers append "MIN" to whatever is returned.
     */
    private String getMinuteLabel(int index) {
        int time = (int) programs.get(index).getTime();
        return Interval.MIN_1.value == time ? "1"
                : Interval.MIN_2.value == time ? "2"
                : Interval.MIN_3.value == time ? "3"
                : Interval.MIN_4.value == time ? "4"
                : Interval.MIN_5.value == time ? "5"
                : Interval.MIN_6.value == time ? "6"
                : Interval.MIN_7.value == time ? "7"
                : Interval.MIN_8.value == time ? "8"
                : Interval.MIN_9.value == time ? "9"
                : Interval.MIN_10.value == time ? "10"
                : Interval.MIN_11.value == time ? "11"
                : Interval.MIN_12.value == time ? "12"
                : Interval.MIN_13.value == time ? "13"
                : Interval.MIN_14.value == time ? "14"
                : Interval.MIN_15.value == time ? "15"
                : "0";
    }

    private void selectTitle(int index) {
    }

    // Decodes the current payload buffer into the program slot at the given index
    private void loadItemFromBuffer(int index) {
        ManualProgramEntity entity = programs.get(index);
        // A slot can only be filled after a time has been chosen in the time dialog. While the
        // time is still MIN_0, the user is prompted and the entity is left unchanged.
        if (entity.getTime() == Interval.MIN_0.value) {
            Toast.makeText(getContext(), "Please Select Time", Toast.LENGTH_SHORT).show();
            return;
        }
        // Decoding works from a private copy, so every field below is read from the same buffer
        // contents. The shared array must hold at least 19 bytes, because bytes 4 to 7, 17 and 18
        // are read.
        byte[] payloadBytes = new byte[PayloadUtils.payloadBytes.length];
        System.arraycopy(PayloadUtils.payloadBytes, 0, payloadBytes, 0, payloadBytes.length);
        // Bytes 17 and 18 are masked with the value PayloadUtils builds from digits "76543210" and
        // stored directly, with no lookup.
        entity.setMovementPosition((payloadBytes[17] & PayloadUtils.sumPowersOfTwoOfDigits("76543210")));
        entity.setBackPosition((payloadBytes[18] & PayloadUtils.sumPowersOfTwoOfDigits("76543210")));
        // technique
        int technique = (payloadBytes[4] & PayloadUtils.sumPowersOfTwoOfDigits("543"));
        if (technique == PayloadUtils.sumPowersOfTwo("543", "001")) {
            entity.setType(Technique.KNEADING.value);
        } else if (technique == PayloadUtils.sumPowersOfTwo("543", "101")) {
            entity.setType(Technique.COMBINATION.value);
        } else if (technique == PayloadUtils.sumPowersOfTwo("543", "100")) {
            entity.setType(Technique.SHIATSU.value);
        } else if (technique == PayloadUtils.sumPowersOfTwo("543", "110")) {
            entity.setType(Technique.TAPPING.value);
        } else if (technique == PayloadUtils.sumPowersOfTwo("543", "011")) {
            entity.setType(Technique.KNOCKING.value);
        } else if (technique == PayloadUtils.sumPowersOfTwo("543", "010")) {
            entity.setType(Technique.ROLLING.value);
        }
        // speed
        int speed = payloadBytes[5] & PayloadUtils.sumPowersOfTwoOfDigits("012");
        if (speed == PayloadUtils.sumPowersOfTwo("210", "001")) {
            entity.setSpeed(Intensity.V0.value);
        } else if (speed == PayloadUtils.sumPowersOfTwo("210", "010")) {
            entity.setSpeed(Intensity.V1.value);
        } else if (speed == PayloadUtils.sumPowersOfTwo("210", "011")) {
            entity.setSpeed(Intensity.V2.value);
        } else if (speed == PayloadUtils.sumPowersOfTwo("210", "100")) {
            entity.setSpeed(Intensity.V3.value);
        } else if (speed == PayloadUtils.sumPowersOfTwo("210", "101")) {
            entity.setSpeed(Intensity.V4.value);
        } else if (speed == PayloadUtils.sumPowersOfTwo("210", "110")) {
            entity.setSpeed(Intensity.V5.value);
        } else if (speed == PayloadUtils.sumPowersOfTwo("210", "111")) {
            entity.setSpeed(Intensity.V6.value);
        }
        //airBagPart
        int airBagPart = 0;
        if ((payloadBytes[7] & PayloadUtils.sumPowersOfTwoOfDigits("0")) == PayloadUtils.sumPowersOfTwo("0", "1")) {
            airBagPart |= BodyPart.HEAD.value;
        }
        if ((payloadBytes[7] & PayloadUtils.sumPowersOfTwoOfDigits("1")) == PayloadUtils.sumPowersOfTwo("1", "1")) {
            airBagPart |= BodyPart.WAIST.value;
        }
        if ((payloadBytes[7] & PayloadUtils.sumPowersOfTwoOfDigits("2")) == PayloadUtils.sumPowersOfTwo("2", "1")) {
            airBagPart |= BodyPart.ARM.value;
        }
        if ((payloadBytes[7] & PayloadUtils.sumPowersOfTwoOfDigits("3")) == PayloadUtils.sumPowersOfTwo("3", "1")) {
            airBagPart |= BodyPart.BUTTOCKS.value;
        }
        if ((payloadBytes[7] & PayloadUtils.sumPowersOfTwoOfDigits("4")) == PayloadUtils.sumPowersOfTwo("4", "1")) {
            airBagPart |= BodyPart.LEG.value;
        }
        if ((payloadBytes[7] & PayloadUtils.sumPowersOfTwoOfDigits("5")) == PayloadUtils.sumPowersOfTwo("5", "1")) {
            airBagPart |= BodyPart.FULL_BODY.value;
        }
        entity.setAirBagPart(airBagPart);
        // air bag intensity
        int intensity = payloadBytes[5] & PayloadUtils.sumPowersOfTwoOfDigits("543");
        if (intensity == PayloadUtils.sumPowersOfTwo("543", "001")) {
            entity.setAirBagIntensity(Level.V1.value);
        } else if (intensity == PayloadUtils.sumPowersOfTwo("543", "010")) {
            entity.setAirBagIntensity(Level.V2.value);
        } else if (intensity == PayloadUtils.sumPowersOfTwo("543", "011")) {
            entity.setAirBagIntensity(Level.V3.value);
        } else if (intensity == PayloadUtils.sumPowersOfTwo("543", "100")) {
            entity.setAirBagIntensity(Level.V4.value);
        } else if (intensity == PayloadUtils.sumPowersOfTwo("543", "101")) {
            entity.setAirBagIntensity(Level.V5.value);
        }
        // width
        int width = (payloadBytes[6] & PayloadUtils.sumPowersOfTwoOfDigits("43"));
        if (width == PayloadUtils.sumPowersOfTwo("43", "01")) {
            entity.setWidth(Width.WIDE.value);
        } else if (width == PayloadUtils.sumPowersOfTwo("43", "10")) {
            entity.setWidth(Width.GENERAL.value);
        } else if (width == PayloadUtils.sumPowersOfTwo("43", "11")) {
            entity.setWidth(Width.NARROW.value);
        }
        // body part
        int bodyPartBit = payloadBytes[7] & PayloadUtils.sumPowersOfTwoOfDigits("76");
        if (bodyPartBit == PayloadUtils.sumPowersOfTwo("76", "11")) {
            entity.setBodyPart(Scope.FULL_BODY.value);
        } else if (bodyPartBit == PayloadUtils.sumPowersOfTwo("76", "10")) {
            entity.setBodyPart(Scope.PARTIAL.value);
        } else if (bodyPartBit == PayloadUtils.sumPowersOfTwo("76", "01")) {
            entity.setBodyPart(Scope.FOCUS.value);
        }
        // Shown at the end of every pass that got past the time check. refresh then redraws all
        // four slots so the new title and state appear.
        Toast.makeText(getContext(), "Save Success", Toast.LENGTH_SHORT).show();
        refresh();
    }

    private void clearItem(final int index) {
        // Setting time to MIN_0 and type to NULLSAVE returns the slot to its empty form. refresh
        // then shows the slot number and SAVE, and loadItemFromBuffer refuses the slot until a
        // time is picked again. The entity's other fields keep their old values.
        programs.get(index).setTime(Interval.MIN_0.value);
        programs.get(index).setType(Technique.NULLSAVE.value);
        refresh();
        Toast.makeText(getContext(), "Clear Success", Toast.LENGTH_SHORT).show();
    }

    private void showTimeDialog(final int position) {
        // setCallback returns the dialog, which lets the calls chain to setSelectedValue,
        // preselected with the slot's current time, and then show.
        ManualTimeDialog manualTimeDialog = new ManualTimeDialog(getContext());
        manualTimeDialog.setCallback(new Callback<Integer>() {
            @Override
            public void accept(Integer integer) {
                // Stores the chosen value and redraws only this slot's time label; the title and
                // state text are left as they were.
                programs.get(position).setTime(integer);
                timeTexts[position].setText(getMinuteLabel(position) + "MIN");
            }
        }).setSelectedValue((int) programs.get(position).getTime()).show();
    }

    @OnClick(R.id.manual_title_item1)
    public void onSelectTitle1() {
        selectTitle(0);
    }

    @OnClick(R.id.manual_title_item2)
    public void onSelectTitle2() {
        selectTitle(1);
    }

    @OnClick(R.id.manual_title_item3)
    public void onSelectTitle3() {
        selectTitle(2);
    }

    @OnClick(R.id.manual_title_item4)
    public void onSelectTitle4() {
        selectTitle(3);
    }

    /**
     * View ids ending in 1 to 4 map to slot indices 0 to 3, here and in the item and delete
     * handlers below.
     */
    @OnClick(R.id.manual_time_item1)
    public void onSelectTime1() {
        showTimeDialog(0);
    }

    @OnClick(R.id.manual_time_item2)
    public void onSelectTime2() {
        showTimeDialog(1);
    }

    @OnClick(R.id.manual_time_item3)
    public void onSelectTime3() {
        showTimeDialog(2);
    }

    @OnClick(R.id.manual_time_item4)
    public void onSelectTime4() {
        showTimeDialog(3);
    }

    /**
     * An item click copies the current payload into that slot, provided a time is set.
     */
    @OnClick(R.id.manual_program_item1)
    public void onSelectItem1() {
        loadItemFromBuffer(0);
    }

    @OnClick(R.id.manual_program_item2)
    public void onSelectItem2() {
        loadItemFromBuffer(1);
    }

    @OnClick(R.id.manual_program_item3)
    public void onSelectItem3() {
        loadItemFromBuffer(2);
    }

    @OnClick(R.id.manual_program_item4)
    public void onSelectItem4() {
        loadItemFromBuffer(3);
    }

    /**
     * A delete click empties the slot at once, without asking for confirmation.
     */
    @OnClick(R.id.manual_program_item1_delete)
    public void onDeleteItem1() {
        clearItem(0);
    }

    @OnClick(R.id.manual_program_item2_delete)
    public void onDeleteItem2() {
        clearItem(1);
    }

    @OnClick(R.id.manual_program_item3_delete)
    public void onDeleteItem3() {
        clearItem(2);
    }

    @OnClick(R.id.manual_program_item4_delete)
    public void onDeleteItem4() {
        clearItem(3);
    }

    public void setListener(ProgramListener listener) {
        this.listener = listener;
    }

    public interface ProgramListener {

    }
}
