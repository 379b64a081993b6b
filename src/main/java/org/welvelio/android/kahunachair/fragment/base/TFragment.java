/*
 * Stores the id of the container a fragment is placed in, which is 0 until setContainerId is
 * called; isFragmentHidden only exposes isHidden.
 */
package org.welvelio.android.kahunachair.fragment.base;

import android.support.v4.app.Fragment;

public abstract class TFragment extends Fragment {
    private int containerId;

    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public boolean isFragmentHidden() {
        return isHidden();
    }
}
