/*
 * A callback that receives the clicked view; CommonUtils$11 invokes it after dismissing its
 * dialog.
 */
package o;

import android.view.View;

public interface CommonUtils$ViewClickCallback {

    void onClick(View v);

}
