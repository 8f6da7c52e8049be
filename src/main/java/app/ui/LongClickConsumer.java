/*
 * Long-click handler that returns true, which marks every long press as consumed so no default
 * handling follows.
 */
package app.ui;

import android.view.View;

public final class LongClickConsumer implements View.OnLongClickListener {
    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
