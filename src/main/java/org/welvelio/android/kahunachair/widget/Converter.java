/*
 * Declares one operation that turns a value into another value of the same type.
 */
package org.welvelio.android.kahunachair.widget;

public interface Converter<T> {
    T convert(T t);
}
