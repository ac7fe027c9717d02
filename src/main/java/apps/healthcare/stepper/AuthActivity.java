/*
 * Launch screen that signs a user in. When the FirebaseAuth instance's f field is non-null it
 * jumps to MainActivity. Otherwise it shows activity_auth, and the sign-in button sends the
 * trimmed name and e-mail to auth.signIn, then moves to StagingActivity once that task completes.
 * finish() follows each hand-off so this screen leaves the back stack.
 */
package apps.healthcare.stepper;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;

import e.j_2;

import i9.o;

import z6.OnCompleteListener;
import z6.i_2;

/**
 * The launcher: a signed-in user goes straight to the main screen, anyone else signs in with a
 * name and an e-mail and then goes through the onboarding.
 */
public class AuthActivity extends j_2 {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final FirebaseAuth auth = FirebaseAuth.getInstance();
        // Returning right after finish() skips setContentView and the view setup for a screen that
        // is being left.
        if (auth.f != null) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_auth);
        final EditText name = findViewById(R.id.name);
        final EditText email = findViewById(R.id.email);
        findViewById(R.id.sign_in).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the e-mail is required; an empty name is sent as an empty string.
                if (email.getText().toString().trim().isEmpty()) {
                    Toast.makeText(AuthActivity.this, "Enter your e-mail", Toast.LENGTH_SHORT).show();
                    return;
                }
                auth.signIn(name.getText().toString().trim(), email.getText().toString().trim())
                        .c(new OnCompleteListener<o>() {
                            @Override
                            public void onComplete(i_2<o> task) {
                                startActivity(new Intent(AuthActivity.this, StagingActivity.class));
                                finish();
                            }
                        });
            }
        });
    }
}
