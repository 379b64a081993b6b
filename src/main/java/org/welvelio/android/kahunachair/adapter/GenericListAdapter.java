/*
 * ListView adapter over a list of T that uses the view-holder pattern. Subclasses pick a layout
 * per item, build a holder of type V from the new view, and bind each item to it. getView inflates
 * only when no recycled view is given, and stores the holder as the view's tag for reuse.
 */
package org.welvelio.android.kahunachair.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public  abstract class GenericListAdapter<T, V>  extends android.widget.BaseAdapter{
    protected List<T> items;
    private Context context;
    private LayoutInflater inflater;
    private ItemChildClickListener<T> itemClickListener;
    public GenericListAdapter(Context context, List<T> items) {
        this.items =items;
        // A null list becomes an empty one, so getCount and getItem never face null.
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(position, items.get(position));
    }

    public abstract int getLayoutResId(int position, T item);

    public int getViewType(int position, T item) {
        // The platform default returns 0. Overrides must return values below getViewTypeCount(),
        // since recycled views are matched by type.
        return super.getItemViewType(position);
    }

    public abstract V createViewHolder(View view);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final T item = items.get(position);
        V holder=null;
        View retView;

        if (convertView != null) {
            retView = convertView;
            // A recycled view carries the holder that was tagged on it below, so the cast recovers
            // it without building a new holder.
            holder = (V) retView.getTag();
        } else {
            int layoutResId = getLayoutResId(position, item);
            // A layout id of 0 or less means no layout, so an empty FrameLayout is used instead.
            retView = layoutResId > 0 ? inflater.inflate(layoutResId, parent, false) : createDefaultView();
            holder = createViewHolder(retView);
            retView.setTag(holder);
        }
        bindView(context, retView, holder, position, item);
        return retView;
    }

    public View createDefaultView() {
        return new FrameLayout(context);
    }


    public abstract void bindView(Context context, View view, V viewHolder, int position, T item);


    public String safeString(Object text) {
        return text == null ? "" : text.toString();
    }

    public void setOnItemChildClickListener(ItemChildClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
