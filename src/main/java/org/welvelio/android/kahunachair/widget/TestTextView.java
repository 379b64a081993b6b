/*
 * An AppCompatTextView subclass whose three constructors only pass their arguments to the matching
 * super constructor. It behaves exactly like AppCompatTextView whether it is inflated or created
 * in code.
 */
package org.welvelio.android.kahunachair.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class TestTextView extends AppCompatTextView {

    public TestTextView(Context context) {
        super(context);
    }

    public TestTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TestTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
