/*
 * Single-method consumer of one value, used here to hand dialog results back.
 */
package org.welvelio.android.kahunachair.device;

public interface Callback<T> {
	public void accept(T v);
}
