/*
 * Defines the TIME dialog with six durations. Each label is a sized number above the word MIN, and
 * each row sets only a command pattern.
 */
package org.welvelio.android.kahunachair.dialog.payload;

import android.content.Context;
import android.text.SpannableStringBuilder;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.payload.PayloadBuilder;
import org.welvelio.android.kahunachair.payload.PayloadUtils;
import org.welvelio.android.kahunachair.util.SpanUtils;

public class TimeDialog extends PayloadDialog {


    public TimeDialog(Context context) {
        super(context);
    }

    @Override
    public int getIconRes() {
        return R.drawable.icon_time;
    }

    @Override
    public String getTitle() {
        return "TIME";
    }

    @Override
    public String getName() {
        return "TimeDialog";
    }

    /**
     * Only setCommand is set. The values do not follow minute order: 15 is "100" while 20 is
     * "010", so each pairing must be kept exactly as written.
     */
    @Override
    public PayloadBuilder[] getItems() {
        return new PayloadBuilder[]{
                PayloadUtils.newBuilder(buildLabel("10"))
                        .setCommand(7, "765", "001"),
                PayloadUtils.newBuilder(buildLabel("15"))
                        .setCommand(7, "765", "100"),
                PayloadUtils.newBuilder(buildLabel("20"))
                        .setCommand(7, "765", "010"),
                PayloadUtils.newBuilder(buildLabel("30"))
                        .setCommand(7, "765", "011"),
                PayloadUtils.newBuilder(buildLabel("45"))
                        .setCommand(7, "765", "101"),
                PayloadUtils.newBuilder(buildLabel("60"))
                        .setCommand(7, "765", "110")
        };
    }

    /**
     * Builds a two-line label such as 10 over MIN. It has more than one character, so
     * createItemViews does not apply its 18 dip size and the layout's size stays.
     */
    private CharSequence buildLabel(String time) {
        // A SpannableStringBuilder keeps the styling returned by sizedText while the plain MIN
        // text is appended after it.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(SpanUtils.sizedText(time + "\n", 2));
        sb.append("MIN");
        return sb;
    }

}
