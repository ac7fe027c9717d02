package k2;

import apps.healthcare.stepper.MainActivity;

import h8.UpdateInfo;

import s8.OnSuccessListener;

/**
 * Update info on resume: a downloaded update offers the restart.
 */
public final class d0_2 implements OnSuccessListener<UpdateInfo> {
    public final MainActivity a;

    public d0_2(MainActivity a) {
        this.a = a;
    }

    @Override
    public void onSuccess(UpdateInfo info) {
        if (info.installStatus() == 11) {
            a.showUpdateSnackbar();
        }
    }
}
