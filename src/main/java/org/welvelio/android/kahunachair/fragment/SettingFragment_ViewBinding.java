/*
 * Binds the settings screen's views to a SettingFragment and routes their clicks to its handlers,
 * in the same pattern as the manual screen's binder. Five views are stored on the fragment with a
 * listener each, one layout is stored with no listener, and one view gets a listener but no
 * fragment field. unbind clears the six fragment fields and then removes the six listeners through
 * the binder's own references.
 */
package org.welvelio.android.kahunachair.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.payload.PayloadTextView;

public class SettingFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this is the state unbind checks to reject a second call.
     */
    private SettingFragment target;

    private View musicSyncView;
    private View speakerOnOffView;
    private View bluetoothView;
    private View updateView;
    private View customizeUserView;
    private View editUserNameView;

    /**
     * Must run on the main thread, and the source must contain all seven ids. Any lookup or type
     * check that fails throws and stops binding at that point.
     */
    @UiThread
    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.setting_music_sync, "field 'mMusicSync' and method 'onMMusicSyncClicked'");
        target.mMusicSync = Utils.castView(view, R.id.setting_music_sync, "field 'mMusicSync'", PayloadTextView.class);
        musicSyncView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMMusicSyncClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_speaker_on_off, "field 'mSpeakerOnOff' and method 'onMSpeakerOnOffClicked'");
        target.mSpeakerOnOff = Utils.castView(view, R.id.setting_speaker_on_off, "field 'mSpeakerOnOff'", PayloadTextView.class);
        speakerOnOffView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMSpeakerOnOffClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_bluetooth, "field 'mBluetooth' and method 'onMBluetoothClicked'");
        target.mBluetooth = Utils.castView(view, R.id.setting_bluetooth, "field 'mBluetooth'", PayloadTextView.class);
        bluetoothView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMBluetoothClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_update, "field 'mUpdate' and method 'onMUpdateClicked'");
        target.mUpdate = Utils.castView(view, R.id.setting_update, "field 'mUpdate'", PayloadTextView.class);
        updateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMUpdateClicked();
            }
        });
        // This view is checked against TextView, not PayloadTextView, so a plain TextView in the
        // layout passes here.
        view = Utils.findRequiredView(source, R.id.setting_customize, "field 'mCustomizeUser' and method 'onMCustomizeUserClicked'");
        target.mCustomizeUser = Utils.castView(view, R.id.setting_customize, "field 'mCustomizeUser'", TextView.class);
        customizeUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMCustomizeUserClicked();
            }
        });
        // The layout is found and type-checked in one call and gets no click listener, so it needs
        // no binder field to undo.
        target.mUserLayout = Utils.findRequiredViewAsType(source, R.id.setting_user_layout, "field 'mUserLayout'", LinearLayout.class);
        // Only a click handler is bound to this view and the fragment has no field for it. That is
        // why the error description names just the method.
        view = Utils.findRequiredView(source, R.id.setting_edit_username, "method 'onEditUserName'");
        // This binder field is the only stored reference to the edit-username view, and unbind
        // needs it to remove the listener.
        editUserNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEditUserName();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMusicSync = null;
        target.mSpeakerOnOff = null;
        target.mBluetooth = null;
        target.mUpdate = null;
        target.mCustomizeUser = null;
        // The user layout is cleared along with the clickable views even though it has no listener
        // to remove.
        target.mUserLayout = null;

        musicSyncView.setOnClickListener(null);
        musicSyncView = null;
        speakerOnOffView.setOnClickListener(null);
        speakerOnOffView = null;
        bluetoothView.setOnClickListener(null);
        bluetoothView = null;
        updateView.setOnClickListener(null);
        updateView = null;
        customizeUserView.setOnClickListener(null);
        customizeUserView = null;
        // Removing this listener releases the fragment reference the listener captured. No
        // fragment field existed to clear for this view.
        editUserNameView.setOnClickListener(null);
        editUserNameView = null;
    }
}
