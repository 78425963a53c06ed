/*
 * Loads the native Drawer library when the class is first used. main logs the result of
 * checkDrawer for the first two command-line arguments, then keeps a repeating timer task running.
 */
package com.belnonex.device;

import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Logger;

public class Drawer {
	private static final Logger logger = Logger.getLogger(Drawer.class
			.getName());

	// ネイティブライブラリ Drawer をこの vm に読み込む
	static {
		System.loadLibrary("Drawer");
	}

	// 上記で読み込んだライブラリの、nativeメソッド checkDrawer の定義を宣言
	public native String checkDrawer(String drawerno, String command);

	public static void main(String[] args) {

		// --- エントリーポイント ---
		// Drawerオブジェクトを作成
		Drawer jni = new Drawer();
		// nativeメソッド checkDrawer を実行（実際に処理はネイティブライブラリが行う）
		logger.info(jni.checkDrawer(args[0],args[1]));
		// 10秒ごとに状態確認タスクを実行
		TimerTask timerTask = new CheckStatusThread();
		// A daemon timer cannot keep the JVM alive, so main then sleeps for Long.MAX_VALUE. The
		// task starts at once and repeats every 10000 ms, and each run sleeps 5 seconds.
		Timer timer=new Timer(true);
		timer.scheduleAtFixedRate(timerTask, 0, 10000);
		logger.info("TimerTask started");
		logger.info("Check status thread is started for each 5 seconds");
		try{
			Thread.sleep(Long.MAX_VALUE);
		}catch(InterruptedException e){
			logger.info("Interrupted exception occurred during thread execution");
		}
	}
	private static class CheckStatusThread extends TimerTask{
		public void run() {
			completeTask();
		}
		private void completeTask ( ) {
			try { // タスク処理に5秒かかるものとして待機
				Thread.sleep(5 * 1000);
			}
			catch (InterruptedException e) {
			}
		}

	}
}
