/*
 * Touch listener that tests each touch against the content view's bounds, shifted by the
 * constraint insets, and forwards touches outside those bounds to the dialog. When the finger
 * lifts outside, the copied event becomes ACTION_OUTSIDE, so the dialog's own outside handling
 * sees it. Touches inside are not consumed.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {

    public final Dialog dialog;

    public final int insetLeft;
    public final int insetTop;

    public OutsideTouchListener(Dialog dialog, Rect constraints) {
        this.dialog = dialog;
        this.insetLeft = constraints.left;
        this.insetTop = constraints.top;
        ViewConfiguration viewConfiguration = ViewConfiguration.get(dialog.getContext());
        viewConfiguration.getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View decorView = v.findViewById(android.R.id.content);
        float x = event.getX();
        float y = event.getY();

        // The bounds keep the content view's size but move its origin by the insets. For example,
        // left 0, insetLeft 16 and width 300 give a horizontal span from 16 to 316.
        int left = decorView.getLeft() + insetLeft;
        int right = left + decorView.getWidth();
        int top = decorView.getTop() + insetTop;
        int bottom = top + decorView.getHeight();
        RectF bounds = new RectF(left, top, right, bottom);

        if (!bounds.contains(x, y)) {
            // Out-of-bounds, pass the event to the dialog
            MotionEvent temp = MotionEvent.obtain(event);

            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Convert the motion event into an outside event.
                temp.setAction(MotionEvent.ACTION_OUTSIDE);
            }

            v.performClick();

            return dialog.onTouchEvent(temp);
        }

        // Returning false leaves touches inside the bounds to normal view dispatch.
        return false;
    }
}
