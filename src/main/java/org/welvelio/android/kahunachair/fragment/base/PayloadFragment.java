/*
 * Fragment base that removes its group from PayloadUtils' static registry, under getPayloadKey,
 * before the usual teardown.
 */
package org.welvelio.android.kahunachair.fragment.base;

import org.welvelio.android.kahunachair.payload.PayloadUtils;

public abstract class PayloadFragment extends BaseFragment {

    public abstract String getPayloadKey();

    @Override
    public void onDestroy() {
        PayloadUtils.unregister(getPayloadKey());
        super.onDestroy();
    }

}
