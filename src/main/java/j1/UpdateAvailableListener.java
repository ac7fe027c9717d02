/*
 * When the update info reports an available update, starts a flexible update through
 * MainActivity.updateManager with MainActivity as the host; otherwise it does nothing.
 */
package j1;

import apps.healthcare.stepper.MainActivity;

import h8.UpdateInfo;

import s8.OnSuccessListener;

/**
 * Update info on create: an available update starts the flexible flow.
 */
public final class UpdateAvailableListener implements OnSuccessListener<UpdateInfo> {
    public final MainActivity activity;

    public UpdateAvailableListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UpdateInfo info) {
        if (info.updateAvailable()) {
            activity.updateManager.startFlexibleUpdate(info, activity, 4097);
        }
    }
}
