/*
 * Wraps an item view and keeps its context for subclasses. At construction it uses ButterKnife to
 * bind the annotated fields and click handlers of the runtime subclass to that view.
 */
package org.welvelio.android.kahunachair.viewholder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.ButterKnife;

public class BaseViewHolder {
    private View itemView;
    private Context context;

    public BaseViewHolder(@NonNull View itemView){
        if(itemView.getContext() == null){
            throw new NullPointerException("The context is null in the view");
        }
        this.itemView = itemView;
        this.context = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    public Context getContext() {
        return context;
    }
}
