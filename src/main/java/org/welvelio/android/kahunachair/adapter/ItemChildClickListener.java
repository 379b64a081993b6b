/*
 * Empty generic interface that the adapters accept as their item child click listener.
 */
package org.welvelio.android.kahunachair.adapter;

public interface ItemChildClickListener<T> {


}
