// Stands in for BasePopup 2.x (razerdp.basepopup.BasePopupWindow): a small replacement with only
// the members this app calls, built on android.widget.PopupWindow. The subclass's content view
// sits in a frame that fills the window with the background colour (a dim mask by default);
// tapping the frame outside the content dismisses the popup.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

public abstract class BasePopupWindow {
    private final Context context;
    private final FrameLayout frame;
    private final View contentView;
    private final PopupWindow popup;
    private int backgroundColor = 0x99000000;

    public BasePopupWindow(Context context) {
        this.context = context;
        frame = new FrameLayout(context);
        frame.setOnClickListener(v -> dismiss());
        contentView = onCreateContentView();
        frame.addView(contentView);
        // Taps on the content itself must not reach the frame's dismiss click.
        contentView.setClickable(true);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        if (lp.gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
            lp.gravity = Gravity.CENTER;
        }
        popup = new PopupWindow(frame, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        popup.setOnDismissListener(this::onDismiss);
    }

    public BasePopupWindow(Fragment fragment) {
        this(fragment.requireContext());
    }

    public abstract View onCreateContentView();

    // Inflated into the frame so the layout root keeps its own width and height.
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, frame, false);
    }

    public <T extends View> T findViewById(int id) {
        return contentView.findViewById(id);
    }

    public Context getContext() {
        return context;
    }

    public View getContentView() {
        return contentView;
    }

    public BasePopupWindow setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    // The view id is not needed here: the window resizes above the keyboard, which keeps the
    // centred content (and so that view) in sight.
    public void setAdjustInputMode(int viewId, int flag) {
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    // Centred over the activity window.
    public void showPopupWindow() {
        Activity activity = findActivity(context);
        if (activity == null || popup.isShowing()) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        if (decor.getWindowToken() == null) {
            decor.post(this::showPopupWindow);
            return;
        }
        frame.setBackgroundColor(backgroundColor);
        popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.showAtLocation(decor, Gravity.CENTER, 0, 0);
    }

    // Just below the anchor, as large as the content.
    public void showPopupWindow(View anchor) {
        if (popup.isShowing()) {
            return;
        }
        frame.setBackgroundColor(backgroundColor);
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.showAsDropDown(anchor);
    }

    public void dismiss() {
        popup.dismiss();
    }

    // Called once the popup has closed, however it was closed.
    public void onDismiss() {
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
