/*
 * Runs a floating button over other apps for as long as the service lives. onCreate adds the
 * button to the WindowManager as a non-focusable phone-type window near the top-left, with a click
 * listener that gets the default preferences and a long-click listener that is handed a drag
 * listener sharing the button's layout params. showStudyToolsDialog builds a system-alert dialog
 * with four tools and a button to hide the floating tools, and onDestroy removes the overlay.
 */
package com.weldador;

import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;

public class ChatHeadService extends Service {

	Button chatHeadButton;
	WindowManager windowManager;

	/**
	 * Static and given the service explicitly, so listeners can open the menu; the themed context
	 * is passed on to the item listener too, so the tools it opens share the Holo dialog theme.
	 */
	static void showStudyToolsDialog(ChatHeadService service, Context context) {
		ContextThemeWrapper themedContext = new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
		AlertDialog.Builder builder = new AlertDialog.Builder(themedContext);
		builder.setTitle("Study Tools");
		builder.setItems(new CharSequence[]{"Formulae", "Timer", "Calculator", "Dictionary"}, new ChatHeadMenuClickListener(service, context, themedContext));
		builder.setNegativeButton("Hide Quick Study Tools", new ChatHeadStopClickListener(service));
		AlertDialog dialog = builder.create();
		// Shown from a service over other apps, so it needs a system alert window
		dialog.getWindow().setType(LayoutParams.TYPE_SYSTEM_ALERT);
		dialog.show();
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind; the service only runs when started.
		return null;
	}
	
	@Override
	public void onCreate() {
        super.onCreate();
	    windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
	    final int width = size.x; // Device width
	    final int height = size.y; // Device height

        chatHeadButton = new Button(this);
        chatHeadButton.setBackgroundResource(R.drawable.overlaybutton);
        
        // FLAG_NOT_FOCUSABLE lets key input keep going to the app underneath, and TRANSLUCENT
        // allows the drawable's transparency to show.
        LayoutParams topLeftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, LayoutParams.TYPE_PHONE, LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
    
        topLeftParams.gravity = Gravity.TOP | Gravity.LEFT;
        topLeftParams.x = 0;
        topLeftParams.y = 100;
        
        LayoutParams bottomRightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, LayoutParams.TYPE_PHONE, LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        
        bottomRightParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        bottomRightParams.width = 50;
        bottomRightParams.height = 50;
        bottomRightParams.x = -width-50;
        bottomRightParams.y = -height-50;
		ChatHeadNoOpTouchListener noop = new ChatHeadNoOpTouchListener(this);
		// The drag listener holds topLeftParams, the same object the button is added with below,
		// and is handed to the long-click listener rather than set on the button here.
		ChatHeadDragTouchListener chatHeadDragTouchListener = new ChatHeadDragTouchListener(this,topLeftParams, noop);
		this.chatHeadButton.setOnLongClickListener(new ChatHeadLongClickListener(this,chatHeadDragTouchListener));
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
		this.chatHeadButton.setOnClickListener(new ChatHeadClickListener(this, pref));	    
        // The overlay is placed at x 0 and y 100 from the top-left corner.
        windowManager.addView(this.chatHeadButton, topLeftParams);
	}
	
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the view here keeps the overlay from staying on screen after the service stops.
        if (chatHeadButton != null) windowManager.removeView(chatHeadButton);
        
    }
    
}
