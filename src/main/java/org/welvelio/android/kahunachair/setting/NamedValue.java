/*
 * Contract for settings that carry an integer code and a display label.
 */
package org.welvelio.android.kahunachair.setting;

public interface NamedValue {
    int getValue();
    CharSequence getName();
}
