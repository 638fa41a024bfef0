// Stand-in for appcompat-v7's AppCompatActivity.
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;

public class AppCompatActivity extends Activity {

    /**
     * Returns the platform ActionBar; appcompat returns its own support ActionBar.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
