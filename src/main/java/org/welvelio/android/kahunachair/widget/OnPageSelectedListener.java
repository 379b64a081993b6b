package org.welvelio.android.kahunachair.widget;

import android.support.v4.view.ViewPager;

/**
 * Abstract ViewPager listener that adds nothing, so subclasses still implement all three
 * callbacks.
 */
public abstract class OnPageSelectedListener implements ViewPager.OnPageChangeListener {

}
