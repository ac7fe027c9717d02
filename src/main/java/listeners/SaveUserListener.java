package listeners;

import apps.healthcare.stepper.StagingActivity;

import z6.OnCompleteListener;
import z6.i_2;

/**
 * Completion of the user-document write: a failure is reported to the user.
 */
public class SaveUserListener implements OnCompleteListener<Void> {
    private final StagingActivity activity;

    public SaveUserListener(StagingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(i_2<Void> task) {
        if (!task.isSuccessful()) {
            activity.helper.showMessage("Your profile could not be saved.");
        }
    }
}
