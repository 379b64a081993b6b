/*
 * Turns the constants of the enum given as a subclass's type argument into a row of toggle buttons
 * and reports the choice as one integer. onContentReady builds the row by mode, sets the header,
 * then calls populateItems, which pre-checks buttons from selectedValue, so the setters must run
 * first. Each dismiss, a root tap included, runs collectSelection and feeds its value to the
 * callback.
 */
package org.welvelio.android.kahunachair.dialog.customize;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.lang.reflect.ParameterizedType;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.device.Callback;
import org.welvelio.android.kahunachair.setting.NamedValue;
import org.welvelio.android.kahunachair.dialog.BaseDialog;

public abstract class ItemSelectDialog<T extends NamedValue> extends BaseDialog {

    @DrawableRes
    public abstract int getIconRes();
    public abstract String getTitle();

    @BindView(R.id.payloadDialog_Icon)
    TextView mIcon;
    @BindView(R.id.payloadDialog_Layout)
    LinearLayout mLayout;
    @BindView(R.id.payloadDialog_Root)
    FrameLayout mRoot;

    @BindView(R.id.payloadDialog_ScrollView)
    HorizontalScrollView mScrollView;
    @BindView(R.id.payloadDialog_IconDivider)
    View mIconDivider;

    private Callback<Integer> callback;
    /**
     * Typed as LinearLayout because RadioGroup extends it, so both modes share the orientation and
     * divider setup.
     */
    private LinearLayout itemContainer;
    /**
     * Parallel arrays: buttons[i] shows items[i]. Both stay null if no enum was found, which makes
     * collectSelection return without calling the callback.
     */
    private T[] items;
    private CompoundButton[] buttons;
    /**
     * A whole value in single mode and a bit mask in multi mode; null leaves every button as
     * inflated.
     */
    private Integer selectedValue;

    /**
     * 0 is single choice and 1 is multi choice; any other value makes onContentReady return before
     * building anything.
     */
    private int mode = 0;
    private static final int MODE_SINGLE = 0, MODE_MULTI = 1;

    public ItemSelectDialog(@NonNull Context context) {
        this(context, MODE_SINGLE);
    }

    public ItemSelectDialog(@NonNull Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_item_select;
    }

    @Override
    public void onContentReady(View view) {
        switch (mode) {
            case MODE_SINGLE:
                itemContainer = new RadioGroup(getContext());
                break;
            case MODE_MULTI:
                itemContainer = new LinearLayout(getContext());
                break;
            default:
                return;
        }
        itemContainer.setOrientation(LinearLayout.HORIZONTAL);
        itemContainer.setGravity(Gravity.CENTER_VERTICAL);
        itemContainer.setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.img_dialog_item_line));
        if (shouldShowIcon()) {
            mIcon.setText(getTitle());
            mIcon.setCompoundDrawablesWithIntrinsicBounds(0, getIconRes(), 0, 0);
            mIcon.setVisibility(View.VISIBLE);
            mIconDivider.setVisibility(View.VISIBLE);
            itemContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE | LinearLayout.SHOW_DIVIDER_END);
        } else {
            mIcon.setVisibility(View.GONE);
            mIconDivider.setVisibility(View.GONE);
            itemContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        }
        mScrollView.addView(itemContainer);

        populateItems();
    }

    public boolean shouldShowIcon() {
        return true;
    }

    private void populateItems() {
        // The items are the constants of the enum passed as type argument by the concrete subclass
        ParameterizedType superClass = (ParameterizedType) getClass().getGenericSuperclass();
        Class enumType = (Class) superClass.getActualTypeArguments()[0];

        if (enumType == null || !enumType.isEnum()) {
            return;
        }

        items = (T[]) enumType.getEnumConstants();
        int itemCount = items.length;
        buttons = new CompoundButton[itemCount];

        int layoutId=0;
        switch (mode) {
            case MODE_SINGLE:
                layoutId = R.layout.view_customize_dialog_item_default; break;
            case MODE_MULTI:
                layoutId = R.layout.view_customize_dialog_item_multi; break;
        }
        for (int i = 0; i < itemCount; i++) {
            CompoundButton button = (CompoundButton) LayoutInflater.from(getContext())
                    .inflate(layoutId, itemContainer, false);
            // Ids run from 100, so the third item gets 102; each button needs its own id for a
            // RadioGroup to track which one is checked.
            button.setId(i + 100);
            T item = items[i];
            CharSequence name = item.getName();
            button.setText(name);
            if (name != null && name.length() == 1) {
                button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            }
            if (selectedValue != null) {
                switch (mode) {
                    case MODE_SINGLE:
                        button.setChecked(item.getValue() == selectedValue); break;
                    case MODE_MULTI:
                        // A button is checked if its value shares a bit with the mask: with 5
                        // (binary 101), values 1 and 4 are checked and 2 is not.
                        button.setChecked((item.getValue() & selectedValue) != 0); break;
                }
            }
            buttons[i] = button;
            itemContainer.addView(button);
        }
    }

    private void collectSelection() {
        if (items == null) {
            return;
        }
        // Single mode takes the first checked item, multi mode combines all checked values
        int checkedValue = 0;
        int length = items.length;
        for (int i = 0; i < length; i++) {
            T item = items[i];
            if (buttons[i].isChecked()) {
                if (mode == MODE_SINGLE) {
                    checkedValue = item.getValue();
                    break;
                }
                if (mode == MODE_MULTI) {
                    checkedValue |= item.getValue();
                }
            }
        }

        if (callback != null) {
            callback.accept(checkedValue);
        }
    }

    @OnClick(R.id.payloadDialog_Root)
    public void onMRootClicked() {
        if (isShowing()) {
            dismiss();
        }
    }

    public ItemSelectDialog setCallback(Callback<Integer> callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Only read while the buttons are built, so it must be set before the content is ready to
     * affect which buttons start checked.
     */
    public ItemSelectDialog setSelectedValue(Integer selectedValue) {
        this.selectedValue = selectedValue;
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        collectSelection();
    }
}
