/*
 * A BaseDialog built with a null context and layout id 0.
 */
package org.welvelio.android.kahunachair.dialog;

public class EditTextDialog extends BaseDialog {

    protected EditTextDialog() {
        super(null);
    }

    @Override
    public int getLayoutRes() {
        return 0;
    }
}
