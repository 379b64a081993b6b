/*
 * RecyclerView adapter base for items of type T that holds an item child click listener set
 * through its setter.
 */
package org.welvelio.android.kahunachair.adapter;

import android.support.v7.widget.RecyclerView;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ItemChildClickListener<T> itemChildClickListener;

    public void setOnItemChildClickListener(ItemChildClickListener<T> itemChildClickListener) {
        this.itemChildClickListener = itemChildClickListener;
    }



}
