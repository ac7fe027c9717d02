/*
 * Handles a successful update-info lookup for the main activity: only install status 11 makes the
 * activity show its update snackbar, and any other status does nothing.
 */
package k2;

import apps.healthcare.stepper.MainActivity;

import h8.UpdateInfo;

import s8.OnSuccessListener;

/**
 * Update info on resume: a downloaded update offers the restart.
 */
public final class UpdateDownloadedListener implements OnSuccessListener<UpdateInfo> {
    public final MainActivity activity;

    public UpdateDownloadedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UpdateInfo info) {
        if (info.installStatus() == 11) {
            activity.showUpdateSnackbar();
        }
    }
}
