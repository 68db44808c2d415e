// Stand-in for the maker's library (see README).
package admob.libs;

import android.app.Activity;

public class MyLibActivity extends Activity {
}
