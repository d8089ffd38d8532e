package com.weldador;

/**
 * @description This interface is called when a view should be dismissed.
 * 
 */
public interface DismissCallback {
	
	/**
	 * Called when the user has indicated they she would like to dismiss the
	 * view.
	 */
	void onDismiss();
	
}//E# interface(DismissCallBack)
