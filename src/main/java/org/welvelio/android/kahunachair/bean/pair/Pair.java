/*
 * Holds two public, mutable values; equals is identity, not overridden.
 */
package org.welvelio.android.kahunachair.bean.pair;

public class Pair<T1, T2> {

	public T1 first;
	public T2 second;

	public Pair(T1 first, T2 second) {
		this.first = first;
		this.second = second;
	}
}
