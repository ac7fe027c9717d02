package j1;

import apps.healthcare.stepper.MainActivity;

import h8.UpdateInfo;

import s8.OnSuccessListener;

/**
 * Update info on create: an available update starts the flexible flow.
 */
public final class x implements OnSuccessListener<UpdateInfo> {
    public final int a;
    public final MainActivity b;

    public x(int a, MainActivity b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onSuccess(UpdateInfo info) {
        if (info.updateAvailable()) {
            b.consentForm.startFlexibleUpdate(info, b, 4097);
        }
    }
}
