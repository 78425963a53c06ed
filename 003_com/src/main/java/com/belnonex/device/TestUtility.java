/*
 * Calls the native checkDrawer once with the first two command-line arguments and logs the
 * returned string.
 */
package com.belnonex.device;

import java.util.logging.Logger;

public class TestUtility {
	private static final Logger logger = Logger.getLogger(TestUtility.class.getName());

	public static void main(String[] args) {
		
		// --- エントリーポイント ---
		// Drawerオブジェクトを作成
		Drawer jni = new Drawer();
	logger.info(jni.checkDrawer( args[0], args[1]));
	
	}
}
