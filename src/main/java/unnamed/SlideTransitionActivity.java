package unnamed;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ixvorio.bestmusicplayer.R;

/**
 * Applies slide transitions when the activity is created and when it is started again.
 */
public class SlideTransitionActivity extends AppCompatActivity {
    /**
     * 0 before onCreate, 1 after a fresh creation, 2 once the activity is recreated or its first
     * start has passed.
     */
    protected int transitionStep = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transitionStep = 1;

        if (savedInstanceState == null) {
            // Slide in
            overridePendingTransition(R.anim.anim_slide_in_up, R.anim.anim_slide_out_up);
        } else {
            // The activity is being re-created
            transitionStep = 2;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The first onStart after a fresh creation only advances the step, so the slide-down plays
        // from the next start on.
        if (transitionStep > 1) {
            // Slide down
            overridePendingTransition(R.anim.anim_slide_in_down, R.anim.anim_slide_out_down);
        } else if (transitionStep == 1) {
            transitionStep++;
        }
    }
}
